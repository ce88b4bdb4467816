/*
 * Hosts the vendor list: after the base class sets up the screen with the vendors title and
 * PersonViewModel, onCreate puts a PersonsFragmentRevisionOne, built by
 * newInstanceVendorFragment(true), into flFragmentHolder.
 */
package com.garvirix.shopkeeper.activity

import android.os.Bundle
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityVendorsBinding
import com.garvirix.shopkeeper.fragments.PersonsFragmentRevisionOne
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.PersonViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VendorsActivity : Hilt_VendorsActivity<PersonViewModel, ActivityVendorsBinding>() {

    override fun getTitleStr(): String {
        return getString(R.string.vendors)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_vendors
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getViewModelClass(): Class<PersonViewModel> {
        return PersonViewModel::class.java

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vendors)

        // replace is used instead of add, so a re-created activity swaps out any fragment already
        // in the holder instead of stacking a second one.
        supportFragmentManager.beginTransaction().replace(R.id.flFragmentHolder, PersonsFragmentRevisionOne.newInstanceVendorFragment(true), "PersonsFragmentRevisionOne").commit()

    }

}
