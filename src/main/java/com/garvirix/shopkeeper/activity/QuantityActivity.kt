/*
 * Lets the user browse quantity units grouped under parent unit types, add, edit or delete them,
 * and return a picked unit to the calling activity. A spinner lists the parent types from the view
 * model's parentUnitTypes, with a placeholder row first and an add-new row last. Picking a real
 * type asks the view model to load its child units, and that emission redraws the sub-unit list.
 * Dialogs from CommonMethods collect input for new or edited units and parent types, and each
 * save's result LiveData starts a reload. The slug in currentSelectedParentUnitTypeId must be set
 * before reloadParentUnits so that the next spinner fill can preselect it.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.BaseActivity
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.QuantityTypeAdapter
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.databinding.ActivityQuentityBinding
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnNewRecordAdded
import com.garvirix.shopkeeper.interfaces.OnQuantityUnitSelected
import com.garvirix.shopkeeper.repository.QuantityUnitRepository
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.view_model.QuantityUnitViewModel

class QuantityActivity : BaseActivity(), AdapterView.OnItemSelectedListener,OnQuantityUnitSelected {


    override fun getTitleStr(): String {
            return getString(R.string.title_quantity_units)
      }
      lateinit var binding : ActivityQuentityBinding
      lateinit var adapter: QuantityTypeAdapter
      lateinit var mViewModel: QuantityUnitViewModel
      /**
       * Hides the parent type row when not true, and is read only in observeSubUnits. It is
       * nullable because onCreate reads it through a null-safe intent call, so null also hides the
       * row.
       */
      private var allowParentUnitUpdate : Boolean? = true
      /**
       * Slug that the next parent list emission tries to select in the spinner. onCreate fills it
       * from the passed unit's parentSlug, and addNewParentUnit fills it from the saved type's
       * returned id.
       */
      var currentSelectedParentUnitTypeId : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quentity)
        mViewModel = ViewModelProviders.of(this).get(QuantityUnitViewModel::class.java)
        // A missing extra, or a null baseUnitId passed to open(), reads as null, which means no unit
        // is preselected.
        val selectedBaseQuantityUnitId = intent?.getStringExtra(EXTRA_KEY_BASE_UNIT_ID)
        // Defaults to true when the extra is absent, so a launch without open() still shows the
        // parent type row.
        allowParentUnitUpdate = intent?.getBooleanExtra(EXTRA_KEY_ALLOW_PARENT_UPDATE,true)
        binding.btnAddNewQuantity.setOnClickListener {
            addNewQuantity()
        }
        binding.btnAddNew.setOnClickListener {
            addNewQuantity()
        }

        observeParentUnitTypes()
        observeSubUnits()

        if(!selectedBaseQuantityUnitId.isNullOrEmpty()){
           // The unit is looked up before the parent list is reloaded, so observeParentUnitTypes
           // has a slug to match when the list arrives.
           mViewModel.getUnitById(selectedBaseQuantityUnitId!!).observe(this) {
                // If the unit is not found, the slug stays null and the spinner falls back to the
                // placeholder.
                currentSelectedParentUnitTypeId = it?.parentSlug
               mViewModel.reloadParentUnits()
           }
       }else{
           mViewModel.reloadParentUnits()
       }

    }

    private fun observeSubUnits() {
        mViewModel.childUnitsOfSelectedParent.observe(this) {
            binding.parentUnitContainer.visibility = if (allowParentUnitUpdate == true) View.VISIBLE else View.GONE
            val selectedParentUnit = mViewModel.getSelectedParentUnit(binding.spinnerMeasuringTypes.selectedItemPosition)
            // Only a selected type with a slug shows the sub-unit section. The placeholder and the
            // "add new" rows have none, so this check hides them.
            if (!StringUtils.isEmptyId(selectedParentUnit?.slug)) {
                binding.tvUnits.text = "${mViewModel.getSelectedParentUnit(binding.spinnerMeasuringTypes.selectedItemPosition)?.title ?: ""} ${getString(R.string.units)}"
                binding.layoutSubUnitContainer.visibility = View.VISIBLE
                binding.btnAddNewQuantity.visibility = View.VISIBLE
                if (it == null || it.isEmpty()) {
                    binding.layoutNoUnitsFound.visibility = View.VISIBLE
                    binding.recyclerQuantity.visibility = View.GONE
                } else {
                    binding.layoutNoUnitsFound.visibility = View.GONE
                    binding.recyclerQuantity.visibility = View.VISIBLE
                    // A fresh adapter is built on each non-empty emission. onEditQuantity uses
                    // this lateinit field, so it relies on a row having been shown here first.
                    adapter = QuantityTypeAdapter(it, this)
                    binding.recyclerQuantity.layoutManager = LinearLayoutManager(this)
                    binding.recyclerQuantity.adapter = adapter
                }
            } else {
                binding.btnAddNewQuantity.visibility = View.GONE
                binding.recyclerQuantity.visibility = View.GONE
                binding.layoutSubUnitContainer.visibility = View.GONE
            }
        }
    }





    private fun observeParentUnitTypes() {
        mViewModel.parentUnitTypes.observe(this) {
            // A null list leaves the spinner as it was.
            it ?: return@observe
            //Add the first option for parent Unit Spinner

            val defaultUnit = QuantityUnit().apply {
                title=getString(R.string.please_select_unit_type)
            }

            val addNewUnit  = QuantityUnit().apply {
                title=getString(R.string.add_new_unit_type)
            }
            // The emitted list is changed in place, so parentUnitTypes.value also holds these two
            // rows. onItemSelected relies on this when it treats the last index as the add-new
            // row. With three stored types the list grows to five items: 0 is the placeholder, 1
            // to 3 are the types and 4 is add-new.
            it.add(0,defaultUnit)
            it.add(addNewUnit)

            var topSelectedValue : QuantityUnit? = null
            // If several items share the slug, the last match wins. When no slug is set, nothing is
            // preselected.
            if(!currentSelectedParentUnitTypeId.isNullOrEmpty()){
                for (item in it){
                    if(item.slug == currentSelectedParentUnitTypeId){
                        topSelectedValue = item
                    }
                }
            }


          val adapterNew = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item,
                it
            )

            adapterNew.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapterNew.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerMeasuringTypes.adapter = adapterNew
            val index =  it.indexOf(topSelectedValue)
            // Falls back to the placeholder when the wanted type is absent, for example when no
            // slug is set.
            binding.spinnerMeasuringTypes.setSelection(if (index >= 0) index else 0)
            // The listener is set again on each emission. Its callback chooses between loading
            // child units and opening the new type dialog.
            binding.spinnerMeasuringTypes.onItemSelectedListener = this

        }


    }

    /**
     * Opens the unit dialog only when a real parent type with a slug is selected, so the
     * placeholder and add-new rows return early. The new unit gets the parent's slug, and the
     * dialog also gets the parent's base conversion unit.
     */
    private fun addNewQuantity() {
        val quantityUnit = QuantityUnit()
        val selectedParentUnit = mViewModel.getSelectedParentUnit(binding.spinnerMeasuringTypes.selectedItemPosition)
        if(selectedParentUnit == null || StringUtils.isEmptyId(selectedParentUnit.slug)){
            return
        }
        quantityUnit.parentSlug = selectedParentUnit.slug

        CommonMethods.showQuantityDetail(this,
            mViewModel.getQuantityUnitByIdOfCurrentParent(selectedParentUnit.baseConversionUnitSlug),quantityUnit,
            object : GeneralCallbackListener{
                override fun onOperationResponse(successListener: Boolean) {
                    if(successListener){
                        // Only a successful save reloads the child units for the current spinner
                        // position, and observeSubUnits then redraws the list.
                        mViewModel.addNewQuantityUnit(quantityUnit).observe(this@QuantityActivity, object : Observer<Boolean>{
                            override fun onChanged(successListener: Boolean) {
                                if(successListener){
                                    mViewModel.reloadUnitsByParentId(binding.spinnerMeasuringTypes.selectedItemPosition)
                                }
                            }
                        })
                    }
                }
            })

    }

    companion object {
        /**
         * Result extra key under which onItemSelected returns the picked unit.
         */
        const val SELECTED_QUANTITY_UNIT = "selectedQuantityUnit"
        const val EXTRA_KEY_BASE_UNIT_ID =  "selectedBaseUnitId"
        const val EXTRA_KEY_ALLOW_PARENT_UPDATE =  "allowParentUpdate"
        /**
         * baseUnitId (a unit slug) may be null. No parent is then preselected.
         */
        fun open(activity: Activity, requestCode: Int, baseUnitId: String?,allowParentUpdate : Boolean) {
            val intent: Intent = Intent(activity, QuantityActivity::class.java)
            intent.putExtra(EXTRA_KEY_BASE_UNIT_ID , baseUnitId)
            intent.putExtra(EXTRA_KEY_ALLOW_PARENT_UPDATE , allowParentUpdate)
            // Only onItemSelected sets RESULT_OK, so the caller gets a unit for this requestCode
            // only when a row is picked.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Called with a row's unit. It returns the unit to the caller and closes, so picking a unit
     * ends the screen.
     */
    override fun onItemSelected(item: QuantityUnit) {
        val intent = Intent()
        intent.putExtra(SELECTED_QUANTITY_UNIT, item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Deletes the row's unit. On success it reloads the units of the selected parent so the row
     * disappears.
     */
    override fun onDelteQuantityUnit(item: QuantityUnit) {
        item?.let {
            mViewModel.deleteQuantityUnit(item).observe(this, object : Observer<Boolean>{
                override fun onChanged(successListener: Boolean) {
                    if(successListener){
                        mViewModel.reloadUnitsByParentId(binding.spinnerMeasuringTypes.selectedItemPosition)
                    }
                }
            })
        }
    }

    /**
     * The existing unit object goes into the dialog and is then saved. On success the adapter is
     * only refreshed, not rebuilt, because its row already holds the edited object.
     */
    override fun onEditQuantity(item: QuantityUnit) {
        item?.let {
            val selectedParentUnit = mViewModel.getSelectedParentUnit(binding.spinnerMeasuringTypes.selectedItemPosition)
            if(selectedParentUnit == null || StringUtils.isEmptyId(selectedParentUnit.slug)){
                return
            }

            CommonMethods.showQuantityDetail(this,
                mViewModel.getQuantityUnitByIdOfCurrentParent(selectedParentUnit.baseConversionUnitSlug),item,
                object : GeneralCallbackListener{
                    override fun onOperationResponse(successListener: Boolean) {
                        if(successListener){
                            mViewModel.updateQuantityUnit(item).observe(this@QuantityActivity, object : Observer<Boolean>{
                                override fun onChanged(successListener: Boolean) {
                                    if(successListener){
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            })
                        }
                    }
                })

        }
    }


    /**
     * Position 0 is the placeholder and is ignored. With five items, positions 1 to 3 load that
     * type's units. Position 4, where position + 1 equals the size, opens the new type dialog.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if(position == 0){
            return
        }
        if((position+1) != mViewModel.parentUnitTypes.value?.size){
            mViewModel.reloadUnitsByParentId(position)
        }else{
            addNewParentUnit()
        }
    }

    /**
     * The id returned for a saved parent type is stored in currentSelectedParentUnitTypeId before
     * the reload, so observeParentUnitTypes selects the new type when the list comes back.
     */
    private fun addNewParentUnit() {
        val quantityUnit = QuantityUnit()
        CommonMethods.showParentQuantityUnitDetail(this,quantityUnit,
            object : GeneralCallbackListener{
                override fun onOperationResponse(successListener: Boolean) {
                    if(successListener){
                        mViewModel.addOrUpdateParentUnit(quantityUnit).observe(this@QuantityActivity, object : Observer<String?>{
                            override fun onChanged(newID: String?) {
                                currentSelectedParentUnitTypeId = newID
                                mViewModel.reloadParentUnits()
                                CommonMethods.showMessage(this@QuantityActivity,getString(R.string.new_unit_type_added_successfully))
                            }
                        })
                    }
                }
            })
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        if(parent?.selectedItemPosition == mViewModel.parentUnitTypes.value?.size){
            addNewParentUnit()
        }
    }


}
