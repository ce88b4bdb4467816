/*
 * Shows a balance-detail screen by inflating a layout and placing a BalanceDetailFragment into its
 * holder view, with the title from a string resource.
 */
package com.garvirix.shopkeeper.activity

import android.os.Bundle

import com.garvirix.shopkeeper.BaseActivity
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.fragments.BalanceDetailFragment

class BelanceDetailActivity : BaseActivity() {
    override fun getTitleStr(): String {
      return getString(R.string.belance_detail)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_belance_detail)
        // The fragment replaces whatever the holder already holds and is tagged "products".
        supportFragmentManager.beginTransaction().replace(R.id.flFragmentHolder, BalanceDetailFragment.newInstance()!!,"products").commit()
    }
}
