/*
 * Gives list fragments a search box in the options menu, add and import menu actions, and a
 * spreadsheet import flow that subclasses fill in. onCreateOptionsMenu inflates the subclass menu
 * and keeps its search view. onPrepareOptionsMenu and onOptionsItemSelected then point that view's
 * text events back at the fragment, whose subclass supplies the query callbacks. pickXlsSheet asks
 * for confirmation and launches a file chooser. onActivityResult then turns the returned URI into
 * a File for importRecordsFromSheet.
 */
package com.garvirix.shopkeeper.fragments

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.dialog.BottomSheetHandler
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.getXlsFileFromUri
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import java.io.File

abstract class BaseSearchableFragment<VM : BaseModuleViewModel, DB : ViewDataBinding> :
    BaseFragment<VM, DB>(),
    SearchView.OnQueryTextListener, OnMenuItemSelected {
    /**
     * Stays null until onCreateOptionsMenu finds an action_search item, so every use goes through
     * a null check.
     */
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    abstract fun getMenuRes(): Int

    /**
     * The searchable info is looked up for the host activity's component, so the search setup
     * comes from that activity, not this fragment. If the subclass menu has no action_search item,
     * searchView keeps whatever value it already had.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(getMenuRes(), menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
        }
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The query listener is set here so it is attached again each time the menu is prepared.
        searchView?.setOnQueryTextListener(this)
    }

    /**
     * Add-new returns false at once, skipping both super and the listener reset below. The two
     * import items fall through to them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_new -> {
                addNewRecord()
                return false
            }
            R.id.action_import_from_sheet -> importExportFromSheet()
            R.id.action_import_from_contacts -> importFromContacts()
        }

        searchView?.setOnQueryTextListener(this)
        return super.onOptionsItemSelected(item)
    }

    open fun importFromContacts() {

    }

    /**
     * Clears and collapses the box only when it holds text. Passing false to setQuery keeps the
     * clearing from being reported as a submit.
     */
    protected fun closeSearchView() {
        if (searchView != null && !TextUtils.isEmpty(searchView!!.query)) {
            searchView?.setQuery("", false)
            searchView?.setIconified(true)
        }
    }

    /**
     * Returns null before the menu exists, and otherwise the current text, which may be empty.
     */
    fun getQueryString(): String? {
        if (searchView != null) {
            return searchView!!.query.toString()
        }
        return null
    }

    protected abstract fun addNewRecord()

    protected abstract fun importExportFromSheet()

    /**
     * Only REQUEST_CODE_PICK_XLS_FILE is handled here. A cancelled pick, or a file that cannot be
     * resolved or does not exist, ends silently. Only a null URI is reported to the user.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_PICK_XLS_FILE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val selectedXlsFileUri: Uri? = data.data
                if (selectedXlsFileUri == null) {
                    CommonMethods.showMessage(context, getString(R.string.invalid_file_format))
                    return
                }
                val xlsSheet: File? = context?.let { getXlsFileFromUri(it, selectedXlsFileUri) }
                if (xlsSheet != null && xlsSheet.exists()) {
                    importRecordsFromSheet(xlsSheet)
                }
            }
        }
    }

    abstract fun importRecordsFromSheet(xlsSheet: File)

    protected fun pickXlsSheet() {
        context?.let {
            CommonMethods.showWarningDialog(it, getString(R.string.import_warning), getString(R.string.import_message), object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (!successListener) return
                    val mimeTypes = arrayOf(
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    )
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    startActivityForResult(Intent.createChooser(intent, "ChooseFile"), REQUEST_CODE_PICK_XLS_FILE)
                }
            })
        }
    }

    companion object {
        const val REQUEST_CODE_PICK_XLS_FILE = 100
    }


    /**
     * Passes this fragment as the OnMenuItemSelected listener, so the chosen option reaches the
     * subclass's onItemSelected.
     */
    protected fun showImportExportOptions(menuOptions: ArrayList<OptionMenu>) {
        context?.let {
            BottomSheetHandler.showOptionsBottomSheet(
                it,
                getString(R.string.import_export),
                menuOptions,
                -1,
                this
            )
        }
    }
}
