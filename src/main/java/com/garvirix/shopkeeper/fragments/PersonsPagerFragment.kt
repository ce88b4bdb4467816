/*
 * Shows one Category's parties as a searchable, paged grid, and lets the user add, edit or delete
 * a party. onCreate reads the category from the arguments. onViewCreated hands the same parties
 * list to both the PaginationHelper and the adapter, then starts the first fetch.
 * fetchAndShowPersons observes the view model's search and passes each loaded page to the helper.
 * Search, pull-to-refresh and a successful add reset paging and fetch again. An edit result
 * patches or removes a single row in place. Tapping a party goes to the host activity if it
 * implements VendorConsumerSelectListener; otherwise a bottom sheet offers edit and delete.
 */
package com.garvirix.shopkeeper.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddNewCustomerActivity
import com.garvirix.shopkeeper.adapter.PersonsRecyclerViewAdapter
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.databinding.FragmentPersonsPagerBinding
import com.garvirix.shopkeeper.dialog.BottomSheetHandler
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.PartyCallbackListener
import com.garvirix.shopkeeper.interfaces.VendorConsumerSelectListener
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.PaginationHelper
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.view_model.PersonViewModelRevisionOne

/**
 * Acts as the adapter's selection listener, the search box listener and the pull-to-refresh
 * listener, so all three routes end in the same fetch or selection logic.
 */
class PersonsPagerFragment : BaseFragment<PersonViewModelRevisionOne, FragmentPersonsPagerBinding>(),
    VendorConsumerSelectListener, SearchView.OnQueryTextListener,
    RecyclerRefreshLayout.OnRefreshListener {
    var personsAdapter: PersonsRecyclerViewAdapter? = null

    /**
     * Stays null when the host activity does not implement VendorConsumerSelectListener;
     * onCustomerSelected then falls back to the bottom sheet.
     */
    private var onCustomerSelected: VendorConsumerSelectListener? = null
    private var paginationHelper: PaginationHelper? = null
    /**
     * Kept so that onLoadMore fetches the next page with whatever query produced the current
     * results.
     */
    private var currentQuery: String? = ""
    /**
     * Assigned in onCreate; any access before that throws.
     */
    private lateinit var selectedCategory: Category

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast throws if the argument is missing, so the fragment must be built
        // through newInstance.
        val categoryToServerObj = arguments?.getSerializable(EXTRA_SELECTED_CATEGORY) as Category
        selectedCategory = categoryToServerObj
        // The list must exist because onViewCreated gives this same reference to the adapter and
        // the pagination helper.
        if (selectedCategory.parties == null) selectedCategory.parties = ArrayList()
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.btnAddNewCustomer.setOnClickListener { addNewRecord() }
        // The column count comes from a resource, falling back to 1 column when there is no
        // context.
        binding.list.layoutManager = GridLayoutManager(context, context?.resources?.getInteger(R.integer.number_of_columns_parties) ?: 1)
        // onLoadMore ignores its page arguments and relies on the helper's own pageNo and
        // pageSize, which fetchAndShowPersons reads.
        paginationHelper = object : PaginationHelper(binding.list, selectedCategory.parties) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                fetchAndShowPersons(currentQuery)
            }
        }
        personsAdapter = PersonsRecyclerViewAdapter(
            selectedCategory.parties,
            this, viewModel.transactionTypeSettings, viewModel.getCurrencyInfo(viewModel.activeBusinessSlug), viewModel.hasViewBalancePermission())
        binding.list.adapter = personsAdapter
        // Drops any parties that came with the category argument, so only search results are
        // shown. The list is cleared rather than replaced, so the adapter and helper keep the same
        // object.
        selectedCategory.parties?.clear()
        fetchAndShowPersons("")
    }

    private fun addNewRecord() {
        // Only the first entry of userRoleToFind decides the logged event and the user_type extra,
        // so that list must not be empty.
        val userType = viewModel.userRoleToFind[0]
        when (userType) {
            UserTypeEnum.USER_TYPE_CUSTOMER.type -> viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_CUSTOMER)
            UserTypeEnum.USER_TYPE_INVESTOR.type -> viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_INVESTOR)
            else -> viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_VENDOR)
        }
        val intent = Intent(context, AddNewCustomerActivity::class.java)
        intent.putExtra("user_type", viewModel.userRoleToFind[0])
        startActivityForResult(intent, REQUEST_CODE_ADD_NEW_RECORD)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the listener, the cast throws and the catch leaves
            // the field null.
            onCustomerSelected = activity as VendorConsumerSelectListener
        } catch (e: Exception) {
            // Host activity is not a selection listener; party operations are shown instead
        }
    }

    /**
     * Each call registers a new observer on the LiveData that searchUser returns. If the helper
     * does not exist yet, page size 0 and page -1 are sent.
     */
    fun fetchAndShowPersons(queryString: String?) {
        currentQuery = queryString
        viewModel.searchUser(queryString, selectedCategory, paginationHelper?.pageSize ?: 0,
                paginationHelper?.pageNo ?: -1)
            .observe(viewLifecycleOwner) {
                binding.refreshLayout.isRefreshing = false
                // An empty result shows the empty view only when no rows are loaded. For example,
                // an empty third page with 40 rows already shown keeps the list visible.
                if (it == null || it.isEmpty()) {
                    if (selectedCategory.parties?.isEmpty() == true) {
                        populateNoCustomerView()
                        return@observe
                    }
                }
                hideNoCustomerView()
                // The helper expects an ArrayList, so a result of another List type would fail
                // this cast.
                if (it != null) paginationHelper?.onNewPageLoaded(it as ArrayList<Party>)
            }
    }

    private fun resetSearchedResults() {
        paginationHelper?.resetState()
    }

    private fun deletePersonAndRecord(selectedCustomer: Party) {
        // Uses an exact comparison, so any balance other than 0.0, including a negative one,
        // blocks deletion. The info dialog's callback does nothing.
        if (selectedCustomer.balance != 0.0) {
            CommonMethods.showInfoDialog(
                requireContext(),
                getString(R.string.cant_delete),
                getString(R.string.this_party_has_non_zero_balance_by_deleting_this_will_disturb_balance_sheet),
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                    }
                })

            return
        }
        CommonMethods.showWarningDialog(
            context,
            getString(R.string.are_you_sure_you_want_to_delete_this),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        // The row is removed only after deleteParty emits, not as soon as the user
                        // confirms.
                        viewModel.deleteParty(selectedCustomer).observe(viewLifecycleOwner) {
                            viewModel.logActionEvent(
                                FirebaseEventsEnum.ACTION_EVENT_CUSTOMER_RECORD_DELETED
                            )
                            DbActivityListener.newDbActivity(context, 4)

                            CommonMethods.showMessage(
                                context,
                                getString(R.string.msg_customer_deleted_successfully)
                            )

                            // The lookup uses Party equality. When no row matches, indexOf returns
                            // -1, and the bounds check makes the removal a no-op.
                            val indexOfPerson = selectedCategory.parties?.indexOf(selectedCustomer) ?: -1
                            if (indexOfPerson >= 0 && indexOfPerson < (selectedCategory.parties?.size ?: 0)) {
                                selectedCategory.parties?.removeAt(indexOfPerson)
                                personsAdapter?.notifyItemRemoved(indexOfPerson)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Forwards the tap to the host when it is a listener; otherwise offers edit and delete.
     */
    override fun onCustomerSelected(customer: Party) {
        if (onCustomerSelected != null) onCustomerSelected!!.onCustomerSelected(customer)
        else showAllowedPartyOperations(customer)
    }

    fun updateCustomer(customer: Party) {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_UPDATE_PERSON)
        // The edited party comes back through onActivityResult under REQUEST_CODE_UPDATE_CUSTOMER.
        AddNewCustomerActivity.open(this, customer, REQUEST_CODE_UPDATE_CUSTOMER)
    }

    private fun showAllowedPartyOperations(selectedCustomer: Party){
        BottomSheetHandler.showPartyOperationOptions(activity, viewModel, selectedCustomer, object : PartyCallbackListener {
            override fun onEdit(party: Party) {
                updateCustomer(party)
            }

            override fun onDelete(party: Party) {
                deletePersonAndRecord(party)
            }

        })
    }


    private fun hideNoCustomerView() {
        binding.list.visibility = View.VISIBLE
        binding.lytNoCustomers.visibility = View.GONE
    }

    private fun populateNoCustomerView() {
        binding.list.visibility = View.GONE
        binding.lytNoCustomers.visibility = View.VISIBLE
        // Only the three listed types change the texts; any other type leaves the layout's default
        // texts in place.
        when (viewModel.userRoleToFind[0]) {
            UserTypeEnum.USER_TYPE_VENDOR.type -> {
                binding.btnAddNewCustomer.text = getString(R.string.add_new_vender)
                binding.tvAddNewPerson.text =
                    getString(R.string.no_vendor_found_please_add_new)
            }
            UserTypeEnum.USER_TYPE_CUSTOMER.type -> {
                binding.btnAddNewCustomer.text = getString(R.string.add_new_customer)
                binding.tvAddNewPerson.text =
                    getString(R.string.no_customers_found_please_add_some_customers)
            }
            UserTypeEnum.USER_TYPE_INVESTOR.type -> {
                binding.btnAddNewCustomer.text = getString(R.string.add_new_investor)
                binding.tvAddNewPerson.text =
                    getString(R.string.no_investor_found_please_add_new)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_persons_pager

    override fun getViewModelClass(): Class<PersonViewModelRevisionOne> = PersonViewModelRevisionOne::class.java

    /**
     * Returns an empty string when the category has no title.
     */
    fun getTitle(): String = selectedCategory.title ?: ""

    override fun onQueryTextSubmit(query: String?): Boolean {
        paginationHelper?.resetState()
        fetchAndShowPersons(query)
        return true
    }

    /**
     * Every keystroke resets paging and starts a new search, with no debounce.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        paginationHelper?.resetState()
        fetchAndShowPersons(newText)
        return true
    }

    /**
     * A refresh discards the current query and reloads from the first page with an empty search.
     */
    override fun onRefresh() {
        resetSearchedResults()
        fetchAndShowPersons("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful add, any active search query is dropped and the list reloads
        // unfiltered.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_NEW_RECORD) {
            paginationHelper?.resetState()
            fetchAndShowPersons("")
        } else if (requestCode == REQUEST_CODE_UPDATE_CUSTOMER && resultCode == Activity.RESULT_OK) {
            // The non-null cast requires the result intent to carry an "updated_person" extra.
            val updatedParty = data?.getSerializableExtra("updated_person") as Party
            // Finding the old row depends on Party equality matching the edited copy; if no row
            // matches, the result is ignored.
            val indexOfPerson = selectedCategory.parties?.indexOf(updatedParty) ?: -1
            if (indexOfPerson < 0) return
            // The row is removed only when the category has an id, the party's category slug no
            // longer matches it, and the party's area slug does not match it either. Otherwise it is replaced in
            // place.
            if (!StringUtils.isEmptyId(selectedCategory.slug) &&
                updatedParty.categorySlug != selectedCategory.slug &&
                updatedParty.areaSlug != selectedCategory.slug
            ) {
                selectedCategory.parties?.removeAt(indexOfPerson)
                personsAdapter?.notifyItemRemoved(indexOfPerson)
                return
            }
            if (selectedCategory.parties != null) {
                // Swaps in the updated object so the row shows the edited fields.
                selectedCategory.parties!![indexOfPerson] = updatedParty
            }
            personsAdapter?.notifyItemChanged(indexOfPerson)
        }
    }

    companion object {
        private const val EXTRA_SELECTED_CATEGORY = "categoryId"
        /**
         * These two codes tell onActivityResult whether a result comes from an add or from an
         * edit.
         */
        private const val REQUEST_CODE_ADD_NEW_RECORD = 1111
        private const val REQUEST_CODE_UPDATE_CUSTOMER = 1112

        /**
         * Stores the category as a Serializable argument, which onCreate reads back.
         */
        fun newInstance(category: Category): PersonsPagerFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_SELECTED_CATEGORY, category)
            val fragment = PersonsPagerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
