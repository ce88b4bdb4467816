/*
 * Hosts a person list so the caller can pick a vendor, customer or investor and get that person
 * back as an activity result. The companion helpers start it with an "openFor" code of 1, 2 or 3.
 * onCreate uses that code to pick the matching list fragment, and getTitleStr uses it to pick the
 * title. When the listener reports a selected person, the activity returns it and finishes.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.databinding.ActivityCustomersBinding
import com.garvirix.shopkeeper.fragments.PersonsFragmentRevisionOne
import com.garvirix.shopkeeper.interfaces.VendorConsumerSelectListener
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.PersonViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class SelectCustomersActivity :
    Hilt_SelectCustomersActivity<PersonViewModel, ActivityCustomersBinding>(),
    VendorConsumerSelectListener {
    // 1 = vendor, 2 = customer, 3 = investor
    private var transactionType = -1

    override fun getLayoutRes(): Int {
        return R.layout.activity_customers
    }

    override fun getViewModelClass(): Class<PersonViewModel> {
        return PersonViewModel::class.java
    }

    /**
     * Returns null, so this screen gets no local database view model class from the base.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customers)
        transactionType = intent.getIntExtra("openFor", -1)
        when (transactionType) {
            // Each branch adds its fragment to the back stack, which is why onBackPressed has to
            // finish the activity itself.
            1 -> supportFragmentManager.beginTransaction().replace(
                R.id.flFragmentHolder,
                PersonsFragmentRevisionOne.newInstanceVendorFragment(false),
                "PersonsFragmentRevisionOne"
            ).addToBackStack(null).commit()
            2 -> supportFragmentManager.beginTransaction().replace(
                R.id.flFragmentHolder,
                PersonsFragmentRevisionOne.newInstanceCustomerFragment(false),
                "PersonsFragmentRevisionOne"
            ).addToBackStack(null).commit()
            3 -> supportFragmentManager.beginTransaction().replace(
                R.id.flFragmentHolder,
                PersonsFragmentRevisionOne.newInstanceInvestorFragment(false),
                "PersonsFragmentRevisionOne"
            ).addToBackStack(null).commit()
        }
    }

    /**
     * The Party is sent back under EXTRA_SELECTED_PERSON with RESULT_OK; the cast fails at run
     * time if Party is not Serializable.
     */
    override fun onCustomerSelected(customer: Party) {
        val intent = Intent()
        intent.putExtra(EXTRA_SELECTED_PERSON, customer as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // super pops the fragment transaction from the back stack, which alone would leave an
        // empty holder; finish closes the screen on the same press.
        super.onBackPressed()
        finish()
    }

    override fun getTitleStr(): String {
        return when (transactionType) {
            1 -> getString(R.string.title_provider)
            2 -> getString(R.string.title_customers)
            3 -> getString(R.string.title_investors)
            else -> ""
        }
    }

    companion object {
        const val EXTRA_SELECTED_PERSON = "extra_selected_customer"

        /**
         * Starting through the fragment sends the result to that fragment's onActivityResult
         * rather than to its host activity.
         */
        fun selectCustomer(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.context, SelectCustomersActivity::class.java)
            intent.putExtra("openFor", 2)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun selectVendor(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.context, SelectCustomersActivity::class.java)
            intent.putExtra("openFor", 1)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Activity variants deliver the result to the given activity with the same request code.
         */
        fun selectCustomer(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, SelectCustomersActivity::class.java)
            intent.putExtra("openFor", 2)
            activity.startActivityForResult(intent, requestCode)
        }

        fun selectVendor(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, SelectCustomersActivity::class.java)
            intent.putExtra("openFor", 1)
            activity.startActivityForResult(intent, requestCode)
        }

        fun selectInvestor(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, SelectCustomersActivity::class.java)
            intent.putExtra("openFor", 3)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
