/*
 * Shows a Material bottom sheet that lists journal ledger account types and returns the one the
 * user taps. The init block inflates the layout, clears the sheet container's background, sets the
 * title and close button, and wires a JournalLedgerAccountsAdapter. Tapping an item hands it to
 * the caller's callback and then dismisses the sheet. The companion helper builds the sheet,
 * forces it open at full height, shows it and returns it, so the caller can keep a reference or
 * dismiss it later.
 */
package com.garvirix.shopkeeper.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.JournalLedgerAccountsAdapter
import com.garvirix.shopkeeper.databinding.DialogBottomSheetJournalLedgerAccountBinding
import com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel
import java.util.ArrayList

class JournalLedgerAccountBottomSheet(context: Context, ledgerAccounts: ArrayList<AddNewJournalVoucherViewModel.JournalLedgerAccountType>, callback: (AddNewJournalVoucherViewModel.JournalLedgerAccountType) -> Unit) :
    BottomSheetDialog(context, R.style.bottomSheetDesign) {
    init {

        val binding: DialogBottomSheetJournalLedgerAccountBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_bottom_sheet_journal_ledger_account, null, false)
        setContentView(binding.root)
        (binding.root.parent as View).setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        binding.executePendingBindings()

        binding.title = context.getString(R.string.journal_accounts)
        binding.ivClose.setOnClickListener { dismiss() }

        // The callback runs before dismiss, so the caller receives the choice while the sheet is
        // still open, and every tap closes the sheet.
        val recipeIngredientsDetailAdapter = JournalLedgerAccountsAdapter(context, ledgerAccounts) {
            callback(it)
            dismiss()
        }
        binding.recyclerOptions.layoutManager = LinearLayoutManager(context)
        binding.recyclerOptions.adapter = recipeIngredientsDetailAdapter
    }
    companion object {
        fun showJournalLedgerAccount(context: Context,  ledgerAccounts: ArrayList<AddNewJournalVoucherViewModel.JournalLedgerAccountType>, callback: (AddNewJournalVoucherViewModel.JournalLedgerAccountType) -> Unit): JournalLedgerAccountBottomSheet {
            val journalLedgerAccountBottomSheet = JournalLedgerAccountBottomSheet(context, ledgerAccounts, callback)
            // Setting STATE_EXPANDED before show makes the sheet open fully expanded instead of at
            // its peek height.
            journalLedgerAccountBottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            journalLedgerAccountBottomSheet.show()
            return journalLedgerAccountBottomSheet
        }
    }
}
