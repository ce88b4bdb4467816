/*
 * Hosts PayReceiveCashFragment for paying or receiving cash. The open overloads start the screen
 * in one of three ways: with an existing transaction, with a party, or with nothing. onCreate
 * picks the fragment's starting DbTransaction from whichever extra is present.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.databinding.ActivityPayGetCashBinding
import com.garvirix.shopkeeper.fragments.PayReceiveCashFragment
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.PayGetCashViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayGetCashActivity : Hilt_PayGetCashActivity<PayGetCashViewModel, ActivityPayGetCashBinding>() {
    override fun getTitleStr() = getString(R.string.pay_or_get_cash)
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null
    override fun getLayoutRes(): Int = R.layout.activity_pay_get_cash

    override fun getViewModelClass(): Class<PayGetCashViewModel> {
        return PayGetCashViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState != null) return
        // TRANSACTION is checked before SELECTED_PERSON, so an intent carrying both keys uses the
        // passed transaction.
        if (intent.extras != null && intent.extras!!.containsKey(TRANSACTION)) {
            // initialize and load fragment via transaction
            val transaction = intent.getSerializableExtra(TRANSACTION) as DbTransaction?
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.flFragmentHolder,
                    PayReceiveCashFragment.newInstance(transaction),
                    "PayReceiveCashFragment"
                ).commit()
        } else if (intent.extras != null && intent.extras!!.containsKey(SELECTED_PERSON)) {
            // initialize and load fragment via transaction
            val transaction = DbTransaction()
            // The cast allows null. For example, open(context, null) still stores the key, so this
            // branch runs and customer is set to null.
            transaction.customer = intent.getSerializableExtra(SELECTED_PERSON) as Party?
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.flFragmentHolder,
                    PayReceiveCashFragment.newInstance(transaction),
                    "PayReceiveCashFragment"
                ).commit()
        } else {
            // initialize and load fragment via transaction
            val transaction = DbTransaction()
            // This branch runs when the no-argument open is used, because that intent has no
            // extras. The fragment then starts from an empty DbTransaction.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.flFragmentHolder,
                    PayReceiveCashFragment.newInstance(transaction),
                    "PayReceiveCashFragment"
                ).commit()
        }
    }

    companion object {
        const val SELECTED_PERSON = "selectedPerson"

        @JvmStatic
        fun open(context: Context, selectedParty: Party?) {
            val intent = Intent(context, PayGetCashActivity::class.java)
            // The key is added even when selectedParty is null, which sends onCreate down the
            // SELECTED_PERSON branch.
            intent.putExtra(SELECTED_PERSON, selectedParty)
            context.startActivity(intent)
        }

        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, PayGetCashActivity::class.java))
        }

        const val TRANSACTION = "transaction"

        /**
         * Starting the screen through the fragment means the result comes back to that fragment's
         * onActivityResult under requestCode.
         */
        @JvmStatic
        fun open(fragment: Fragment, customTransaction: DbTransaction, requestCode: Int) {
            val intent = Intent(fragment.context, PayGetCashActivity::class.java)
            intent.putExtra(TRANSACTION, customTransaction)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
