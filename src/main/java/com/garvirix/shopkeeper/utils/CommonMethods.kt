/*
 * Gathers app-wide UI and system helpers into one singleton: confirmation and input dialogs that
 * report the user's choice through callback listeners, intents that share files, open stores, dial
 * or message contacts, and helpers for locale, logout and database file names. Most dialog helpers
 * build an AlertDialog or a custom-layout Dialog, wire each button to a listener call, and return
 * at once. Results arrive later through GeneralCallbackListener, PasswordSetCallbackListener,
 * ReceiptOptionCallbackListener or DatabaseExportedCallbackListener. Edit dialogs write the user's
 * input back into the entity passed in before signalling true, so callers read the same object
 * afterwards. Restart, locale change and logout each relaunch an activity with task-clearing
 * flags.
 */
package com.garvirix.shopkeeper.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.LoginActivity
import com.garvirix.shopkeeper.activity.ReceiptSettingsActivityStatic
import com.garvirix.shopkeeper.adapter.BalanceSheetCellDetailAdapter
import com.garvirix.shopkeeper.database.DbImportExportUtils
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.extensions.getHomeScreenClass
import com.garvirix.shopkeeper.interfaces.DbExportedCallbackListener
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.PasswordSetCallbackListener
import com.garvirix.shopkeeper.interfaces.ReceiptOptionCallbackListener
import com.garvirix.shopkeeper.model.KeyValueModel
import com.garvirix.shopkeeper.model.MediaUrl
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.view_model.ReceiptConfigViewModelBase
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonMethods {
    @JvmStatic
    fun showMessage(mContext: Context?, error: String?) {
        // A null message falls back to the literal "Error" so the toast is never blank.
        Toast.makeText(mContext, error ?: "Error", Toast.LENGTH_SHORT).show()
    }

    /**
     * Delete confirmation that uses the localized "delete" string as title and s as message, then
     * goes through the four-argument overload, which adds the "yes" button text. Nothing is shown
     * when context is null.
     */
    fun showWarningDialog(
        context: Context?,
        s: String?,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        context?.run {
            showWarningDialog(
                this,
                getString(R.string.delete),
                s, generalCallbackListener
            )
        }
    }

    /**
     * Middle overload of the warning chain; supplies the localized "yes" as positive text and
     * defers to the five-argument version, which builds the dialog. A null context is skipped here
     * rather than reaching the non-null assertion there.
     */
    fun showWarningDialog(
        context: Context?,
        title: String?,
        message: String?,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        context?.run {
            showWarningDialog(
                this,
                title,
                message,
                getString(R.string.yes),
                generalCallbackListener
            )
        }
    }

    /**
     * One-button info dialog where tapping OK reports true; there is no negative path, so
     * dismissing by back or outside touch reports nothing to the listener.
     */
    fun showInfoDialog(
        context: Context?,
        title: String?,
        message: String?,
        generalCallbackListener: GeneralCallbackListener?
    ){
        context?.run {
            AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                    this.getString(R.string.ok)
                ) { dialog, which ->
                    generalCallbackListener?.onOperationResponse(true)
                }
                .setIcon(android.R.drawable.ic_dialog_info)
                .show()
        }
    }

    /**
     * Builds the actual warning dialog: the positive button reports true, the platform "No"
     * reports false, and cancelling by back or outside touch reports neither. context must be
     * non-null here, as the !! throws otherwise.
     */
    fun showWarningDialog(
        context: Context?, title: String?, message: String?, positiveButtonText: String?,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        AlertDialog.Builder(context!!)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                positiveButtonText
            ) { dialog, which ->
                generalCallbackListener?.onOperationResponse(true)
            }
            .setNegativeButton(
                android.R.string.no
            ) { dialog, which ->
                generalCallbackListener?.onOperationResponse(false)
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    @JvmStatic
    @JvmOverloads
    fun showMessageDialog(
        context: Context,
        msg: String,
        positiveButton: String? = context.getString(android.R.string.yes),
        negativeButton: String? = context.getString(android.R.string.no),
        generalCallbackListener: GeneralCallbackListener? = null
    ) {
        // Any exception while building or showing is printed and swallowed, so the caller gets
        // neither a dialog nor a callback instead of a crash.
        try {
            AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(positiveButton) { dialog, which ->
                    generalCallbackListener?.onOperationResponse(true)
                }
                .setNegativeButton(negativeButton) { dialog, which ->
                    generalCallbackListener?.onOperationResponse(false)
                }
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Out-of-stock prompt where true means the user chose to add stock and false means cancel; the
     * listener is non-null, so both buttons report.
     */
    fun showStockEndedMessage(
        context: Context,
        msg: String,
        generalCallbackListener: GeneralCallbackListener
    ) {
        AlertDialog.Builder(context)
            .setMessage(msg)
            .setPositiveButton(R.string.add_stock) { dialog, which ->
                // Add Stock.
                generalCallbackListener.onOperationResponse(true)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                generalCallbackListener.onOperationResponse(false)
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    /**
     * Relaunches the home screen class that Settings picks for the user's role in the active
     * business, with NEW_TASK and CLEAR_TOP so any existing instance's activities above it are
     * removed.
     */
    fun restartMainActivity(context: Context) {
        val intent = Intent(
            context,
            Settings.getInstance(context)
                .getHomeScreenClass(UserPreferenceHelper(context).userRoleInActiveBusiness)
        )
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
        // After the launch, asks ShopkeeperDatabase for the database bound to this context; the
        // returned instance is not kept.
        ShopkeeperDatabase.getDatabase(context)
    }

    // Keeps a single entry per file name.
    fun removeDuplicateEntries(mediaUrls: ArrayList<MediaUrl>?) {
        // A null or empty list is left as it is.
        if (mediaUrls == null || mediaUrls.isEmpty()) {
            return
        }
        // The map keeps the last MediaUrl seen for each fileName, so with two entries named
        // "a.jpg" the later one wins.
        val map = HashMap<String, MediaUrl>()
        for (i in mediaUrls.indices) {
            map[mediaUrls[i].fileName] = mediaUrls[i]
        }

        // The caller's list is cleared and refilled in place, in HashMap iteration order rather
        // than its original order; nothing is returned.
        mediaUrls.clear()

        for (s in map.keys) {
            val mediaUrl: MediaUrl? = map[s]
            if (mediaUrl != null) {
                mediaUrls.add(mediaUrl)
            }
        }


    }

    /**
     * Shows a no-title dialog listing keyValueModel.detail through BalanceSheetCellDetailAdapter;
     * context, detail and transactionSettings must be non-null, as the !! assertions throw
     * otherwise. The close icon dismisses it, as does back.
     */
    fun showBalanceSheetCellDetailDialog(
        context: Context?,
        keyValueModel: KeyValueModel,
        transactionSettings: TransactionSettings?
    ) {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.balance_sheet_cell_detail_dialog)
        val txtHeading: TextView = dialog.findViewById(R.id.txt_heading)
        val ivClose: View = dialog.findViewById(R.id.ivClose)
        val recyclerOptions: RecyclerView = dialog.findViewById(R.id.recyclerOptions)
        // Heading is the key, a space, the value rounded by NumberFormatter.roundTo2Decimal under
        // the transaction settings, and valuePrefix appended last, so the prefix appears after the
        // number.
        txtHeading.text =
            keyValueModel.key + " " + NumberFormatter.roundTo2Decimal(
                keyValueModel.value,
                transactionSettings
            ) + keyValueModel.valuePrefix
        ivClose.setOnClickListener { dialog.dismiss() }
        val list: ArrayList<KeyValueModel> = keyValueModel.detail!!
        val balanceSheetCellDetailAdapter =
            BalanceSheetCellDetailAdapter(context, list, transactionSettings!!)
        recyclerOptions.layoutManager = LinearLayoutManager(context)
        recyclerOptions.adapter = balanceSheetCellDetailAdapter

        dialog.show()
    }

    /**
     * Skips the dialog when the stored password already has at least six characters (length > 5)
     * and hands it straight to the listener; otherwise it asks for a new one. A null password
     * throws at the !!.
     */
    fun showNewPasswordInputDialog(
        legacuyUser: User,
        context: Context,
        passwordSetCallbackListener: PasswordSetCallbackListener
    ) {
        if (legacuyUser.password!!.length > 5) {
            passwordSetCallbackListener.onPasswordSet(legacuyUser.password!!)
            return
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancellable, so back cannot close it; the only way out is a valid password.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_password_input_dialog)
        val etPassword: EditText = dialog.findViewById(R.id.etLoginPassword)
        val btnUpdate: Button = dialog.findViewById(R.id.btnUpdatePassword)
        // Validation runs on each tap: empty input and input shorter than six characters each show
        // a toast and keep the dialog open, so "12345" is rejected while "123456" goes to
        // onPasswordSet and closes the dialog.
        btnUpdate.setOnClickListener {
            if (TextUtils.isEmpty(etPassword.text.toString())) {
                showMessage(context, context.getString(R.string.please_enter_password))
                return@setOnClickListener
            }
            if (etPassword.text.toString().length < 6) {
                showMessage(context, context.getString(R.string.passsord_must_be_of_atleast_6_digits))
                return@setOnClickListener
            }
            passwordSetCallbackListener.onPasswordSet(etPassword.text.toString())
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Non-cancellable confirmation: cancel only closes, while the delete button calls
     * onConfigDelete on the listener before dismissing. onConfigDelete is the only listener method
     * used here.
     */
    fun showDeleteAccountDialog(
        context: Context?,
        passwordSetCallbackListener: PasswordSetCallbackListener
    ) {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_delete_account_dialog)
        val btnCancel: View = dialog.findViewById(R.id.btnCancel)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        val btnDeleteAccount: Button = dialog.findViewById(R.id.btnDeleteAccount)
        btnDeleteAccount.setOnClickListener {
            passwordSetCallbackListener.onConfigDelete()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Cancelable chooser for receipt output: print, PDF and SMS each pass the matching
     * ReceiptGenerateOptionEnum value to the listener and close, while the settings button opens
     * ReceiptSettingsActivityStatic without calling the listener. Closing by the cross or back
     * reports nothing.
     */
    fun showReceiptOptionsDialog(
        context: Context?,
        receiptOptionCallbackListener: ReceiptOptionCallbackListener
    ) {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)

        dialog.setContentView(R.layout.layout_receipt_options)

        val ivCross = dialog.findViewById<View>(R.id.ivCross)
        val btnPrintReceipt = dialog.findViewById<View>(R.id.btnPrintReceipt)
        val btnPdfReceipt = dialog.findViewById<View>(R.id.btnPdfReceipt)
        val btnSmsReceipt = dialog.findViewById<View>(R.id.btnSmsReceipt)
        val btnReceiptSettings = dialog.findViewById<View>(R.id.btnReceiptSettings)

        ivCross.setOnClickListener { dialog.dismiss() }
        btnPrintReceipt.setOnClickListener {
            receiptOptionCallbackListener.onReceiptOptionSelected(ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_PRINT.value)
            dialog.dismiss()
        }
        btnPdfReceipt.setOnClickListener {
            receiptOptionCallbackListener.onReceiptOptionSelected(ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_PDF.value)
            dialog.dismiss()
        }
        btnSmsReceipt.setOnClickListener {
            receiptOptionCallbackListener.onReceiptOptionSelected(ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_SMS.value)
            dialog.dismiss()
        }
        btnReceiptSettings.setOnClickListener {
            ReceiptSettingsActivityStatic.open(context)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Reports whether a service of the given class appears in ActivityManager.getRunningServices,
     * comparing fully qualified class names; Int.MAX_VALUE puts no limit on the list length.
     */
    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Sets both the JVM default locale and the resources configuration to languageCode, then
     * restarts the home screen with CLEAR_TASK so existing activities are destroyed and new ones
     * inflate with the new locale. A null context returns without changes.
     */
    fun changeAppLocale(context: Context?, languageCode: String?) {
        context?:return
        val myLocale = Locale(languageCode)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)

        val intent = Intent(context,
            Settings.getInstance(context).getHomeScreenClass(UserPreferenceHelper(context).userRoleInActiveBusiness))
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK // to clear entire activity stack.
        context.startActivity(intent)
    }

    /**
     * Signs out of Firebase first, then exports the local database. Cleanup sits inside the
     * success callback, so it runs only if and when dbExportedSuccessfully is called: it deletes
     * the database file named by getUserDatabaseName, clears all stored preferences, starts
     * LoginActivity on a cleared task and finishes the calling activity.
     */
    fun logOutUser(activity: Activity) {
        FirebaseAuth.getInstance().signOut()
        DbImportExportUtils.exportDatabase(activity, false,
            object : DbExportedCallbackListener {
                override fun dbExportedSuccessfully(dbPath: String?) {
                    val databasePath: File? =
                        activity.getDatabasePath(getUserDatabaseName(activity))
                    // The existence check means a missing database file is skipped, not an error;
                    // the boolean returned by delete is ignored.
                    if (databasePath != null && databasePath.exists()) {
                        databasePath.delete()
                    }
                    UserPreferenceHelper(activity).clearAllLocalData()
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                }
            })
    }

    /**
     * Shows the terms text from resources with a single OK button that only dismisses.
     */
    fun showTermsAndConditionsDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(context.getString(R.string.terms_and_conditions))
        builder.setPositiveButton(
            R.string.ok
        ) { dialog, which -> dialog.dismiss() }
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.show()
    }

    /**
     * Returns the fixed name "database_db" whatever the context, so every account uses the same
     * file name; logOutUser deletes the file with this name.
     */
    fun getUserDatabaseName(context: Context?): String {
        return "database" + "_db"
    }
    /**
     * Builds "<uid>_db", for example "abc123_db", from the firebaseId of the user stored in
     * preferences. When that is null or empty it falls back to the signed-in FirebaseAuth user's
     * uid. Returns null when context is null, or when the stored id is null and no user is signed
     * in.
     */
    fun getUserDatabaseNameLegacy(context: Context?): String? {
        if(context!=null){
            val preferenceHelper = UserPreferenceHelper(context)
            val user = preferenceHelper.getUserFromPreference()

            var uid: String?
            uid = user?.firebaseId
            if (TextUtils.isEmpty(uid)) {
                val mAuth = FirebaseAuth.getInstance()
                val currentUser = mAuth.currentUser
                if (currentUser != null && mAuth.uid != null) {
                    uid = currentUser.uid
                }
            }


            if(uid!=null){
                return uid + "_db"
            }
        }
        return null
    }

    /**
     * Recomputed on every read from the current time; hh is the 12-hour hour, so 2 a.m. and 2 p.m.
     * both give "02", and the result ends in "-db".
     */
    val databaseNameWithDate: String get() {
        return SimpleDateFormat("yyyy-MM-dd-hh-mm-ss", Locale.ENGLISH).format(
            Date()
        ) + "-db"
    }


    /**
     * Opens this app's store page through the market: scheme. If no app handles that scheme, the
     * ActivityNotFoundException switches to the web store page, which a browser can open. A null
     * context returns silently.
     */
    fun rateAppOnPlayStore(context: Context?) {
        context?:return
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY, NEW_DOCUMENT and MULTIPLE_TASK put the store in its own task and keep it out
        // of this app's back stack.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)
                )
            )
        }
    }

    /**
     * Shares a file as application/pdf through a chooser. FileProvider.getUriForFile needs a
     * provider declared with authority "<package>.fileProvider" whose paths cover the file, and
     * throws IllegalArgumentException otherwise. The URI is built before the existence check; a
     * missing file shows nothing.
     */
    fun shareFile(activity: Context?, filePath: File?) {
        activity?:return
        filePath?:return
        val uri = FileProvider.getUriForFile(
            activity,
            activity.packageName + ".fileProvider", filePath
        )
        val intent = Intent(Intent.ACTION_SEND)
        if (File(filePath.path).exists()) {
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
            intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
            activity.startActivity(Intent.createChooser(intent, "Share File"))
        }
    }
    /**
     * Works like shareFile, but filePath is non-null and setPackage limits the intent to one fixed
     * receiving package, so the chooser offers only that app.
     */
    fun shareDbFile(activity: Context?, filePath: File) {
        activity?:return
        val uri = FileProvider.getUriForFile(
            activity,
            activity.packageName + ".fileProvider", filePath
        )
        val intent = Intent(Intent.ACTION_SEND)
        if (File(filePath.path).exists()) {
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
            intent.setPackage("com.hisaabi.hisaabiApp")
            intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
            activity.startActivity(Intent.createChooser(intent, "Share File"))
        }
    }

    fun shareFileOnWhatsApp(activity: Context?, filePath: File?, receiverNumber: String?) {
        activity?:return
        filePath?:return
        receiverNumber?: return
        val uri = FileProvider.getUriForFile(
            activity, activity.packageName + ".fileProvider", filePath
        )
        val intent = Intent(Intent.ACTION_SEND)
        if (File(filePath.path).exists()) {
            intent.putExtra("jid", "$receiverNumber@s.whatsapp.net")
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.setPackage("com.whatsapp")
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
            intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
            activity.startActivity(Intent.createChooser(intent, "Share File"))
        }
    }

    /**
     * Shares a file as a generic binary stream with a fixed subject and body. The recipient is
     * added as a one-element EXTRA_EMAIL array only when receiverEmail is non-null. fileToShare
     * must be non-null, and NEW_TASK lets a non-activity context start the chooser.
     */
    fun shareFileOnEmail(activity: Context, fileToShare: File?, receiverEmail: String?) {
        val applicationId = activity.packageName
        val authority = "$applicationId.fileProvider"
        val fileUri: Uri? = FileProvider.getUriForFile(activity, authority, fileToShare!!)

        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_SUBJECT, "SalesBook Subject")
        intent.type = "application/octet-stream"
        intent.putExtra(Intent.EXTRA_TEXT, "From My App")
        receiverEmail?.let { intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) }
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(Intent.createChooser(intent, "Choose file"))
    }

    /**
     * Tells the user where the transactions were exported by filling filePath into the resource
     * format string. Share reports true and No reports false, each after dismissing; back reports
     * neither.
     */
    fun showTransactionExportedDialog(
        context: Context?,
        filePath: String?,
        generalCallbackListener: GeneralCallbackListener
    ) {
        context?: return
        val builder = AlertDialog.Builder(context)
        val message =
            String.format(context.getString(R.string.transactions_exported_successfully), filePath)
        builder.setMessage(message)
        builder.setPositiveButton(
            R.string.share
        ) { dialog, which ->
            dialog.dismiss()
            generalCallbackListener.onOperationResponse(
                true
            )
        }
        builder.setNegativeButton(
            R.string.no
        ) { dialog, which ->
            dialog.dismiss()
            generalCallbackListener.onOperationResponse(
                false
            )
        }
        builder.setIcon(android.R.drawable.ic_dialog_info)
        builder.show()
    }

    /**
     * Offers two follow-ups after a database export: the positive button calls shareDatabase and
     * the negative calls downloadDatabase. Cancelling by back calls neither.
     */
    fun databaseExported(
        context: Context?,
        databaseExportedCallbackListener: DatabaseExportedCallbackListener
    ) {
        context?: return
        val builder = AlertDialog.Builder(context)
        builder.setMessage(context.getString(R.string.database_exported_successfully_do_you_want_to_download))
        builder.setPositiveButton(
            R.string.share
        ) { dialog, which ->
            dialog.dismiss()
            databaseExportedCallbackListener.shareDatabase()
        }
        builder.setNegativeButton(
            R.string.download
        ) { dialog, which ->
            dialog.dismiss()
            databaseExportedCallbackListener.downloadDatabase()
        }
        builder.setIcon(android.R.drawable.ic_dialog_info)
        builder.show()
    }

    /**
     * Java-facing static wrapper that returns DateTimeUtils.convertInReadableFormat unchanged.
     */
    @JvmStatic
    fun convertInReadableFormat(selectedTimeInLong: String?): String? {
        return DateTimeUtils.convertInReadableFormat(selectedTimeInLong)
    }

    /**
     * A date range as the reports head it, "from-to" in readable dates; an end of 0 gives the start
     * date alone.
     */
    @JvmStatic
    fun makeDateRangeStr(context: Context?, startDate: Long, endDate: Long): String {
        val startStr = DateTimeUtils.convertInReadableDateFormat(startDate)
        return if (endDate > 0) startStr + "-" + DateTimeUtils.convertInReadableDateFormat(endDate) else startStr
    }

    /**
     * Opens the WhatsApp send web address with phone and message percent-encoded by Uri.encode, so
     * "hi there" becomes "hi%20there"; whichever app or browser handles it opens the chat. Any
     * failure shows the not-found toast instead of crashing, and phone defaults to the number from
     * RemoteConfigHelper.
     */
    fun contactUsingWhatsApp(
        activity: Context?,
        message: String?,
        phone: String? = RemoteConfigHelper.getWhatsAppNo()
    ) {
        activity?: return
        try {
            val finalMessage = String.format("https://api.whatsapp.com/send?phone=%s&text=%s", Uri.encode(phone), Uri.encode(message))
            val uri: Uri = Uri.parse(finalMessage)
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            showMessage(
                activity,
                activity.getString(R.string.whats_app_not_found)
            )
        }
    }

    /**
     * Edits the name of an expense or extra-income type in a non-cancellable dialog whose title
     * depends on whether roleId equals UserTypeEnum.EXPENSE.type. OK writes the edited text into
     * expense.name before reporting true, so the caller reads the new name from the same Party;
     * Cancel reports false and leaves it unchanged. OK requires a non-null listener.
     */
    fun showIncomeAndExpenseTypeDetail(
        context: Context?,
        expense: Party,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.lyt_dialog_expense_type)

        val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)
        if (expense.roleId == UserTypeEnum.EXPENSE.type) {
            tvTitle.setText(R.string.title_expense_type)
        } else {
            tvTitle.setText(R.string.title_extra_income_type)
        }
        val etExpenseType: EditText = dialog.findViewById(R.id.etExpenseType)
        etExpenseType.setText(expense.name)
        val btnOk: Button = dialog.findViewById(R.id.btnOk)
        val btnCancel: Button = dialog.findViewById(R.id.btnCancel)
        btnCancel.setOnClickListener {
            generalCallbackListener?.onOperationResponse(false)
            dialog.dismiss()
        }
        btnOk.setOnClickListener {
            expense.name = etExpenseType.text.toString()
            generalCallbackListener!!.onOperationResponse(true)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Edits a quantity unit's title and, when a base unit is given, its conversion factor against
     * that base. The dialog is non-cancellable; Cancel reports false and leaves newQuantityUnit
     * untouched.
     */
    fun showQuantityDetail(
        context: Context?,
        baseQuantityUnit: QuantityUnit?,
        newQuantityUnit: QuantityUnit,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.lyt_dialog_quantity_unit)

        val etQuantityUnit: EditText = dialog.findViewById(R.id.etQuentity)
        val etConversionFactor: EditText = dialog.findViewById(R.id.etConversionFactor)
        val tvNewUnitTitle: TextView = dialog.findViewById(R.id.tvNewUnitTitle)
        val tvBaseUnitTitle: TextView = dialog.findViewById(R.id.tvBaseUnitTitle)
        val lytConversionHolder: View = dialog.findViewById(R.id.lytConversionHolder)

        etQuantityUnit.setText(newQuantityUnit.title)
        // Without a base unit the conversion row stays hidden and no text watcher is added. With
        // one, the row shows only once the new unit has a title.
        if (baseQuantityUnit == null) {
            lytConversionHolder.visibility = View.GONE
        } else {
            if(TextUtils.isEmpty(newQuantityUnit.title)){
                lytConversionHolder.visibility = View.GONE    
            }else{
                // Forms the left side of the conversion line, for example "1 Box" beside a factor
                // of 12 and the base title "Piece".
                tvNewUnitTitle.text = "1 " + newQuantityUnit.title
                lytConversionHolder.visibility = View.VISIBLE
            }
            tvBaseUnitTitle.text = baseQuantityUnit.title
            etConversionFactor.setText(newQuantityUnit.conversionFactor.toString()+"")
            // Keeps the conversion row and its "1 <title>" label in step with each edit, hiding
            // the row while the title is empty.
            etQuantityUnit.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(editable: Editable) {
                    if(TextUtils.isEmpty(editable.toString())){
                        lytConversionHolder.visibility = View.GONE
                    }else{
                        lytConversionHolder.visibility = View.VISIBLE
                    }
                    tvNewUnitTitle.text = "1 "+editable
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
        }
        val btnOk: Button = dialog.findViewById(R.id.btnOk)
        val btnCancel: Button = dialog.findViewById(R.id.btnCancel)
        btnCancel.setOnClickListener {
            generalCallbackListener?.onOperationResponse(false)
            dialog.dismiss()
        }
        // OK writes the title and the factor parsed by NumberParser.toFloat into newQuantityUnit
        // before reporting true; the listener must be non-null.
        btnOk.setOnClickListener {
            newQuantityUnit.title = etQuantityUnit.text.toString()
            newQuantityUnit.conversionFactor = NumberParser.toFloat(etConversionFactor.text.toString())
            generalCallbackListener!!.onOperationResponse(true)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Edits a top-level quantity unit's title: OK writes the title back, sets parentSlug to "0"
     * and reports true, while Cancel reports false without changes.
     */
    fun showParentQuantityUnitDetail(
        context: Context?,
        quantityUnit: QuantityUnit,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.lyt_dialog_parent_quantity_unit)

        val et: EditText = dialog.findViewById(R.id.etQuentity)
        et.setText(quantityUnit.title)

        val btnOk: View = dialog.findViewById(R.id.btnOk)
        val btnCancel: View = dialog.findViewById(R.id.btnCancel)
        btnCancel.setOnClickListener {
            generalCallbackListener?.onOperationResponse(false)
            dialog.dismiss()
        }
        btnOk.setOnClickListener {
            quantityUnit.title = et.text.toString()
            quantityUnit.parentSlug = "0"
            generalCallbackListener!!.onOperationResponse(true)
            dialog.dismiss()
        }

        dialog.show()
    }
    /**
     * Trims every character up to the space character from both ends and opens the dialer
     * prefilled with the number, so " 12345 " becomes "tel:12345". ACTION_DIAL leaves placing the
     * call to the user, so no call permission is needed. context must be non-null.
     */
    fun makeCall(context: Context?, phone: String) {
        val tel = "tel:${phone.trim { it <= ' ' }}"
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse(tel)
        context!!.startActivity(dialIntent)
    }

    /**
     * Warehouse delete confirmation routed through the four-argument warning overload, so the
     * positive button reads "yes"; a null context shows nothing.
     */
    fun showDeleteWarehouseDialog(
        context: Context?,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        context?:return
        showWarningDialog(
            context,
            context.getString(R.string.delete),
            context.getString(R.string.warehouse_delete_warning_message),
            generalCallbackListener
        )
    }
    /**
     * Opens the store page of a fixed other package through the market: scheme, and falls back to
     * the web store page when nothing handles that scheme.
     */
    fun downloadMyBusinessApp(activity: Activity) {
        val appPackageName: String = activity.packageName
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.mybusiness.androidapp")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.mybusiness.androidapp")
                )
            )
        }
    }
    /**
     * Opens the channel address taken from RemoteConfigHelper; if no app can handle it, the
     * exception is ignored and nothing happens.
     */
    fun openYoutubeChennal(activity: Activity) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfigHelper.getYoutubeChannelUrl()))
        try {
            activity.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {

        }
    }

    /**
     * Shows a platform ProgressDialog at once and returns it; the caller keeps the reference and
     * is responsible for dismissing it.
     */
    fun showProgressDialog(context: Context, message: String): Dialog {
        val dialog = ProgressDialog(context)
        dialog.setMessage(message)
        dialog.show()
        return dialog
    }

    /**
     * Opens an email chooser through ShareCompat, using type message/rfc822 so mail apps are
     * offered. A null or empty receiverEmail shows the invalid-address toast instead, and a null
     * activity returns silently.
     */
    fun setEmail(
        activity: Activity?,
        subject: String,
        message: String?,
        receiverEmail: String?
    ) {
        activity?: return

        if (receiverEmail?.isEmpty() == true || receiverEmail == null) {
            showMessage(
                activity,
                activity.getString(R.string.msg_invalid_email_address)
            )
            return
        }
        ShareCompat.IntentBuilder.from(activity)
            .setType("message/rfc822")
            .addEmailTo(receiverEmail)
            .setSubject(subject)
            .setText(message)
            .setChooserTitle("Choose")
            .startChooser()
    }

    /**
     * Two-argument form that passes the RemoteConfigHelper number explicitly to the three-argument
     * version.
     */
    fun contactUsingWhatsApp(context: Context?, s: String?) {
        contactUsingWhatsApp(context, s, RemoteConfigHelper.getWhatsAppNo())
    }


}
