/*
 * Shows warehouses in a WareHouseFragment and acts on the one the user picks. Callers start it for
 * a result through either open overload, which says whether the fragment shows its options. What
 * happens on a pick depends on the calling activity. For HomeActivityRevision2, the product
 * listing for that warehouse is opened. For any other caller, the warehouse is returned as the
 * result and this activity finishes.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.databinding.ActivityWareHouseBinding
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.fragments.WareHouseFragment
import com.garvirix.shopkeeper.interfaces.WareHouseSelectedListener
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.WareHouseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WareHouseActivity : Hilt_WareHouseActivity<WareHouseViewModel, ActivityWareHouseBinding>(), WareHouseSelectedListener {

    companion object {
        const val SHOW_OPTIONS = "showOptions"
        const val EXTRA_SELECTED_WAREHOUSE = "extraWarehouse"

        /**
         * Both overloads start for a result, which is what sets callingActivity for
         * onWareHouseSelected. The Fragment overload sends the result to that fragment's
         * onActivityResult.
         */
        fun open(context: Activity, requestCode: Int, showOptions: Boolean) {
            val intent = Intent(context, WareHouseActivity::class.java)
            intent.putExtra(SHOW_OPTIONS, showOptions)
            context.startActivityForResult(intent, requestCode)
        }

        fun open(fragment: Fragment, requestCode: Int, showOptions: Boolean) {
            val intent = Intent(fragment.context, WareHouseActivity::class.java)
            intent.putExtra(SHOW_OPTIONS, showOptions)
            fragment.startActivityForResult(intent, requestCode)

        }
    }

    override fun getTitleStr(): String {
        return getString(R.string.warehouse)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_ware_house
    }


    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getViewModelClass(): Class<WareHouseViewModel> {
        return WareHouseViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ware_house)

        // The default is true when the extra is absent, for example when the activity is started
        // without open.
        val showOptions = intent.getBooleanExtra(SHOW_OPTIONS, true)


        pushFragment(WareHouseFragment.newInstance(showOptions), R.id.flFragmentHolder)


    }


    override fun onWareHouseSelected(selectedWareHouse: WareHouse) {

        // callingActivity is null when the activity was not started for a result, so the
        // comparison fails and the result branch runs.
        if (HomeActivityRevision2::class.java.name == callingActivity?.className) {


            ProductListingActivity.open(this, ProductFiltersEnum.FILTER_ALL_PRODUCTS, selectedWareHouse)

        } else {
            // The caller reads the chosen warehouse under EXTRA_SELECTED_WAREHOUSE from the
            // returned intent.
            val intent = Intent()
            intent.putExtra(EXTRA_SELECTED_WAREHOUSE, selectedWareHouse)
            setResult(RESULT_OK, intent)
            finish()

        }

    }
}
