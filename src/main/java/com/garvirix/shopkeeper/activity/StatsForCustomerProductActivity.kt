package com.garvirix.shopkeeper.activity

import android.os.Bundle
import com.garvirix.shopkeeper.BaseActivity
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.fragments.StatsFragment

/**
 * Hosts StatsFragment, filtered to the customer id passed in the intent.
 */
class StatsForCustomerProductActivity : BaseActivity(){

    override fun getTitleStr(): String {
        return getString(R.string.customer_stats)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stats_for_customer_product)

        // The "extra_selected_customer" extra is the party slug; a missing one gives null, which
        // is passed on to StatsFragment unchanged.
        val customerId: String? = intent.getStringExtra("extra_selected_customer")
        // -11 is the stats type code handed to StatsFragment for customer stats
        supportFragmentManager.beginTransaction().replace(R.id.flFragmentHolder, StatsFragment.newInstance(-11, customerId), "customers").commit()


    }
}
