/*
 * Lets the user browse quantity units grouped under parent unit types, pick one to return to the
 * caller, and add, edit or delete units or add a new parent type. onCreate works out which parent
 * to preselect and asks the view model to reload parents. The parentUnitTypes observer fills the
 * spinner, and a spinner selection reloads that parent's child units. Those child units feed the
 * childUnitsOfSelectedParent observer, which shows the list. currentSelectedParentUnitId is shared
 * between the intent lookup, the spinner fill and the add-parent flow, so the spinner keeps the
 * right parent selected after each reload.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.QuantityTypeAdapter
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.databinding.ActivityQuentityBinding
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnQuantityUnitSelected
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.QuantityUnitViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Implements both the spinner listener and the unit-row callbacks, so there are two onItemSelected
 * overloads. The AdapterView one reacts to spinner changes, and the QuantityUnit one returns a
 * chosen unit.
 */
@AndroidEntryPoint
class QuantityUnitsActivity : Hilt_QuantityUnitsActivity<QuantityUnitViewModel, ActivityQuentityBinding>(),
    AdapterView.OnItemSelectedListener, OnQuantityUnitSelected {


    /**
     * Replaced with a new adapter each time a non-empty child list arrives. onEditQuantity calls
     * notifyDataSetChanged on it, which assumes a list has already been shown.
     */
    lateinit var adapter: QuantityTypeAdapter
    /**
     * Defaults to true when the caller passes no extra. Only the parentUnitContainer visibility
     * depends on it.
     */
    private var allowParentUnitUpdate: Boolean? = true
    /**
     * Slug of the parent type to preselect when the spinner is next filled. "0" is the fallback
     * written whenever no parent slug is known.
     */
    var currentSelectedParentUnitId: String = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_quentity)
        viewModel = ViewModelProviders.of(this).get(QuantityUnitViewModel::class.java)

        // Either extra may be missing when the activity is started without open().
        val selectedBaseUnitId: String? = intent?.getStringExtra(EXTRA_KEY_BASE_UNIT_ID)
        allowParentUnitUpdate = intent?.getBooleanExtra(EXTRA_KEY_ALLOW_PARENT_UPDATE, true)

        binding.btnAddNewQuantity.setOnClickListener { addNewQuantity() }
        binding.btnAddNew.setOnClickListener { addNewQuantity() }

        // Both observers are registered before any reloadParentUnits call that will feed them.
        observeParentUnitTypes()
        observeSubUnits()

        // With a base unit id, the parent slug is looked up from that unit before parents reload,
        // so the spinner can preselect it. Otherwise parents reload at once with "0".
        if (!TextUtils.isEmpty(selectedBaseUnitId)) {
            localDbViewModel?.getUnitById(selectedBaseUnitId)?.observe(this) {
                currentSelectedParentUnitId = it?.parentSlug ?: "0"
                viewModel.reloadParentUnits()
            }
        }

        else {
            viewModel.reloadParentUnits()
        }

    }

    private fun observeSubUnits() {
        viewModel.childUnitsOfSelectedParent.observe(this) {
            // Recomputed on every child-list emission, not once in onCreate.
            binding.parentUnitContainer.visibility = if (allowParentUnitUpdate == true) View.VISIBLE else View.GONE
            // The sub-unit section is shown only when the spinner's current position maps to a
            // parent with a non-empty slug. The prompt and "add" entries are built without a slug.
            val selectedParentUnit = viewModel.getSelectedParentUnit(binding.spinnerMeasuringTypes.selectedItemPosition)
            if (selectedParentUnit != null && !StringUtils.isEmptyId(selectedParentUnit.slug)) {
                binding.tvUnits.text =
                    "${viewModel.getSelectedParentUnit(binding.spinnerMeasuringTypes.selectedItemPosition)?.title ?: ""} " + getString(
                        R.string.units
                    )


                binding.layoutSubUnitContainer.visibility = View.VISIBLE
                binding.btnAddNewQuantity.visibility = View.VISIBLE

                // A null or empty child list shows the "no units" layout instead of the list.
                if (it == null || it.isEmpty()) {
                    binding.layoutNoUnitsFound.visibility = View.VISIBLE
                    binding.recyclerQuantity.visibility = View.GONE
                } else {
                    binding.layoutNoUnitsFound.visibility = View.GONE
                    binding.recyclerQuantity.visibility = View.VISIBLE
                    // The adapter is rebuilt rather than updated, and receives this activity for
                    // its select, edit and delete callbacks.
                    adapter = QuantityTypeAdapter(it, this)
                    binding.recyclerQuantity.layoutManager = LinearLayoutManager(this)
                    binding.recyclerQuantity.adapter = adapter
                }
            }

            else {
                binding.btnAddNewQuantity.visibility = View.GONE
                binding.recyclerQuantity.visibility = View.GONE
                binding.layoutSubUnitContainer.visibility = View.GONE
            }


        }
    }

    private fun observeParentUnitTypes() {
        viewModel.parentUnitTypes.observe(this) {
            // Example: the loaded types [Weight, Volume] become [prompt, Weight, Volume, add],
            // size 4. These added entries change the list that the view model exposes, so
            // onItemSelected's size check sees the padded size.
            val contentNode = QuantityUnit()
            contentNode.title = getString(R.string.please_select_unit_type)

            val addNode = QuantityUnit()
            addNode.title = getString(R.string.add_new_unit_type)

            // First entry is a prompt placeholder, last entry opens the "add unit type" dialog
            it?.add(0, contentNode)
            it?.add(addNode)

            var selectedParentUnit: QuantityUnit? = null

            // When several entries share the slug, the last match wins.
            if (!StringUtils.isEmptyId(currentSelectedParentUnitId)) {
                it?.forEach {
                    if (it.slug == currentSelectedParentUnitId) {
                        selectedParentUnit = it
                    }
                }

            }

            if (it != null) {
                val arrayAdapter: ArrayAdapter<*> = ArrayAdapter<QuantityUnit>(this, android.R.layout.simple_spinner_item, it)
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinnerMeasuringTypes.adapter = arrayAdapter
                // If no match was found, indexOf(null) gives -1 and the prompt at index 0 is
                // selected.
                val index = it.indexOf(selectedParentUnit)
                binding.spinnerMeasuringTypes.setSelection(if (index >= 0) index else 0)
                // The listener is attached after the adapter and selection are set on every
                // refill.
                binding.spinnerMeasuringTypes.onItemSelectedListener = this

            }
        }
    }

    /**
     * Builds an empty unit under the selected parent and opens the detail dialog. It is saved only
     * when the dialog reports success. It does nothing when no real parent is selected.
     */
    private fun addNewQuantity() {
        val newQuantityUnit = QuantityUnit()

        val selectedParentUnit = viewModel.getSelectedParentUnit(binding.spinnerMeasuringTypes.selectedItemPosition)

        if (selectedParentUnit != null && !StringUtils.isEmptyId(selectedParentUnit.slug)) {
            newQuantityUnit.parentSlug = selectedParentUnit.slug
            // The second argument is looked up from the parent's baseConversionUnitSlug and is
            // passed to the dialog along with the new unit.
            CommonMethods.showQuantityDetail(this,
                viewModel.getQuantityUnitByIdOfCurrentParent(selectedParentUnit.baseConversionUnitSlug),
                newQuantityUnit,
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            val data = viewModel.addNewQuantityUnit(newQuantityUnit)

                            // On a successful insert, the children of the parent at the current
                            // spinner position are reloaded, which refreshes the list through
                            // observeSubUnits.
                            data.observe(this@QuantityUnitsActivity) { addSuccess ->
                                if (addSuccess) {
                                    viewModel?.reloadUnitsByParentId(binding.spinnerMeasuringTypes.selectedItemPosition)

                                }
                            }
                        }
                    }

                })
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_quentity
    }


    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {
        return LocalDbViewModel::class.java
    }


    override fun getViewModelClass(): Class<QuantityUnitViewModel> {
       return QuantityUnitViewModel::class.java
    }


    override fun getTitleStr(): String {
       return getString(R.string.title_quantity_units)
    }

    /**
     * A row tap ends the activity with RESULT_OK and the unit under SELECTED_QUANTITY_UNIT.
     */
    override fun onItemSelected(quantityUnit: QuantityUnit) {
        val data = Intent()
        data.putExtra(SELECTED_QUANTITY_UNIT, quantityUnit as Serializable)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * After a successful delete, the current parent's children are reloaded and a
     * database-activity event is recorded.
     */
    override fun onDelteQuantityUnit(quantityUnit: QuantityUnit) {
        if (quantityUnit != null) {
            val data = viewModel.deleteQuantityUnit(quantityUnit)
            data.observe(this) { deleteSuccess ->
                if (deleteSuccess) {
                    viewModel?.reloadUnitsByParentId(binding.spinnerMeasuringTypes.selectedItemPosition)
                    DbActivityListener.newDbActivity(this, 15)
                }
            }
        }
    }

    /**
     * Edits the existing object in place through the dialog. After a successful update, the
     * current adapter is only notified, without reloading the children.
     */
    override fun onEditQuantity(editItem: QuantityUnit) {
        if (editItem != null) {
            val selectedParentUnit = viewModel.getSelectedParentUnit(binding.spinnerMeasuringTypes.selectedItemPosition)
            if (selectedParentUnit != null && !StringUtils.isEmptyId(selectedParentUnit.slug)) {


                CommonMethods.showQuantityDetail(this,
                    viewModel.getQuantityUnitByIdOfCurrentParent(selectedParentUnit.baseConversionUnitSlug),
                    editItem,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                val data = viewModel.updateQuantityUnit(editItem)

                                data.observe(this@QuantityUnitsActivity) { actionStatus ->
                                    if (actionStatus) {
                                        adapter.notifyDataSetChanged()
                                        DbActivityListener.newDbActivity(this@QuantityUnitsActivity, 15)
                                    }
                                }

                            }
                        }

                    })

            }
        }
    }

    /**
     * Position 0 is the prompt and is ignored. With the size-4 example, position 3 (3 + 1 == 4)
     * opens the add-parent dialog, and positions 1 and 2 reload those parents' children.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == 0) {
            return
        }
        if (viewModel.parentUnitTypes.value != null && (position + 1) == viewModel.parentUnitTypes.value?.size) {
            addNewParentUnit()
        }
        else {
            viewModel.reloadUnitsByParentId(position)
        }

    }

    /**
     * A new empty parent is filled in by the dialog and saved only on success.
     */
    private fun addNewParentUnit() {
        val parent = QuantityUnit()
        CommonMethods.showParentQuantityUnitDetail(this, parent, object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                if (successListener) {
                    val addOrUpdateParentUnit = viewModel.addOrUpdateParentUnit(parent)
                    addOrUpdateParentUnit.observe(this@QuantityUnitsActivity) { newExternalId ->
                        currentSelectedParentUnitId = newExternalId ?: "0"
                        viewModel.reloadParentUnits()
                        CommonMethods.showMessage(
                            this@QuantityUnitsActivity,
                            getString(R.string.new_unit_type_added_successfully)
                        )
                        DbActivityListener.newDbActivity(this@QuantityUnitsActivity, 15)
                    }
                }
            }

        })
    }

    /**
     * Opens the add-parent dialog when the selected position equals the padded list size.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        val selectedIndex = parent?.selectedItemPosition
        if (selectedIndex == viewModel.parentUnitTypes.value?.size) {
            addNewParentUnit()
        }
    }

    companion object {
        const val SELECTED_QUANTITY_UNIT = "selectedQuantityUnit"

        const val EXTRA_KEY_BASE_UNIT_ID = "selectedBaseUnitId"
        const val EXTRA_KEY_ALLOW_PARENT_UPDATE = "allowParentUpdate"

        /**
         * Starts this activity for a result. The caller receives the chosen unit in
         * onActivityResult under SELECTED_QUANTITY_UNIT with the given requestCode.
         */
        fun open(activity: Activity, requestCode: Int, baseUnitId: String?, allowParentUpdate: Boolean) {
            val intent = Intent(activity, QuantityUnitsActivity::class.java)
            intent.putExtra(EXTRA_KEY_BASE_UNIT_ID, baseUnitId)
            intent.putExtra(EXTRA_KEY_ALLOW_PARENT_UPDATE, allowParentUpdate)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
