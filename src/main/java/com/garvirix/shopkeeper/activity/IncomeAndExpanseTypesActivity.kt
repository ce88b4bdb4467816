/*
 * Shows a list of income or expense types (stored as Party records) and lets the user pick, add,
 * edit or delete one. The open() helper starts the screen for a result with a type code, and
 * onCreate reads that code into extraType. The adapter then reports picks, edits and deletes back
 * through the OnExpenseTypeSelected callbacks. Every change goes through the view model and
 * refreshes mValues, the list that the adapter displays. A pick hands the chosen Party back to the
 * caller and closes the screen.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.ExpenseTypeAdapter
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.databinding.ActivityExpensesBinding
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnExpenseTypeSelected
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.view_model.IncomeAndExpenseTypeViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class IncomeAndExpanseTypesActivity :
    Hilt_IncomeAndExpanseTypesActivity<IncomeAndExpenseTypeViewModel, ActivityExpensesBinding>(),
    OnExpenseTypeSelected {

    /**
     * Replaced with a new instance on every reload, so the delete and edit callbacks always notify
     * the adapter that is currently shown.
     */
    lateinit var adapter: ExpenseTypeAdapter
    /**
     * Backing list shared with the adapter; delete removes from it by position.
     */
    private val mValues = ArrayList<Party>()
    override fun getLayoutRes(): Int {
        return R.layout.activity_expenses
    }

    override fun getViewModelClass(): Class<IncomeAndExpenseTypeViewModel> {
        return IncomeAndExpenseTypeViewModel::class.java
    }

    /**
     * This screen requests no local database view model.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    /**
     * Defaults to the expense type until onCreate overwrites it with the int that open() put under
     * EXTRA_TYPE.
     */
    private var extraType = UserTypeEnum.EXPENSE.type
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extraType = intent.getSerializableExtra(EXTRA_TYPE) as Int
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expenses)
        viewModel = ViewModelProviders.of(this)[IncomeAndExpenseTypeViewModel::class.java]
        binding.btnAddNewExpenseType.setOnClickListener { addNewExpense() }

        reloadData()
    }

    private fun addNewExpense() {
        val expense = Party()
        // Gives the new record the role this screen lists, so it shows up after reloadData queries
        // by the same extraType.
        expense.roleId = extraType
        CommonMethods.showIncomeAndExpenseTypeDetail(this, expense, object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                if (successListener) {
                    viewModel.addNewType(expense).observe(this@IncomeAndExpanseTypesActivity) {
                        // Only an empty or null result string skips the reload.
                        if (!TextUtils.isEmpty(it))
                            reloadData()
                    }
                }
            }
        })
    }

    /**
     * Each emission clears and refills mValues and rebuilds the adapter, so an empty or null
     * result leaves an empty list.
     */
    internal fun reloadData() {
        viewModel.getAllExpenseTypes(extraType).observe(this) { expenseTypes ->
            mValues.clear()
            if (expenseTypes != null)
                mValues.addAll(expenseTypes)
            adapter = ExpenseTypeAdapter(mValues, this)
            binding.recyclerExpenseTypes.layoutManager = LinearLayoutManager(this)
            binding.recyclerExpenseTypes.adapter = adapter
        }
    }

    /**
     * The caller started this screen with startActivityForResult, so it receives the Party under
     * SELECTED_EXPENSE_TYPE with RESULT_OK.
     */
    override fun onItemSelected(selected: Party) {
        val intent = Intent()
        intent.putExtra(SELECTED_EXPENSE_TYPE, selected)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getTitleStr(): String {
        // EXTRA_INCOME gets the income title; every other type, including EXPENSE, gets the
        // expense title.
        return if (extraType == UserTypeEnum.EXTRA_INCOME.type) {
            getString(R.string.lbl_extra_income_type)
        } else getString(R.string.expense_types)

    }

    override fun onDeleteExpense(item: Party?) {
        if (item == null) return
        // Read once per delete and passed along with the item.
        val defaultDeletionType = viewModel.getDefaultDeletionType()
        viewModel.deleteExpenseType(item, defaultDeletionType).observe(this) { successListener ->
            if (successListener) {
                // Looks up the item's position before removing it, so only that row is animated
                // out instead of the whole list being redrawn.
                val indexOf = mValues.indexOf(item)
                mValues.removeAt(indexOf)
                adapter.notifyItemRemoved(indexOf)
            }
        }
    }

    override fun onEditExpense(item: Party?) {
        item?.let {
            // The same Party instance held in mValues goes to the dialog and then to the update
            // call, so a full refresh redraws whatever that instance now holds.
            CommonMethods.showIncomeAndExpenseTypeDetail(this, it, object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        viewModel.updateExpenseType(it).observe(this@IncomeAndExpanseTypesActivity) { result ->
                            if (!TextUtils.isEmpty(result))
                                adapter.notifyDataSetChanged()
                        }
                    }
                }
            })

        }
    }

    companion object {
        const val SELECTED_EXPENSE_TYPE = "selected_exp_type"
        private const val EXTRA_TYPE = "extraType"

        /**
         * Stores only the enum's int type, which onCreate reads back.
         */
        fun open(activity: Activity, extraType: UserTypeEnum, requestCode: Int) {
            val intent = Intent(activity, IncomeAndExpanseTypesActivity::class.java)
            intent.putExtra(EXTRA_TYPE, extraType.type)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
