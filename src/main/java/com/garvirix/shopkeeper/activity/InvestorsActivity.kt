/*
 * Shows the investor list in a Hilt-injected activity that reuses the customers layout, binding
 * and person view model. Its only differences from the customer screen are the title and the
 * fragment factory it calls. onCreate places the investor variant of the persons fragment into the
 * holder frame, after which the base class reads the overrides below.
 */
package com.garvirix.shopkeeper.activity

import android.os.Bundle

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityCustomersBinding
import com.garvirix.shopkeeper.fragments.PersonsFragmentRevisionOne
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.PersonViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvestorsActivity : Hilt_InvestorsActivity<PersonViewModel, ActivityCustomersBinding>() {
    override fun getTitleStr(): String {
        return getString(R.string.title_investors)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customers)

        // The fragment tag is the same one the customer screen uses, so code that looks the
        // fragment up by tag works on either screen.
        supportFragmentManager.beginTransaction().replace(
            R.id.flFragmentHolder, PersonsFragmentRevisionOne.newInstanceInvestorFragment(true),
            "PersonsFragmentRevisionOne"
        )
            .commit()
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getViewModelClass(): Class<PersonViewModel> {
        return PersonViewModel::class.java
    }

    override fun getLayoutRes() = R.layout.activity_customers
}
