/*
 * Shows the parties of one group of role ids (customers, vendors or investors) in a tabbed view
 * pager, and lets the user add, filter, search, import and export them. A companion factory puts
 * the role ids and an options flag into the arguments. onViewCreated copies them into the view
 * model and calls fetchAndShowPersons, which waits for categories and then rebuilds the pager from
 * the view model's fragments and titles. Search text is passed to the current page. Filter
 * changes, role changes and successful add, contact or sheet imports all end by calling
 * fetchAndShowPersons again. The view model holds the state shared across these paths: roles,
 * filter, categories and page fragments.
 */
package com.garvirix.shopkeeper.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddNewCustomerActivity
import com.garvirix.shopkeeper.activity.BaseActivity
import com.garvirix.shopkeeper.adapter.PersonPagerAdapter
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.dialog.GeneralOptionsBottomSheet
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.PartiesFilterEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.interfaces.BottomSheetKeyValue
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnBottomSheetOptionSelected
import com.garvirix.shopkeeper.interfaces.TransactionExportedCallback
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.PersonImportExportUtils
import com.garvirix.shopkeeper.utils.XlsHelper
import com.garvirix.shopkeeper.view_model.PersonViewModelRevisionOne
import com.garvirix.shopkeeper.databinding.FragmentPersonsRevisionOneBinding
import java.io.File

/**
 * Registers itself as the click, page-change and radio-group listener, so those callbacks below
 * are driven by its own views.
 */
class PersonsFragmentRevisionOne :
    BaseSearchableFragment<PersonViewModelRevisionOne, FragmentPersonsRevisionOneBinding>(),
    View.OnClickListener,
    ViewPager.OnPageChangeListener,
    RadioGroup.OnCheckedChangeListener {

    override fun getMenuRes(): Int = R.menu.persons_option_menu

    override fun getLayoutRes(): Int = R.layout.fragment_persons_revision_one

    override fun getViewModelClass(): Class<PersonViewModelRevisionOne> {
        return PersonViewModelRevisionOne::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment takes no part in the options menu, so the menu from getMenuRes
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.transactionTypeSettings = viewModel.getTransactionTypeSettings()
        // Both `!!` throw if the fragment was not built by a companion factory. The list must not
        // be empty, because addNewRecord and the contact import read index 0.
        viewModel.userRoleToFind = arguments!!.getIntegerArrayList(USER_ROLE_IDS_TO_SHOW)!!
        binding.selectedPartyType = viewModel.selectedUserRole
        // The layout binding passes role radio changes to onCheckedChanged below.
        binding.userTypeChangeListener = this
        viewModel.showOptions = (arguments!!.getBoolean(SHOW_OPTIONS_MENU))
        binding.btnAddNew.setOnClickListener(this)
        binding.lytFilterCustomers.setOnClickListener(this)
        fetchAndShowPersons()
    }


    override fun addNewRecord() {
        // The first role id picks both the analytics event and the user_type extra. For example,
        // the customer factory list [CUSTOMER, WALK_IN_CUSTOMER] gives CUSTOMER. Any first id
        // other than customer or investor logs the vendor event.
        val addCustomerUserRole = viewModel.userRoleToFind[0]
        when (addCustomerUserRole) {
            UserTypeEnum.USER_TYPE_CUSTOMER.type -> {
                viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_CUSTOMER)
            }
            UserTypeEnum.USER_TYPE_INVESTOR.type -> {
                viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_INVESTOR)
            }
            else -> {
                viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_VENDOR)
            }
        }
        val intent = Intent(context, AddNewCustomerActivity::class.java)
        intent.putExtra("user_type", addCustomerUserRole)
        // A RESULT_OK for this request code makes onActivityResult reload the list.
        startActivityForResult(intent, REQUEST_CODE_ADD_NEW_RECORD)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PERSON)
        (viewModel.fragments[binding.viewpager.currentItem] as PersonsPagerFragment).onQueryTextSubmit(
            query
        )
        return true
    }

    override fun onQueryTextChange(searchQuery: String?): Boolean {
        // Runs on every text change, so one search event is logged per keystroke as well as on
        // submit.
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PERSON)
        (viewModel.fragments[binding.viewpager.currentItem] as PersonsPagerFragment).onQueryTextChange(
            searchQuery
        )
        return true
    }

    override fun importExportFromSheet() {
        val options: ArrayList<OptionMenu> = ArrayList()
        options.add(
            OptionMenu(
                getString(R.string.import_customers),
                MenuTypeEnum.MENU_TYPE_IMPORT_CUSTOMERS
            )
        )
        options.add(
            OptionMenu(
                getString(R.string.export_customers),
                MenuTypeEnum.MENU_TYPE_EXPORT_CUSTOMERS
            )
        )
        // The chosen option comes back through onItemSelected.
        showImportExportOptions(options)
    }

    override fun onClick(view: View) {
        // Both add buttons start addNewRecord. The filter row opens the filter sheet, and any
        // other id is ignored.
        if (view.id == R.id.btnAddNew || view.id == R.id.btnAddNewCustomer)
            addNewRecord()
        else if (view.id == R.id.lytFilterCustomers)
            selectCustomerFilter()
    }

    private fun selectCustomerFilter() {
        // Built from every PartiesFilterEnum value in declaration order, so a sheet index maps
        // straight back to its constant.
        val filters: java.util.ArrayList<BottomSheetKeyValue> = java.util.ArrayList()
        for (filter in enumValues<PartiesFilterEnum>()) {
            filters.add(filter)
        }
        // With no context (fragment detached) no sheet is shown.
        context?.let {gctx->
            GeneralOptionsBottomSheet(gctx,
                getString(R.string.show_parties),
                filters,
                0,
                object : OnBottomSheetOptionSelected() {
                    override fun onItemSelected(index: Int) {
                        // The range check drops any index outside the option list instead of
                        // letting it throw.
                        if (index in 0 until filters.size) {
                            // The cast holds because the list was filled only with
                            // PartiesFilterEnum values.
                            viewModel.selectedPartiesFilter = filters[index] as PartiesFilterEnum
                            setSelectedPartyFilter()
                            fetchAndShowPersons()
                        }
                    }
                }).show()
        }
    }

    fun setSelectedPartyFilter() {
        // If the activity is null, setText receives null and the label is cleared.
        binding.tvSelectedPartiesFilter.setText(activity?.let {
            viewModel.selectedPartiesFilter.getTitle(
                it
            )
        })
    }

    private fun importFromContact() {
        val intent = Intent(Intent.ACTION_PICK)
        // Limiting the pick to phone entries makes the returned URI expose the NUMBER and
        // DISPLAY_NAME columns queried in onActivityResult.
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(intent, REQUEST_CODE_IMPORT_FROM_CONTACT)
    }

    /**
     * Turns the sheet's rows into persons, then asks the user to confirm with the count found.
     * Nothing is saved unless the user agrees. An empty result shows an error instead.
     */
    override fun importRecordsFromSheet(xlsSheet: File) {
        context?.let { context ->
            val personsToAdd = PersonImportExportUtils.importFromSheet(
                context,
                XlsHelper.readXlsSheet(xlsSheet)
            )
            if (personsToAdd.size > 0) {
                CommonMethods.showMessageDialog(
                    context,
                    String.format(
                        getString(R.string.n_persons_found_in_sheet_do_you_want_to_save_them_in_db),
                        personsToAdd.size
                    ),
                    getString(R.string.yes),
                    getString(R.string.no),
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(success: Boolean) {
                            if (success) {
                                // The list is reloaded only once the save LiveData emits, so the
                                // new rows are already stored.
                                viewModel.savePersonsInDatabase(personsToAdd).observe(
                                    viewLifecycleOwner,
                                    {
                                        fetchAndShowPersons()
                                    })
                            }
                        }
                    })
            } else {
                CommonMethods.showMessage(
                    context,
                    getString(R.string.unable_to_load_persons_from_sheet)
                )
            }
        }
    }

    /**
     * Skipped when there is no view, because viewLifecycleOwner throws in that state.
     */
    fun fetchAndShowPersons() {
        if(view != null) {
            viewModel.loadAllCategoriesOrAreas().observe(viewLifecycleOwner,{
                // The categories are stored before the adapter reads viewModel.fragments and
                // pageTitles.
                viewModel.categories = it as ArrayList<Category>
                val adapter = PersonPagerAdapter(
                    childFragmentManager,
                    viewModel.fragments,
                    viewModel.pageTitles
                )
                // A fresh adapter is made on every call, so the pages are rebuilt instead of
                // updated in place.
                binding.viewpager.adapter = adapter
                binding.viewpagertab.setViewPager(binding.viewpager)
                // Removing first keeps exactly one registration of this fragment across repeated
                // reloads. Otherwise onPageSelected would run once per reload.
                binding.viewpager.removeOnPageChangeListener(this)
                binding.viewpager.addOnPageChangeListener(this)
            })
        }
    }
    override fun onItemSelected(optionMenu: OptionMenu?) {
        // `===` on enum constants is an identity check, which for enums matches equality.
        if (optionMenu?.menuTypeEnum === MenuTypeEnum.MENU_TYPE_EXPORT_CUSTOMERS) {
            context?.let {gctx->
                viewModel.allPersons?.observe(viewLifecycleOwner,{
                    // A non-empty list is exported in the background and the file is then shared.
                    // An empty list shows a message instead.
                    if (it.isNotEmpty()) {
                        PersonImportExportUtils.exportAsync(
                            gctx,
                            it as ArrayList<Party>,
                            object : TransactionExportedCallback {
                                override fun onTransactionsExported(file: File?) {
                                    CommonMethods.shareFile(activity, file)
                                }
                            })
                    } else {
                        CommonMethods.showMessage(
                            context,
                            getString(R.string.no_customers_to_export)
                        )
                    }
                })
            }
        } else if (optionMenu?.menuTypeEnum === MenuTypeEnum.MENU_TYPE_IMPORT_CUSTOMERS) {
            pickXlsSheet()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Reads only the first row of the picked contact.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_IMPORT_FROM_CONTACT) {
            val contactUri = intent!!.data
            val projection = arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME)
            // If the result has no URI, the cursor is null and the contact is skipped silently.
            val cursor = contactUri?.let {
                requireContext().contentResolver
                    .query(it, projection, null, null, null)
            }
            if (cursor != null && cursor.moveToFirst()) {
                val numberIndex = cursor.getColumnIndex(Phone.NUMBER)
                val nameIndex = cursor.getColumnIndex(Phone.DISPLAY_NAME)
                val phoneNumber = cursor.getString(numberIndex)
                val contactName = cursor.getString(nameIndex)
                val party = Party()
                party.name = contactName
                party.phone = phoneNumber
                // The new party takes the first role id of the current group. For example, the
                // vendor list [VENDOR, DEFAULT_VENDOR] gives VENDOR.
                party.roleId = (viewModel.userRoleToFind[0])
                // The add screen opens pre-filled and uses the add request code, so saving there
                // reloads this list through the branch below.
                AddNewCustomerActivity.open(this, party, REQUEST_CODE_ADD_NEW_RECORD)
            }
            // The cursor is closed whether or not a row was found.
            cursor?.close()
        } else if (resultCode == RESULT_OK && (requestCode == REQUEST_CODE_ADD_NEW_RECORD || requestCode == REQUEST_CODE_UPDATE_CUSTOMER)) {
            // A cancelled or failed result leaves the list as it is.
            fetchAndShowPersons()
        }
    }

    override fun importFromContacts() {
        importFromContact()
    }

    override fun onPageSelected(position: Int) {
        // Switching tabs closes the search view, so one page's query does not stay over another
        // page.
        closeSearchView()
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Reads the group's checked id rather than the checkedId parameter. With a null group no
        // branch matches, but the list still reloads.
        when (group?.checkedRadioButtonId) {
            R.id.rbCustomer -> {
                updateToolbarTitle(getString(R.string.customer))
                // These lists mirror the ones the customer, vendor and investor factories put into
                // the arguments.
                viewModel.userRoleToFind = arrayListOf(
                    (UserTypeEnum.USER_TYPE_CUSTOMER.type),
                    (UserTypeEnum.WALK_IN_CUSTOMER.type)
                )
            }
            R.id.rbVendor -> {
                updateToolbarTitle(getString(R.string.vendor))
                viewModel.userRoleToFind = arrayListOf(
                    (UserTypeEnum.USER_TYPE_VENDOR.type),
                    (UserTypeEnum.DEFAULT_VENDOR.type)
                )
            }
            R.id.rbInvestor -> {
                updateToolbarTitle(getString(R.string.investor))
                viewModel.userRoleToFind = arrayListOf(
                    (UserTypeEnum.USER_TYPE_INVESTOR.type)
                )
            }
        }
        // Runs after every check change, even when no role id matched.
        fetchAndShowPersons()
    }
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) { }

    private fun updateToolbarTitle(title: String) {
        // If the host is not a BaseActivity, the cast fails inside the try and the title stays as
        // it was.
        try {
            (activity as BaseActivity<*, *>).setTitle(title)
        } catch (e: Exception) {
        }
    }
    companion object {
        /**
         * Request codes must stay distinct from each other so onActivityResult can route results.
         */
        private const val REQUEST_CODE_IMPORT_FROM_CONTACT = 101
        private const val REQUEST_CODE_ADD_NEW_RECORD = 102
        const val REQUEST_CODE_UPDATE_CUSTOMER = 100
        /**
         * Argument keys shared by the factories and onViewCreated.
         */
        const val USER_ROLE_IDS_TO_SHOW = "userRoleIdsToShow"
        const val SHOW_OPTIONS_MENU = "options_menu"
        const val TAG = "PersonsFragmentRevisionOne"

        @JvmStatic
        fun newInstanceCustomerFragment(showOptionsMenu: Boolean): PersonsFragmentRevisionOne {
            val arguments = Bundle()
            arguments.putIntegerArrayList(
                USER_ROLE_IDS_TO_SHOW,
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_CUSTOMER,
                    UserTypeEnum.WALK_IN_CUSTOMER
                )
            )
            arguments.putBoolean(SHOW_OPTIONS_MENU, showOptionsMenu)
            val fragment = PersonsFragmentRevisionOne()
            fragment.arguments = arguments
            return fragment
        }

        @JvmStatic
        fun newInstanceVendorFragment(showOptionsMenu: Boolean): PersonsFragmentRevisionOne {
            val arguments = Bundle()
            arguments.putIntegerArrayList(
                USER_ROLE_IDS_TO_SHOW,
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_VENDOR,
                    UserTypeEnum.DEFAULT_VENDOR
                )
            )
            arguments.putBoolean(SHOW_OPTIONS_MENU, showOptionsMenu)
            val fragment = PersonsFragmentRevisionOne()
            fragment.arguments = arguments
            return fragment
        }

        @JvmStatic
        fun newInstanceInvestorFragment(showOptionsMenu: Boolean): PersonsFragmentRevisionOne {
            val arguments = Bundle()
            arguments.putIntegerArrayList(
                USER_ROLE_IDS_TO_SHOW,
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_INVESTOR
                )
            )
            arguments.putBoolean(SHOW_OPTIONS_MENU, showOptionsMenu)
            val fragment = PersonsFragmentRevisionOne()
            fragment.arguments = arguments
            return fragment
        }
    }
}
