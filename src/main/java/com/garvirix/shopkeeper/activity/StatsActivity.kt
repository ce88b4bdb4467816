/*
 * Shows the stats screen by placing a StatsPagerFragment in the activity's fragment holder.
 */
package com.garvirix.shopkeeper.activity

import android.os.Bundle
import com.garvirix.shopkeeper.BaseActivity
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.fragments.StatsPagerFragment

class StatsActivity : BaseActivity() {


    override fun getTitleStr(): String {
        return getString(R.string.stats)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stats);

        // Because it uses replace, the holder keeps one fragment, and this runs on every onCreate.
        supportFragmentManager.beginTransaction().replace(R.id.flFragmentHolder, StatsPagerFragment.newInstance(), "belanceFragment").commit()

    }
}
