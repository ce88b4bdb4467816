/*
 * Shows the categories of one category type in a grid, with search, add, edit and delete. The type
 * comes from the arguments set by newInstance and is put on the view model in onViewCreated,
 * before the first fetch. fetchAndShowCategories reads the search text from the base class and
 * observes the view model's category LiveData, rebuilding the adapter on each emission. Text
 * changes, submits and every activity result run it again. Row actions arrive through
 * CategoryActionsListener: selection goes to the host activity, while edit and delete go through
 * AddNewCategoryActivity and a confirmation dialog.
 */
package com.garvirix.shopkeeper.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddNewCategoryActivity
import com.garvirix.shopkeeper.adapter.CategoryRecyclerAdapter
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.databinding.FragmentCategoryBinding
import com.garvirix.shopkeeper.dialog.BottomSheetHandler
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.interfaces.CategoryActionsListener
import com.garvirix.shopkeeper.interfaces.CategorySelectedListener
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.view_model.CategoryViewModel
import java.io.File

class CategoriesFragment : BaseSearchableFragment<CategoryViewModel, FragmentCategoryBinding>(), CategoryActionsListener {
    /**
     * Set in onAttach only when the host activity implements CategorySelectedListener. Otherwise
     * it stays null and selections are dropped.
     */
    private var onCategorySelectedListener: CategorySelectedListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Replaced by a new adapter on every list emission, so a reference to it holds only until the
     * next fetch.
     */
    internal var recyclerViewAdapter: CategoryRecyclerAdapter? = null
    private var noDataView:  View? = null
    /**
     * Kept so the next fetch can remove its observers before it observes the new query.
     */
    private var categoriesLiveData: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_category
    }

    override fun getViewModelClass(): Class<CategoryViewModel> {
        return CategoryViewModel::class.java
    }

    override fun getMenuRes(): Int {
        return R.menu.menu_search_only
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.list)
        noDataView = view.findViewById(R.id.lytNoData)
        // The column count comes from an integer resource. With no context it falls back to one
        // column.
        recyclerView?.layoutManager = GridLayoutManager(
            context,
            context?.resources?.getInteger(R.integer.number_of_columns_category) ?: 1)
        // Both buttons open the same add screen.
        view.findViewById<View>(R.id.btnAddNew)?.setOnClickListener {
            addNewRecord()
        }
        view.findViewById<View>(R.id.btnAddNewCategory).setOnClickListener {
            addNewRecord()
        }

        // With no arguments, or a null type, the view model's selectedCategoryType keeps its
        // existing value.
        arguments?.getSerializable(EXTRA_CATEGORY_TYPE)?.let {
            this.viewModel.selectedCategoryType = it as CategoryTypeEnum
        }

        fetchAndShowCategories()

    }

    /**
     * The add screen's result comes back through onActivityResult, which refetches the list.
     */
    override fun addNewRecord() {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_CATEGORY)
        AddNewCategoryActivity.open(this, viewModel.selectedCategoryType, null, REQUEST_CODE_ADD_NEW_CATEGORY)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        fetchAndShowCategories()
        return true
    }

    private fun fetchAndShowCategories() {
        // The query is null until the options menu has created the search view. Each call starts a
        // new observation with the current text and drops the previous one.
        categoriesLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.getAllCategories(getQueryString())
        categoriesLiveData = liveData
        liveData.observe(viewLifecycleOwner) { categories ->
            if (categories.isNullOrEmpty()) {
                showNoDataView(true)
                setCategoryOnList(ArrayList())
            } else {
                showNoDataView(false)
                setCategoryOnList(categories)
            }
        }
    }

    private fun showNoDataView(show: Boolean) {
        noDataView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Every text change logs an event and restarts the observation with the new text.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PERSON)
        fetchAndShowCategories()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            onCategorySelectedListener = activity as CategorySelectedListener
        } catch (e: Exception) {
            // the host activity is missing or is not a CategorySelectedListener
        }
    }

    /**
     * The list is stored on the view model so the delete path can find and remove rows by index in
     * the same list the adapter shows.
     */
    private fun setCategoryOnList(categories : List<Category>) {
        viewModel.listValues = categories as ArrayList<Category>?
        recyclerViewAdapter = CategoryRecyclerAdapter(viewModel.listValues, this)
        recyclerView?.adapter = recyclerViewAdapter
    }

    companion object {
        /**
         * newInstance stores the type as a Serializable under this key, and onViewCreated reads it
         * back.
         */
        const val EXTRA_CATEGORY_TYPE = "categoryType"
        private const val REQUEST_CODE_ADD_NEW_CATEGORY = 100

        @JvmStatic
        fun newInstance(categoryTypeEnum: CategoryTypeEnum?): CategoriesFragment {
            val fragment = CategoriesFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_CATEGORY_TYPE, categoryTypeEnum)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Refetches after every result, whatever the request or result code, so an add or edit shows
     * without checking the outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fetchAndShowCategories()
    }

    /**
     * Forwards to the host activity, and does nothing when the host is not a listener.
     */
    override fun onCategorySelected(category: Category) {
        onCategorySelectedListener?.onCategorySelected(category = category)
    }

    /**
     * Unlike addNewRecord, this passes the existing category to the add screen and logs no screen
     * event.
     */
    override fun onEditCategory(category: Category) {
        AddNewCategoryActivity.open(this,
            viewModel.selectedCategoryType,
            category,
            REQUEST_CODE_ADD_NEW_CATEGORY)
    }

    /**
     * The index is taken before the delete, so when the delete LiveData emits, that same row can
     * be removed from listValues and the adapter notified without a full refetch. For example,
     * deleting the third of five categories removes index 2 and animates that one row away.
     */
    override fun onDeleteCategory(category: Category) {
        CommonMethods.showWarningDialog(context, getString(R.string.delete), getString(R.string.are_you_sure_you_want_to_delete_this), object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                if (!successListener) return
                val index: Int? = viewModel.listValues?.indexOf(category)
                viewModel.deleteCategory(category).observe(viewLifecycleOwner) {
                    index?.let {
                        viewModel.listValues?.removeAt(it)
                        recyclerViewAdapter?.notifyItemRemoved(it)
                    }
                }
            }
        })
    }

    override fun importRecordsFromSheet(xlsSheet: File) {

    }

    override fun importExportFromSheet() {

    }

    /**
     * Builds a two-entry edit/delete sheet. Its own listener routes the choice back to
     * onEditCategory or onDeleteCategory for this item. A null selection does nothing.
     */
    override fun showCategoryOptions(item: Category) {
        val menuOptions: ArrayList<OptionMenu> = ArrayList()
        menuOptions.add(OptionMenu(getString(R.string.opt_edit), MenuTypeEnum.MENU_TYPE_EDIT))
        menuOptions.add(OptionMenu(getString(R.string.opt_delete), MenuTypeEnum.MENU_TYPE_DELETE))
        context?.let {
            BottomSheetHandler.showOptionsBottomSheet(
                it,
                getString(R.string.please_select_an_option),
                menuOptions,
                -1,
                object : OnMenuItemSelected {
                    override fun onItemSelected(optionMenu: OptionMenu?) {
                        when{
                            optionMenu?.menuTypeEnum == MenuTypeEnum.MENU_TYPE_DELETE -> onDeleteCategory(item)
                            optionMenu?.menuTypeEnum == MenuTypeEnum.MENU_TYPE_EDIT -> onEditCategory(item)
                        }
                    }
                }
            )
        }
    }

    override fun onItemSelected(optionMenu: OptionMenu?) {

    }


}
