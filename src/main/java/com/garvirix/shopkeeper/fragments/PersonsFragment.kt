/*
 * Lists the shop's parties (customers, vendors or investors) for one role group that is fixed by
 * the fragment's arguments, and lets the user search, add, edit, delete, inspect, import and
 * export them. The first role id in the argument list decides the labels, which analytics event is
 * logged and how a tapped row behaves. Each search hands its result to setPersonsOnList, which
 * stores it in the view model as listValues, builds a new adapter and shows or hides the empty
 * view. Delete and export then work on that stored listValues. mViewModel is set in onCreate and
 * userRoleIdsToFind in onCreateView, and both must exist before onViewCreated runs the first
 * search.
 */
package com.garvirix.shopkeeper.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddNewCustomerActivity
import com.garvirix.shopkeeper.activity.CustomerTransactionsDetailActivity
import com.garvirix.shopkeeper.activity.PersonBalanceHistoryActivity
import com.garvirix.shopkeeper.activity.StatsForCustomerProductActivity
import com.garvirix.shopkeeper.adapter.PersonsRecyclerViewAdapter
import com.garvirix.shopkeeper.database.entities.Party as ProviderAndConsumer
import com.garvirix.shopkeeper.databinding.FragmentCustomerListBinding
import com.garvirix.shopkeeper.dialog.OptionsBottomSheet
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.interfaces.PersonFoundListener
import com.garvirix.shopkeeper.interfaces.VendorConsumerSelectListener
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.sms.SmsManager
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.PersonImportExportUtils
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.utils.XlsHelper
import com.garvirix.shopkeeper.view_model.PersonViewModelRevisionOne
import java.io.File
import java.io.Serializable

/**
 * Fragment built by the companion factories; it acts as the row listener for its own adapter
 * through VendorConsumerSelectListener.
 */
class PersonsFragment : BaseSearchableFragment<PersonViewModelRevisionOne, FragmentCustomerListBinding>(), View.OnClickListener, VendorConsumerSelectListener {
    /**
     * Read from the view model in onCreateView and passed to every adapter that setPersonsOnList
     * builds.
     */
    private lateinit var transactionSettings: TransactionSettings
    /**
     * Assigned in onCreate from the base class's viewModel, so it is ready before onCreateView
     * reads transactionTypeSettings from it.
     */
    lateinit var mViewModel : PersonViewModelRevisionOne
    private var recyclerView: RecyclerView? = null
    /**
     * Holds the host activity when that activity implements the listener; it then receives row
     * taps in place of this fragment.
     */
    private var onCustomerSelected: VendorConsumerSelectListener? = null
    /**
     * Role ids read from the arguments; element 0 is the role that drives behaviour, e.g. CUSTOMER
     * for the customer list even though WALK_IN_CUSTOMER is also listed.
     */
    private var userRoleIdsToFind: ArrayList<Int>? = null
    private var showOptions = true
    /**
     * The LiveData of the latest search, kept so its observers can be removed before the next
     * search starts.
     */
    private var searchLiveData: LiveData<*>? = null
    /**
     * Replaced on every search result; deletePersonAndRecord uses it to announce a removed row.
     */
    var recyclerViewAdapter: PersonsRecyclerViewAdapter? = null

    override fun getMenuRes(): Int = R.menu.persons_option_menu

    override fun getLayoutRes(): Int = R.layout.fragment_customer_list

    override fun getViewModelClass(): Class<PersonViewModelRevisionOne> = PersonViewModelRevisionOne::class.java

    /**
     * Logs the add-screen event for the primary role and opens the add screen with that role as
     * "user_type". A null role list maps to 0 and falls to the vendor event.
     */
    override fun addNewRecord() {
        when (userRoleIdsToFind?.get(0) ?: 0) {
            UserTypeEnum.USER_TYPE_CUSTOMER.type -> {
                mViewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_CUSTOMER)
            }
            UserTypeEnum.USER_TYPE_INVESTOR.type -> {
                mViewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_INVESTOR)
            }
            else -> {
                mViewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_VENDOR)
            }
        }
        var intent = Intent(context, AddNewCustomerActivity::class.java)
        intent.putExtra("user_type", userRoleIdsToFind?.get(0) as Serializable?)
        startActivity(intent)
    }

    /**
     * Submitting a query runs the same search as typing does.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        mViewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PERSON)
        fetchAndShowPersons()
        return true
    }

    /**
     * Runs a search for the current query restricted to userRoleIdsToFind and routes its result to
     * setPersonsOnList. Throws if called before onCreateView has read the role list.
     */
    private fun fetchAndShowPersons() {
        // The role filter must be set on the view model before searchUser is called.
        mViewModel.userRoleToFind = userRoleIdsToFind ?: throw NullPointerException("null cannot be cast to non-null type java.util.ArrayList<kotlin.Int>")
        // Without this, observers of earlier queries would stay attached and could overwrite the
        // list with stale results.
        searchLiveData?.removeObservers(viewLifecycleOwner)
        mViewModel.searchUser(
            getQueryString(), null, 0, -1
        ).also { searchLiveData = it }
            .observe(viewLifecycleOwner) {
                if (userRoleIdsToFind?.get(0) == UserTypeEnum.USER_TYPE_VENDOR.type
                    ||
                    userRoleIdsToFind?.get(0) == UserTypeEnum.DEFAULT_VENDOR.type
                ) {
                    // An empty vendor result fetches the default vendor and shows a list that
                    // holds only it, or an empty list when there is none.
                    if (it == null || it.isEmpty()) {
                        // The default-vendor lookup runs only while the fragment has an activity
                        // with an application; otherwise this result leaves the list unchanged.
                        activity?.application?.run {
                            mViewModel.getDefaultVendor(object : PersonFoundListener {
                                override fun onPersonFound(defaultVendor: ProviderAndConsumer?) {
                                    setPersonsOnList(ArrayList<ProviderAndConsumer>().apply { defaultVendor?.let { vendor -> add(vendor) } })
                                }
                            })
                        }
                    } else {
                        setPersonsOnList(it)
                    }
                } else {
                    setPersonsOnList(it)
                }
            }
    }

    /**
     * Each text change starts a fresh search, and fetchAndShowPersons drops the previous one
     * first.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        mViewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PERSON)
        fetchAndShowPersons()
        return true
    }

    /**
     * If the host activity implements the listener, the tap is passed to it and nothing else
     * happens here. Otherwise a vendor or default-vendor row opens the edit screen at once, and
     * any other role shows the options sheet.
     */
    override fun onCustomerSelected(customer: ProviderAndConsumer) {
        if (onCustomerSelected != null) {
            onCustomerSelected!!.onCustomerSelected(customer)
        } else {
            if (userRoleIdsToFind?.get(0) == UserTypeEnum.USER_TYPE_VENDOR.type || userRoleIdsToFind?.get(0)==UserTypeEnum.DEFAULT_VENDOR.type) {
                updateCustomer(customer)
            } else {
                showOptionsMenu(customer)
            }
        }
    }

    /**
     * Opens the add screen in update mode with the serialized party; onActivityResult reloads the
     * list when it returns.
     */
    fun updateCustomer(customer: ProviderAndConsumer) {
        mViewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_UPDATE_PERSON)
        val intent = Intent(context, AddNewCustomerActivity::class.java)
        intent.putExtra("openFor", "updateCustomer")
        intent.putExtra("extra_customer", customer as Serializable?)
        startActivityForResult(intent, REQUEST_CODE_UPDATE_CUSTOMER)

    }

    /**
     * The options menu is enabled here, and mViewModel must be set here because onCreateView
     * depends on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = viewModel
        setHasOptionsMenu(true)
    }

    /**
     * Offers import and export; onItemSelected handles the chosen MENU_TYPE_IMPORT_CUSTOMERS or
     * MENU_TYPE_EXPORT_CUSTOMERS.
     */
    override fun importExportFromSheet() {
        val options = ArrayList<OptionMenu>()
        options.add(OptionMenu(getString(R.string.import_customers), MenuTypeEnum.MENU_TYPE_IMPORT_CUSTOMERS))
        options.add(OptionMenu(getString(R.string.export_customers), MenuTypeEnum.MENU_TYPE_EXPORT_CUSTOMERS))
        showImportExportOptions(options)
    }

    /**
     * The party is identified to the stats screen by its slug, not by the whole object.
     */
    fun showPersonStats(customer: ProviderAndConsumer) {
        mViewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SHOW_PERSON_STATS)
        val intent = Intent(context, StatsForCustomerProductActivity::class.java)
        intent.putExtra("extra_selected_customer", customer.slug)
        startActivity(intent)
    }

    /**
     * Same slug hand-off as showPersonStats, aimed at the transactions screen.
     */
    fun showTransactionHistory(customer: ProviderAndConsumer) {
        mViewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SHOW_PERSON_TRANSACTIONS)
        val intent = Intent(context, CustomerTransactionsDetailActivity::class.java)
        intent.putExtra("extra_selected_customer", customer.slug)
        startActivity(intent)
    }

    /**
     * Both the toolbar-style button and the empty-state button lead to addNewRecord.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnAddNew,
            R.id.btnAddNewCustomer ->
                addNewRecord()
        }
    }

    /**
     * The view is inflated directly here. Missing role-id arguments throw at once, so a fragment
     * created without a factory fails on its first view creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_customer_list, container, false)
        transactionSettings = mViewModel.transactionTypeSettings
        userRoleIdsToFind = arguments?.getIntegerArrayList(USER_ROLE_IDS_TO_SHOW) ?: throw NullPointerException("null cannot be cast to non-null type java.util.ArrayList<kotlin.Int>{ kotlin.collections.TypeAliasesKt.ArrayList<kotlin.Int> }")
        // arguments cannot be null here, because the line above would already have thrown.
        showOptions = arguments!!.getBoolean(SHOW_OPTIONS_MENU)
        recyclerView = view.findViewById(R.id.list)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        val btnAddNewCustomer = view.findViewById<Button>(R.id.btnAddNewCustomer)
        val tvAddNewPerson = view.findViewById<TextView>(R.id.tvAddNewPerson)

        // Labels match the primary role. A list whose first id is DEFAULT_VENDOR or
        // WALK_IN_CUSTOMER keeps the layout's own texts, but the factories always put VENDOR,
        // CUSTOMER or INVESTOR first.
        when (userRoleIdsToFind?.get(0)?:0) {
            UserTypeEnum.USER_TYPE_VENDOR.type -> {
                btnAddNewCustomer.text = getString(R.string.add_new_vender)
                tvAddNewPerson.text = getString(R.string.no_vendor_found_please_add_new)
            }
            UserTypeEnum.USER_TYPE_CUSTOMER.type -> {
                btnAddNewCustomer.text = getString(R.string.add_new_customer)
                tvAddNewPerson.text = getString(R.string.no_customers_found_please_add_some_customers)
            }
            UserTypeEnum.USER_TYPE_INVESTOR.type -> {
                btnAddNewCustomer.text = getString(R.string.add_new_investor)
                tvAddNewPerson.text = getString(R.string.no_investor_found_please_add_new)
            }
        }
        return view
    }

    /**
     * A host activity that does not implement the listener causes a cast exception, which is
     * swallowed. onCustomerSelected then stays null and this fragment handles taps itself.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            onCustomerSelected = activity as VendorConsumerSelectListener
        } catch (ex: Exception) {
        }
    }

    /**
     * The first search runs only here, after the view and viewLifecycleOwner exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnAddNew).setOnClickListener(this)
        view.findViewById<View>(R.id.btnAddNewCustomer).setOnClickListener(this)
        fetchAndShowPersons()
    }

    /**
     * Stores the result as listValues, builds a fresh adapter over it and toggles the empty
     * layout. A null or empty result shows lytNoCustomers.
     */
    private fun setPersonsOnList(it: List<ProviderAndConsumer>?){
        mViewModel.listValues = it as ArrayList<ProviderAndConsumer>?
        recyclerViewAdapter = PersonsRecyclerViewAdapter(mViewModel.listValues, this, transactionSettings, mViewModel.currencyInfo, mViewModel.hasViewBalancePermission()).also { recyclerViewAdapter ->
            recyclerView?.adapter = recyclerViewAdapter
        }
        if (it.isNullOrEmpty()) {
            showNoCustomersView()
        } else {
            hideNoCustomersView()
        }
    }

    /**
     * requireView throws if the view has already been destroyed.
     */
    private fun hideNoCustomersView() {
        requireView().findViewById<LinearLayout>(R.id.lytNoCustomers).visibility = View.GONE
    }

    private fun showNoCustomersView() {
        requireView().findViewById<LinearLayout>(R.id.lytNoCustomers).visibility = View.VISIBLE
    }

    /**
     * Does nothing for a null selection.
     */
    fun showCustomerHistory(selectedCustomer: ProviderAndConsumer?) {
        selectedCustomer?.let { showTransactionHistory(it) }
    }

    /**
     * Builds five options for a row. The sheet opens only while a context is available, and a null
     * selectedCustomer makes every choice a no-op.
     */
    fun showOptionsMenu(selectedCustomer: ProviderAndConsumer?) {
        val options: ArrayList<OptionMenu> = ArrayList()
        options.add(OptionMenu(getString(R.string.person_option_edit), MenuTypeEnum.MENU_TYPE_EDIT))
        options.add(OptionMenu(getString(R.string.person_option_delete), MenuTypeEnum.MENU_TYPE_DELETE))
        options.add(OptionMenu(getString(R.string.person_option_transactions), MenuTypeEnum.MENU_TYPE_TRANSACTIONS))
        options.add(OptionMenu(getString(R.string.person_option_stats), MenuTypeEnum.MENU_TYPE_STATS))
        options.add(OptionMenu(getString(R.string.balance_history), MenuTypeEnum.MENU_TYPE_BALANCE_HISTORY))

        if (context != null) {
            OptionsBottomSheet(
                context as Context, getString(R.string.please_select_an_option), options, -1,
                object : OnMenuItemSelected {
                    override fun onItemSelected(optionMenu: OptionMenu?) {
                        selectedCustomer?.let {
                            when (optionMenu?.menuTypeEnum) {
                                MenuTypeEnum.MENU_TYPE_EDIT -> updateCustomer(it)

                                MenuTypeEnum.MENU_TYPE_DELETE -> {
                                    mViewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_DELETE_CUSTOMER)
                                    deletePersonAndRecord(it)
                                }
                                MenuTypeEnum.MENU_TYPE_TRANSACTIONS -> {
                                    mViewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SHOW_PERSON_TRANSACTIONS)
                                    showTransactionHistory(it)
                                }
                                MenuTypeEnum.MENU_TYPE_STATS -> {
                                    mViewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SHOW_PERSON_STATS)
                                    showPersonStats(it)
                                }
                                MenuTypeEnum.MENU_TYPE_BALANCE_HISTORY -> {
                                    mViewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SHOW_PERSON_BALANCE_HISTORY)
                                    showBalanceHistory(it)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }).show()
        }
    }

    /**
     * Each contact action does nothing when the party or its phone is null.
     */
    fun makeCall(selectedCustomer: ProviderAndConsumer?) {
        selectedCustomer?.phone?.let { CommonMethods.makeCall(context, it) }
    }

    fun sendSms(selectedCustomer: ProviderAndConsumer?) {
        selectedCustomer?.phone?.let { SmsManager.sendMessage(context, it, "") }
    }

    fun sendWhatsApp(selectedCustomer: ProviderAndConsumer?) {
        selectedCustomer?.phone?.let { CommonMethods.contactUsingWhatsApp(context, "", it) }
    }

    /**
     * Needs an attached activity; when detached nothing opens.
     */
    fun showBalanceHistory(selectedCustomer: ProviderAndConsumer) {
        activity?.let { PersonBalanceHistoryActivity.open(it, selectedCustomer) }
    }

    /**
     * Deletes only after the warning dialog is confirmed, then removes the party from listValues
     * and the adapter in place, without running a new search.
     */
    fun deletePersonAndRecord(selectedCustomer: ProviderAndConsumer) {
        CommonMethods.showWarningDialog(
            context,
            getString(R.string.are_you_sure_you_want_to_delete_this_customer),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        val applicationContext = context!!.applicationContext
                        mViewModel.deleteParty(selectedCustomer).observe(viewLifecycleOwner, object : Observer<Boolean> {
                            override fun onChanged(value: Boolean) {
                                mViewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_CUSTOMER_RECORD_DELETED)
                                DbActivityListener.newDbActivity(context,
                                        4)
                                CommonMethods.showMessage(context,
                                        getString(R.string.msg_customer_deleted_successfully))
                                // indexOf is -1 when listValues is null or does not contain the
                                // party. The bounds check below keeps removeAt from throwing in
                                // that case.
                                val index = mViewModel.listValues?.indexOf(selectedCustomer) ?: -1
                                if (index >= 0 && index < (mViewModel.listValues?.size?: 0)) {
                                    mViewModel.listValues?.removeAt(index)
                                    // Only the removed position is announced, so the adapter drops
                                    // that single row and does not reload the whole list.
                                    recyclerViewAdapter?.notifyItemRemoved(index)
                                }
                            }
                        })
                    }
                }

            })
    }

    /**
     * Parses the sheet into parties and asks, showing their count, whether to save them. Saving
     * then triggers a new search so the list includes them. A sheet that yields none shows an
     * error message instead.
     */
    override fun importRecordsFromSheet(xlsSheet: File) {
        context?.let { context ->
            val personsToAdd = PersonImportExportUtils.importFromSheet(context, XlsHelper.readXlsSheet(xlsSheet))
            if (personsToAdd.size > 0) {
                CommonMethods.showMessageDialog(
                    context,
                    String.format(getString(R.string.n_persons_found_in_sheet_do_you_want_to_save_them_in_db), personsToAdd.size),
                    getString(R.string.yes),
                    getString(R.string.no),
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                mViewModel.savePersonsInDatabase(personsToAdd).observe(
                                    viewLifecycleOwner
                                ) {
                                    fetchAndShowPersons()
                                }
                            }
                        }
                    })
            } else {
                CommonMethods.showMessage(context,
                    getString(R.string.unable_to_load_persons_from_sheet))
            }
        }
    }

    /**
     * Export uses listValues, so it writes only what the current search shows, and an empty result
     * shows a message instead. The finished file is shared through the activity. Import starts the
     * sheet picker.
     */
    override fun onItemSelected(optionMenu: OptionMenu?) {
        if (optionMenu?.menuTypeEnum == MenuTypeEnum.MENU_TYPE_EXPORT_CUSTOMERS) {
            context?.let {
                if (!mViewModel.listValues.isNullOrEmpty()) {
                    PersonImportExportUtils.exportAsync(it, mViewModel.listValues?:return) { exportedFile -> CommonMethods.shareFile(activity,exportedFile)  }
                } else {
                    CommonMethods.showMessage(context,
                            getString(R.string.no_customers_to_export))
                }
            }
        } else if (optionMenu?.menuTypeEnum == MenuTypeEnum.MENU_TYPE_IMPORT_CUSTOMERS) {
            pickXlsSheet()
        }
    }

    /**
     * Every returned result reloads the list, whatever the request or result code, so edits made
     * on the update screen appear.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fetchAndShowPersons()
    }

    /**
     * Each factory fixes the role list and the options flag in the arguments that onCreateView
     * reads.
     */
    companion object {
        /**
         * Request code used when opening the update screen from updateCustomer.
         */
        private const val REQUEST_CODE_UPDATE_CUSTOMER = 100

        private const val USER_ROLE_IDS_TO_SHOW = "userRoleIdsToShow"
        private const val SHOW_OPTIONS_MENU = "options_menu"

        @JvmStatic
        fun newInstanceCustomerFragment(showOptions: Boolean): PersonsFragment {
            return PersonsFragment().apply {
                arguments = Bundle().apply {
                    // Walk-in customers appear alongside regular customers, with CUSTOMER first so
                    // that it drives labels and the add type.
                    putIntegerArrayList(USER_ROLE_IDS_TO_SHOW, UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_CUSTOMER,UserTypeEnum.WALK_IN_CUSTOMER))
                    putBoolean(SHOW_OPTIONS_MENU, showOptions)
                }
            }
        }

        @JvmStatic
        fun newInstanceVendorFragment(showOptions: Boolean): PersonsFragment {
            return PersonsFragment().apply {
                arguments = Bundle().apply {
                    // VENDOR comes first, and the fetchAndShowPersons fallback looks up the
                    // default vendor whenever a vendor search returns nothing.
                    putIntegerArrayList(USER_ROLE_IDS_TO_SHOW, UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_VENDOR,UserTypeEnum.DEFAULT_VENDOR))
                    putBoolean(SHOW_OPTIONS_MENU, showOptions)
                }
            }
        }

        @JvmStatic
        fun newInstanceInvestorFragment(showOptions: Boolean): PersonsFragment {
            return PersonsFragment().apply {
                arguments = Bundle().apply {
                    // A single-role list, so investors have no fallback and no second role.
                    putIntegerArrayList(USER_ROLE_IDS_TO_SHOW, UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_INVESTOR))
                    putBoolean(SHOW_OPTIONS_MENU, showOptions)
                }
            }
        }
    }
}
