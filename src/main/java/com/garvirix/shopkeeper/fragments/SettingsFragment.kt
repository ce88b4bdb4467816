/*
 * Shows the app's settings screen, where switches change the view model's settings object and each
 * row opens another screen or starts a flow. onViewCreated binds the settings into the layout and
 * flushes the bindings before it attaches the click and checked listeners. The app-start lock is
 * stored only after an authentication LiveData reports success, and the switch resets itself on
 * failure. Logout and account deletion observe LiveData results tied to the view lifecycle, and
 * both end in CommonMethods.logOutUser. A language change saves the settings at once and then
 * switches the app locale.
 */
package com.garvirix.shopkeeper.fragments

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.DashboardSettingsActivity
import com.garvirix.shopkeeper.activity.PrivacyPolicyActivity
import com.garvirix.shopkeeper.activity.QuantityUnitsActivity
import com.garvirix.shopkeeper.activity.ReceiptSettingsActivityStatic
import com.garvirix.shopkeeper.activity.SettingsActivity
import com.garvirix.shopkeeper.activity.TransactionTypeSelectionActivity
import com.garvirix.shopkeeper.activity.UpcomingFeaturesActivity
import com.garvirix.shopkeeper.activity.UpdateProfileActivity
import com.garvirix.shopkeeper.admin.AdminActivity
import com.garvirix.shopkeeper.database.DbImportExportUtils
import com.garvirix.shopkeeper.databinding.FragmentSettings2Binding
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.LanguageEnum
import com.garvirix.shopkeeper.extensions.getSelectedCurrency
import com.garvirix.shopkeeper.extensions.setLanguage
import com.garvirix.shopkeeper.interfaces.DbExportedCallbackListener
import com.garvirix.shopkeeper.interfaces.PasswordSetCallbackListener
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.templates.TemplatesActivity
import com.garvirix.shopkeeper.utils.AuthenticatorUtility.AuthenticationStatus
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.viewmodel.SettingsViewModel
import com.mynameismidori.currencypicker.CurrencyPicker
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Top-level, so other files in this package can use it; passed as the request code when the
 * transaction type screen is opened.
 */
const val REQUEST_CODE_TRANSACTION_SETTINGS = 123
const val REQUEST_CODE_SET_TRANSACTION_PERMISSIONS = 10

/**
 * The general settings screen inside SettingsActivity. Switches write into the view model's Settings
 * (saved to prefs and Firestore when the activity is left); rows open their screens.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<SettingsViewModel, FragmentSettings2Binding>(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    companion object {
        /**
         * Request code passed when the quantity units screen is opened from its row.
         */
        private const val REQUEST_CODE_QUANTITY_UNITS = 124

        /**
         * Takes no arguments; the screen reads everything it shows from the view model.
         */
        fun newInstance() = SettingsFragment()
    }

    override fun getLayoutRes() = R.layout.fragment_settings2
    override fun getViewModelClass() = SettingsViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_SETTINGS)
        binding.settings = viewModel.settings
        // The bindings set the switches from settings; run them now so the listeners below only
        // see the user's changes.
        binding.executePendingBindings()
        // The language row is hidden, not disabled, when the view model disallows language
        // changes, so it cannot receive clicks.
        binding.lytSelectLanguage.visibility = if (viewModel.isLanguageChangeAllowed()) View.VISIBLE else View.GONE
        showSelectedLanguageAndCurrency()

        // Every row shares this fragment as its listener, and onClick tells them apart by view id,
        // so a new row needs both an entry here and a branch there.
        listOf(
            binding.lytTransactionTypeSelection, binding.lytReceiptSettings, binding.lytDashboardSetting,
            binding.lytQuantityUnitSettings, binding.lytTemplatesSetting, binding.lytSelectLanguage,
            binding.lytCurrencyUnit, binding.lytProfileUpdate, binding.lytRateApp, binding.lytShareApp,
            binding.lytLogout, binding.lytPrivacyPolicy, binding.lytDeleteAccount, binding.layoutUpcomming,
            binding.lytSubscriptions, binding.lytAdminPortal, binding.lytShareData
        ).forEach { it.setOnClickListener(this) }

        // switchBackupNotification is two-way bound: the binding writes it into settings itself.
        listOf(
            binding.switchFingerPrintOnAppStart, binding.switchAskPasswordOnActivity, binding.switchAutoBackup,
            binding.switchShowSyncNotification, binding.switchDashboardScreen
        ).forEach { it.setOnCheckedChangeListener(this) }
    }

    /**
     * Called on view creation and again after a currency is picked. If no LanguageEnum has the
     * stored code, firstOrNull gives null and the label is left empty. A missing currency name
     * becomes an empty string, so a symbol of "€" with no name shows " (€)", while name "Euro"
     * shows "Euro (€)".
     */
    private fun showSelectedLanguageAndCurrency() {
        val settings = viewModel.settings
        binding.tvSelectedLanguage.text =
            LanguageEnum.values().firstOrNull { it.languageCode == settings.selectedLanguageCode }?.languageName
        val currency = settings.getSelectedCurrency(requireContext())
        binding.tvSelectedCurrencyUnit.text = "${currency.name ?: ""} (${currency.displaySymbol})"
    }

    /**
     * Only the app-start switch defers its write until authentication succeeds. The others write
     * straight into the view model on every change.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val settings = viewModel.settings
        when (buttonView.id) {
            R.id.switchFingerPrintOnAppStart -> {
                // Reverting the switch below comes back here with the stored value and stops.
                if (isChecked == settings.isAuthenticateUserOnAppStart) return
                authenticateAndSetAppStartLock(isChecked)
            }
            R.id.switchAskPasswordOnActivity -> {
                viewModel.updateAskPasswordOnActivityState(isChecked)
                // Asking for a password needs one: set it up now when none is stored.
                if (isChecked && viewModel.getUserPreferenceHelper().appAccessConfig == null) {
                    viewModel.openTransactionSecurityActivity(this)
                }
            }
            R.id.switchAutoBackup -> viewModel.updateAutoBackupState(isChecked)
            R.id.switchShowSyncNotification -> viewModel.updateSyncNotificationState(isChecked)
            R.id.switchDashboardScreen -> viewModel.updateDashboardState(isChecked)
        }
    }

    /**
     * The new lock value is stored only on success, so a failed or cancelled check leaves the
     * setting untouched. The observer removes itself on the first status it gets, so later
     * emissions from the same LiveData cannot apply the value again.
     */
    private fun authenticateAndSetAppStartLock(lock: Boolean) {
        val liveData = viewModel.authenticateUser(requireActivity())
        liveData.observe(viewLifecycleOwner) { status ->
            liveData.removeObservers(viewLifecycleOwner)
            if (status == AuthenticationStatus.AUTHENTICATION_SUCCESS) {
                // Marks the settings as changed so they are saved along with the new lock value.
                viewModel.settingsChanged = true
                viewModel.settings.isAuthenticateUserOnAppStart = lock
            } else {
                CommonMethods.showMessage(context, getString(R.string.authentication_failed))
                // Setting isChecked here fires onCheckedChanged again with the stored value.
                binding.switchFingerPrintOnAppStart.isChecked = viewModel.settings.isAuthenticateUserOnAppStart
            }
        }
    }

    /**
     * The activity is resolved once up front; requireActivity throws if the fragment is detached,
     * so a click after detach fails here.
     */
    override fun onClick(v: View) {
        val activity = requireActivity()
        when (v.id) {
            R.id.lytTransactionTypeSelection -> {
                viewModel.logActionEvent(FirebaseEventsEnum.TRANSACTION_TYPE_SELECTION)
                TransactionTypeSelectionActivity.open(activity, REQUEST_CODE_TRANSACTION_SETTINGS)
            }
            R.id.lytReceiptSettings -> {
                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_RECEIPT_SETTINGS)
                ReceiptSettingsActivityStatic.open(activity)
            }
            R.id.lytDashboardSetting -> DashboardSettingsActivity.open(activity)
            R.id.lytQuantityUnitSettings -> QuantityUnitsActivity.open(activity, REQUEST_CODE_QUANTITY_UNITS, null, true)
            R.id.lytTemplatesSetting -> TemplatesActivity.open(activity, TemplatesActivity.REQUEST_CODE_UPDATE_TEMPLATE)
            R.id.lytSelectLanguage -> selectLanguage()
            R.id.lytCurrencyUnit -> selectCurrencyUnit()
            R.id.lytProfileUpdate -> {
                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_PROFILE_UPDATE)
                startActivity(Intent(activity, UpdateProfileActivity::class.java))
            }
            R.id.lytRateApp -> {
                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_RATE_APP)
                CommonMethods.rateAppOnPlayStore(activity)
            }
            R.id.lytShareApp -> shareApp()
            R.id.lytLogout -> logout()
            R.id.lytPrivacyPolicy -> PrivacyPolicyActivity.open(activity)
            // The dialog's confirmation arrives through onConfigDelete, which starts deletion;
            // onPasswordSet is left empty.
            R.id.lytDeleteAccount -> CommonMethods.showDeleteAccountDialog(activity, object : PasswordSetCallbackListener {
                override fun onPasswordSet(password: String) {}
                override fun onConfigDelete() = deleteAccount()
            })
            R.id.layoutUpcomming -> UpcomingFeaturesActivity.open(activity)
            R.id.lytSubscriptions -> viewModel.openSubscriptionScreen(activity)
            R.id.lytAdminPortal -> AdminActivity.open(activity)
            R.id.lytShareData -> shareData()
        }
    }

    /**
     * The dialog items come from the same LanguageEnum.values() array, so the clicked index maps
     * straight back to its language code.
     */
    private fun selectLanguage() {
        val languages = LanguageEnum.values()
        AlertDialog.Builder(requireContext())
            .setItems(languages.map { it.languageName }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                val languageCode = languages[which].languageCode
                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_CHANGE_LANGUAGE, languageCode)
                viewModel.settings.setLanguage(languageCode)
                viewModel.settingsChanged = true
                // The locale change restarts the home screen, so this screen's back press never
                // comes: save now.
                viewModel.updateSettings()
                CommonMethods.changeAppLocale(context, languageCode)
            }
            .show()
    }

    /**
     * The listener stores the currency, refreshes both labels and then closes the picker. The
     * picker is shown on the activity's platform fragmentManager, which is null if the fragment is
     * detached.
     */
    private fun selectCurrencyUnit() {
        val picker = CurrencyPicker.newInstance(getString(R.string.select_currency))
        picker.setListener { name, code, symbol, _ ->
            viewModel.setCurrencyUnit(CurrencyInfo(name, code, symbol))
            showSelectedLanguageAndCurrency()
            picker.dismiss()
        }
        picker.show(activity?.fragmentManager, "CURRENCY_PICKER")
    }

    /**
     * Shares plain text holding the store listing address, built from this app's package name,
     * with the app name as the subject, through a chooser.
     */
    private fun shareApp() {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SHARE_APP)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=" + requireContext().packageName
        )
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    /**
     * Exports the database and hands the file on to be shared.
     */
    private fun shareData() {
        // Only the success callback is handled; a null path shares nothing.
        DbImportExportUtils.exportDatabase(context, false, object : DbExportedCallbackListener {
            override fun dbExportedSuccessfully(path: String?) {
                path?.let { CommonMethods.shareDbFile(context, File(it)) }
            }
        })
    }

    /**
     * The cast requires the host to be a SettingsActivity, or it throws ClassCastException. A
     * failed result does nothing, so the user stays signed in.
     */
    private fun logout() {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_LOGOUT)
        (activity as SettingsActivity).logOutUser().observe(viewLifecycleOwner) {
            // Google is signed out; now sign out of the app and clear the local data.
            if (it.isSuccess()) activity?.let { activity -> CommonMethods.logOutUser(activity) }
        }
    }

    /**
     * Loading shows the progress indicator. Success removes Drive backups when permission exists,
     * then finishes; the backup result ends the flow as soon as it leaves the loading state,
     * whether it succeeded or failed. Any other state hides progress and shows the message unless
     * handleGeneralError already dealt with it.
     */
    private fun deleteAccount() {
        viewModel.deleteAccount().observe(viewLifecycleOwner) {
            when (it.state) {
                NetworkResponse.StateEnum.STATE_LOADING -> showProgress()
                NetworkResponse.StateEnum.STATE_SUCCESS -> {
                    // The account is gone: its Drive backups go too, then the local data.
                    if (viewModel.isGoogleDrivePermissionAvailable()) {
                        viewModel.deleteAllBackups().observe(viewLifecycleOwner) { backups ->
                            if (backups.state != NetworkResponse.StateEnum.STATE_LOADING) onAccountDeleted()
                        }
                    } else onAccountDeleted()
                }
                else -> {
                    hideProgress()
                    if (!handleGeneralError(it)) CommonMethods.showMessage(context, it.message)
                }
            }
        }
    }

    /**
     * Hides progress before logging out; if the fragment is already detached, the logout is
     * skipped.
     */
    private fun onAccountDeleted() {
        hideProgress()
        activity?.let { CommonMethods.logOutUser(it) }
    }
}
