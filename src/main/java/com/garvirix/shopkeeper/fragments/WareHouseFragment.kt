/*
 * Lists warehouses in a RecyclerView filtered by the search query, and handles add, edit, delete,
 * map and selection actions coming from the list adapter. Each fetch swaps the observed LiveData,
 * and every emission rebuilds the adapter over the view model's list. Selections go to the host
 * activity when it implements WareHouseSelectedListener. Add, edit and delete first check
 * PermissionHelper; add and edit open AddNewWareHouseActivity, and any activity result triggers a
 * refetch.
 */
package com.garvirix.shopkeeper.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddNewWareHouseActivity
import com.garvirix.shopkeeper.activity.StockAdjustmentActivity
import com.garvirix.shopkeeper.adapter.WareHouseRecyclerAdapter
import com.garvirix.shopkeeper.database.entities.BaseEntity
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.databinding.FragmentWareHouseBinding
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.WareHouseSelectedListener
import com.garvirix.shopkeeper.interfaces.WarehouseCallbackListener
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.utils.Utils
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.WareHouseViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class WareHouseFragment : Hilt_WareHouseFragment<WareHouseViewModel, FragmentWareHouseBinding?>(),
    WarehouseCallbackListener {

    /**
     * Set in onAttach only when the host implements the interface; otherwise it stays null and
     * selections are silently dropped.
     */
    private var onWareHouseSelectedListener: WareHouseSelectedListener? = null

    var recyclerViewAdapter: WareHouseRecyclerAdapter? = null
    private var recyclerView: RecyclerView? = null
    var localDbViewModel: LocalDbViewModel? = null
    /**
     * Holds the LiveData being observed so the next fetch can detach from it before observing a
     * new one.
     */
    private var warehouseLiveData: LiveData<*>? = null

    override fun getViewModelClass(): Class<WareHouseViewModel> = WareHouseViewModel::class.java

    /**
     * Set the layout File set for WareHouse Fragment
     */
    override fun getLayoutRes(): Int = R.layout.fragment_ware_house


    /**
     * getting the local db view model instance and reading the option menu flag from the arguments
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment; used only to delete a warehouse's media after the warehouse
        // itself is deleted.
        localDbViewModel = ViewModelProviders.of(this)[LocalDbViewModel::class.java]
        // Without arguments this passes null, and setWareHouseOnList then falls back to showing
        // the option menu.
        viewModel.setIsShowOptionMenu(arguments?.getBoolean("showOptions"))
        setHasOptionsMenu(true)
    }

    override fun getMenuRes(): Int = R.menu.menu_search_only

    override fun importExportFromSheet() {

    }


    override fun addNewRecord() {
        context?.let {
            if (PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_WAREHOUSE_ADD_NEW, it)) {
                viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_WAREHOUSE)
                AddNewWareHouseActivity.open(this, null, REQUEST_CODE_UPDATE_WARE_HOUSE)
            } else CommonMethods.showMessage(it, getString(R.string.you_dont_have_permission_for_this_action))
        }
    }

    /**
     * Both query callbacks ignore their parameter and read the query through getQueryString.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        fetchAndShowWareHouse()
        return true
    }

    private fun fetchAndShowWareHouse() {
        // Each call starts a new fetch for the current query and drops the previous observer. The
        // observer is tied to the view lifecycle so it stops once the view is destroyed.
        warehouseLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.getAllWarehouse(getQueryString())
        warehouseLiveData = liveData
        liveData.observe(viewLifecycleOwner) { list ->
            setWareHouseOnList(list as MutableList<WareHouse>?)
        }
    }

    /**
     * Runs a fresh fetch, and logs an event, on every text change, so each keystroke replaces the
     * observer.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PERSON)
        fetchAndShowWareHouse()
        return true
    }

    override fun onItemSelected(optionMenu: OptionMenu?) {

    }

    private fun stockTransfer() {
        context?.let { StockAdjustmentActivity.open(it) }
    }

    override fun importRecordsFromSheet(xlsSheet: File) {

    }

    /**
     * Setting the custom listener to exchange the data between this fragment and its parent activity
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement the interface makes the cast throw; the exception is
        // logged and the listener stays null.
        try {
            onWareHouseSelectedListener = activity as WareHouseSelectedListener
        } catch (ignore: Exception) {
            MyLogger.d(ignore)
        }
    }

    /**
     * Setting the layout manager for recycler view and setting the observers on viewmodel objects
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.list)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        view.findViewById<View>(R.id.btnStockTransfer).setOnClickListener { stockTransfer() }
        view.findViewById<View>(R.id.btnAddNew)?.setOnClickListener { addNewRecord() }
        // Runs after the layout manager is set, so the first emission already has a list to fill.
        fetchAndShowWareHouse()
    }

    /**
     * setting data on warehouse List which is fetched from local database
     */
    private fun setWareHouseOnList(list: List<WareHouse>?) {
        // The cast expects an ArrayList. Each emission builds a new adapter over the view model's
        // list, and delete later removes rows from that same list in place.
        viewModel.setListValues(list as ArrayList<WareHouse>?)
        recyclerViewAdapter = WareHouseRecyclerAdapter(
            viewModel.getListValues(),
            this,
            viewModel.getIsShowOptionMenu() ?: true
        )
        recyclerView?.adapter = recyclerViewAdapter
    }

    /**
     * Refetches after any returned activity, whatever the request or result code, so both add and
     * edit show their changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fetchAndShowWareHouse()
    }

    /**
     * Forwards to the host; onShowProducts does the same.
     */
    override fun onWareHouseSelected(selectedWareHouse: WareHouse) {
        onWareHouseSelectedListener?.onWareHouseSelected(selectedWareHouse)
    }

    override fun onEditWareHouse(selectedWareHouse: WareHouse) {
        context?.let {
            if (PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_WAREHOUSE_EDIT, it)) {
                AddNewWareHouseActivity.open(this, selectedWareHouse, REQUEST_CODE_UPDATE_WARE_HOUSE)
            } else CommonMethods.showMessage(it, getString(R.string.you_dont_have_permission_for_this_action))
        }
    }

    /**
     * The map opens only when coordinates, context and title are all present; otherwise the tap
     * does nothing.
     */
    override fun onViewMapLocation(selectedWareHouse: WareHouse) {
        selectedWareHouse.mapCoordinates?.let { coordinates ->
            context?.let { ctx ->
                selectedWareHouse.title?.let { title ->
                    Utils.showOnMap(
                        ctx,
                        coordinates,
                        title
                    )
                }
            }
        }
    }

    override fun onShowProducts(selectedWareHouse: WareHouse) {
        onWareHouseSelectedListener?.onWareHouseSelected(selectedWareHouse)
    }

    /**
     * Order is permission check, confirmation dialog, database delete, media delete, then removal
     * of the row.
     */
    override fun onDeleteWarehouse(selectedWareHouse: WareHouse) {
        context?.let {
            if (PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_WAREHOUSE_DELETE, it)) {
                CommonMethods.showDeleteWarehouseDialog(context, object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            viewModel.deleteWarehouse(selectedWareHouse)
                                .observe(this@WareHouseFragment.viewLifecycleOwner) {
                                    localDbViewModel?.deleteMediaInfo(viewModel.getWareHouse() as BaseEntity)
                                    // indexOf compares with equals and gives -1 when the warehouse
                                    // is missing or the list is null. With three rows and index 2,
                                    // the check passes, row 2 is removed and notifyItemRemoved(2)
                                    // animates it out.
                                    val index =
                                        viewModel.getListValues()?.indexOf(selectedWareHouse)
                                            ?: -1
                                    if (index >= 0 && viewModel.getListValues()?.size!! > index) {
                                        viewModel.getListValues()?.removeAt(index)
                                        recyclerViewAdapter?.notifyItemRemoved(index)
                                    }
                                }
                        }
                    }

                })
            } else CommonMethods.showMessage(it, getString(R.string.you_dont_have_permission_for_this_action))
        }
    }

    companion object {
        /**
         * Constant variables to use with other activity
         */
        private const val REQUEST_CODE_UPDATE_WARE_HOUSE = 100

        /**
         * Helper method to get the instance of this fragment with the passed parameters
         * @param showWarehouseOption
         * If it is true the option menu is shown for each warehouse in the list
         */
        @JvmStatic
        fun newInstance(
            showWarehouseOption: Boolean
        ): WareHouseFragment {
            // The "showOptions" key must match the one onCreate reads, or the menu flag falls back
            // to its default.
            val fragment = WareHouseFragment()
            val bundle = Bundle()
            bundle.putBoolean("showOptions", showWarehouseOption)
            fragment.arguments = bundle
            return fragment
        }
    }
}
