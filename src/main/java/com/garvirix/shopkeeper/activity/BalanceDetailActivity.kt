/*
 * Screen that shows balance details by putting a BalanceDetailFragment into flFragmentHolder. It
 * uses BalanceDetailViewModel and supplies no local database view model class.
 */
package com.garvirix.shopkeeper.activity

import android.os.Bundle
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityBelanceDetailBinding
import com.garvirix.shopkeeper.fragments.BalanceDetailFragment
import com.garvirix.shopkeeper.view_model.BalanceDetailViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BalanceDetailActivity :
    Hilt_BalanceDetailActivity<BalanceDetailViewModel, ActivityBelanceDetailBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_belance_detail)
        val fragmentManager = supportFragmentManager
        // This runs on every onCreate, including after recreation, so a fresh fragment replaces
        // any the manager restored under the same container.
        fragmentManager.beginTransaction()
            .replace(R.id.flFragmentHolder, BalanceDetailFragment.newInstance(), "BalanceDetailFragment").commit()
    }

    override fun getLayoutRes(): Int = R.layout.activity_belance_detail

    /**
     * Returning null means no LocalDbViewModel class is supplied for this screen.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun getViewModelClass(): Class<BalanceDetailViewModel> = BalanceDetailViewModel::class.java

    override fun getTitleStr(): String = getString(R.string.belance_detail)
}
