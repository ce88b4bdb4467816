/*
 * Shows the customer list by placing a persons fragment inside a Hilt-injected base activity typed
 * with the person view model and the customers binding. The base class takes its screen title,
 * view-model class and layout from the overrides here. onCreate then puts the customer variant of
 * the fragment into the layout's holder frame.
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
class CustomersActivity : Hilt_CustomersActivity<PersonViewModel, ActivityCustomersBinding>() {
    override fun getTitleStr(): String {
        return getString(R.string.customers)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customers)

        // replace removes any fragment already in the holder, so when the activity is recreated
        // and onCreate runs again, the new instance takes the place of the old one rather than
        // being stacked on top of it.
        supportFragmentManager.beginTransaction().replace(
            R.id.flFragmentHolder,
            PersonsFragmentRevisionOne.newInstanceCustomerFragment(true), "PersonsFragmentRevisionOne"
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
