/*
 * Opens DepositOrWithdrawInvestmentFragment with a transaction built from the launching intent.
 * The companion open methods set the extras that onCreate reads. With no extras, the fragment gets
 * a blank transaction. SELECTED_PERSON presets the customer. TRANSACTION passes a given
 * transaction and starts the activity for a result from a fragment.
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
import com.garvirix.shopkeeper.fragments.DepositOrWithdrawInvestmentFragment
import com.garvirix.shopkeeper.view_model.DepositWithdrawInvestmentViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositOrWithdrawInvestmentActivity :
    Hilt_DepositOrWithdrawInvestmentActivity<DepositWithdrawInvestmentViewModel, ActivityPayGetCashBinding>() {

    public override fun getTitleStr(): String =
        getString(R.string.deposit_or_withdraw_investment)

    override fun getLayoutRes(): Int = R.layout.activity_pay_get_cash


    public override fun getViewModelClass(): Class<DepositWithdrawInvestmentViewModel> = DepositWithdrawInvestmentViewModel::class.java
    public override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_get_cash)
        // After recreation, the fragment manager already holds the restored fragment, so a second
        // one is not added.
        if (savedInstanceState != null) return
        val transaction: DbTransaction?
        if (intent.extras != null && intent.extras?.containsKey(TRANSACTION) == true) {
            transaction =
                intent.getSerializableExtra(TRANSACTION) as DbTransaction?
        } else {
            transaction = DbTransaction()
        }
        // A SELECTED_PERSON extra overwrites the transaction's customer. A null transaction skips
        // this step and reaches the fragment as null.
        if (intent.extras != null && intent.extras!!
                .containsKey(SELECTED_PERSON) && transaction != null
        ) {
            transaction.customer =
                intent.extras!!.getSerializable(SELECTED_PERSON) as Party?
        }
        val fg: Fragment = DepositOrWithdrawInvestmentFragment.newInstance(transaction)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flFragmentHolder,
                fg,
                "DepositOrWithdrawInvestmentFragment"
            )
            .commit()
    }

    companion object {
        const val TRANSACTION = "transaction"
        const val SELECTED_PERSON = "selectedPerson"

        @JvmStatic
        fun open(context: Context) {
            val intent: Intent = Intent(
                context,
                DepositOrWithdrawInvestmentActivity::class.java
            )
            context.startActivity(intent)
        }

        @JvmStatic
        fun open(context: Context, selectedParty: Party?) {
            val intent: Intent = Intent(
                context,
                DepositOrWithdrawInvestmentActivity::class.java
            )
            intent.putExtra(SELECTED_PERSON, selectedParty)
            context.startActivity(intent)
        }

        /**
         * The result comes back to the given fragment under requestCode, not to an activity.
         */
        fun open(fragment: Fragment, customTransaction: DbTransaction, requestCode: Int) {
            val intent: Intent = Intent(
                fragment.context, DepositOrWithdrawInvestmentActivity::class.java
            )
            intent.putExtra(TRANSACTION, customTransaction)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
