/*
 * Hosts the admin screens behind a bottom navigation bar and opens on the add-subscription form.
 * Each tab swaps its fragment in through replaceFragmentBottomNav. That method keeps fragments
 * added to the container and only toggles their visibility. It uses the primary navigation
 * fragment to remember which one is showing, and the tag to find one added earlier. A fragment
 * therefore keeps its view and typed input when the user leaves its tab and comes back.
 */
package com.garvirix.shopkeeper.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.BaseActivity
import com.garvirix.shopkeeper.databinding.ActivityAdminBinding
import com.garvirix.shopkeeper.view_model.LocalDbViewModel

class AdminActivity : BaseActivity<AdminViewModel, ActivityAdminBinding>() {

    companion object {

        /**
         * Does nothing when the context is null.
         */
        fun open(context: Context?) {
            context?.startActivity(Intent(context, AdminActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.bottomNavView.setOnNavigationItemSelectedListener {
            when (it.itemId) {

                R.id.action_add_new -> {
                    replaceAddNewSubscriptionFragment()
                }
                R.id.action_profile -> {
                    replaceCustomerProfileFragment()
                }
                R.id.action_history -> {
                    replaceSubscriptionHistoryFragment()
                }
            }
            // Returning true for every item marks the tapped item as selected; an item ID other
            // than these three changes no fragment.
            return@setOnNavigationItemSelectedListener true
        }
        // Loads the add-subscription form directly at startup, before any tab is tapped.
        replaceAddNewSubscriptionFragment()
    }

    private fun replaceSubscriptionHistoryFragment() {
        // The tag must stay the same for each destination, because later taps find the earlier
        // instance by it; a new instance is built on every tap but is only added the first time.
        replaceFragmentBottomNav(
            SubscriptionsHistoryFragment.newInstance(),
            SubscriptionsHistoryFragment.javaClass.name
        )
    }

    private fun replaceCustomerProfileFragment() {
        replaceFragmentBottomNav(
            CustomerProfileFragment.newInstance(),
            CustomerProfileFragment.javaClass.name
        )
    }

    private fun replaceAddNewSubscriptionFragment() {
        // AddNewSubscriptionFragment declares a companion object, so this tag is that companion's
        // class name, which is the same on every call.
        replaceFragmentBottomNav(
            AddNewSubscriptionFragment.newInstance(),
            AddNewSubscriptionFragment.javaClass.name
        )
    }

    override fun getTitleStr() = getString(R.string.admin)

    override fun getLayoutRes() = R.layout.activity_admin

    override fun getViewModelClass() = AdminViewModel::class.java

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null


    // Hides the current fragment and shows the tagged one, adding it first if needed.
    fun replaceFragmentBottomNav(fragment: Fragment?, tag: String?) {
        // Any exception is logged here and nothing is committed. This includes the one thrown by
        // fragment!! when null is passed and no fragment has that tag yet.
        try {
            val fm = supportFragmentManager
            // Set by the previous call, so this is the fragment now on screen; it is null before
            // the first switch.
            val currentFragment: Fragment? = fm.primaryNavigationFragment
            val transaction = fm.beginTransaction()
            if (currentFragment != null) {
                transaction.hide(currentFragment)
            }
            var fragmentTmp: Fragment? = fragment
            if (!checkIfFragmentExists(tag)) {
                transaction.add(binding.fragmentContainer.id, fragment!!, tag)
            } else {
                // An existing fragment is reused and the freshly passed instance is dropped, so
                // the tab keeps its earlier state.
                fragmentTmp = fragmentExists(tag)
                if (fragmentTmp != null) {
                    transaction.show(fragmentTmp)
                }
            }
            try {
                // Recording the shown fragment as primary is what lets the next call find and hide
                // it.
                transaction.setPrimaryNavigationFragment(fragmentTmp)
                transaction.setReorderingAllowed(true)
                // commitAllowingStateLoss lets the switch run even after the activity's state has
                // been saved, at the cost that this change may be lost when that state is
                // restored.
                transaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                transaction.commitAllowingStateLoss()
                e.printStackTrace()
            }
        } catch (e: Exception) {
            Log.d("exceptions", e.localizedMessage + " ss")
            e.printStackTrace()
        }
    }

    private fun checkIfFragmentExists(tag: String?): Boolean {
        val fm = supportFragmentManager
        val currentFragment: Fragment? = fm.findFragmentByTag(tag)
        return currentFragment != null
    }

    private fun fragmentExists(tag: String?): Fragment? {
        val fm = supportFragmentManager
        return fm.findFragmentByTag(tag)
    }
}
