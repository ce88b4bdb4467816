/*
 * A bottom sheet that edits a shared AppliedFilters object in place and reports the result through
 * FilterCallbackListener. Data binding fills the layout from two sources: the transaction-type
 * settings saved for the active business, and the current filters. Date fields open a date picker
 * that writes day-boundary timestamps into the filters. The party selectors hand control to the
 * listener and then close the sheet. Confirm and reset change the filters, call onFilterSelected
 * and then dismiss.
 */
package com.garvirix.shopkeeper.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.DialogBottomSheetFiltersBinding
import com.garvirix.shopkeeper.interfaces.FilterCallbackListener
import com.garvirix.shopkeeper.model.AppliedFilters
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

class TransactionFilterBottomSheet(
    context: Context,
    private val appliedFilters: AppliedFilters,
    private val fragmentManager: FragmentManager,
    private val callbackListener: FilterCallbackListener?
) : BottomSheetDialog(context, R.style.bottomSheetDesign),
    com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {

    private val binding: DialogBottomSheetFiltersBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this.context),
        R.layout.dialog_bottom_sheet_filters,
        null,
        false
    )

    /**
     * The listener may be null; then the selector, confirm and reset buttons change nothing beyond
     * closing the sheet, and confirm does not even close it.
     */
    init {

        // The settings are looked up by the active business slug, so the transaction-type options
        // shown belong to whichever business is active now.
        val userPreferenceHelper = UserPreferenceHelper(context)
        binding.transactionSettings =
            userPreferenceHelper.getTransactionTypeSettings(userPreferenceHelper.getActiveBusinessSlug())
        binding.appliedFilters = appliedFilters
        setContentView(binding.root)
        // This applies the bound values right away, so the views already show the filters before
        // the checkbox state below is set.
        binding.executePendingBindings()

        binding.etFilterDateFrom.setOnClickListener {
            pickDate(true)
        }

        binding.etFilterDateTo.setOnClickListener {
            pickDate(false)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Each selector closes the sheet after calling the listener, so any follow-up screen opens
        // with this dialog gone.
        binding.etSelectCustomer.setOnClickListener {
            callbackListener?.selectCustomer()
            dismiss()
        }

        binding.etSelectVendor.setOnClickListener {
            callbackListener?.selectVendor()
            dismiss()
        }

        binding.etSelectPartyArea.setOnClickListener {
            callbackListener?.selectPartyArea()
            dismiss()
        }

        binding.etSelectPartyCategory.setOnClickListener {
            callbackListener?.selectPartyCategory()
            dismiss()
        }

        binding.btnResetFilters.setOnClickListener {
            resetFilters()
        }

        // Nothing is applied unless a listener exists: the date type, the transaction id and the
        // callback all run inside the let block.
        binding.btnConfirmFilter.setOnClickListener {
            callbackListener?.let {
                readTransactionDateFilter()
                // The id list is rebuilt on every confirm, so it holds at most one entry and is
                // left empty when the field is blank.
                appliedFilters.transactionIdsToFilter.clear()
                if (binding.etTransactionId.text.toString().isNotEmpty())
                    appliedFilters.transactionIdsToFilter.add(binding.etTransactionId.text.toString())
                it.onFilterSelected()
                dismiss()
            }
        }

        // The checkbox state is set before its listener is added, so restoring it does not fire
        // checkAllTransactionTypes.
        binding.chkAll.isChecked = appliedFilters.isCheckedAllTransactionTypes
        binding.chkAll.addOnCheckedStateChangedListener { checkBox, state ->
            appliedFilters.checkAllTransactionTypes(checkBox.isChecked)
            // Assigning the same object again makes data binding refresh the individual type
            // checkboxes after they change in bulk.
            binding.appliedFilters = appliedFilters
        }
    }

    /**
     * If neither radio button is checked, dateTypeFilterEnum keeps its previous value.
     */
    private fun readTransactionDateFilter() {
        if (binding.radioEntryDate.isChecked) {
            appliedFilters.dateTypeFilterEnum = AppliedFilters.DateTypeFilterEnum.TRANSACTION_ENTRY
        } else if (binding.radioTransactionDate.isChecked) {
            appliedFilters.dateTypeFilterEnum = AppliedFilters.DateTypeFilterEnum.TRANSACTION_DATE
        }
    }

    private fun resetFilters() {
        appliedFilters.resetFilters()
        callbackListener?.onFilterSelected()
        dismiss()
    }


    /**
     * The picker opens on a saved date when there is one, otherwise on today. Because of the
     * else-if, picking "from" with no from date but a saved to date opens on the to date.
     */
    private fun pickDate(isFromDate: Boolean) {
        val currentCal = Calendar.getInstance()
        if (isFromDate && appliedFilters.dateFromMilliSeconds > 0) {
            currentCal.timeInMillis = appliedFilters.dateFromMilliSeconds
        } else if (appliedFilters.dateToMilliSeconds > 0) {
            currentCal.timeInMillis = appliedFilters.dateToMilliSeconds
        }
        val datePickerDialog =
            DatePickerDialog.newInstance(
                { _, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                    val cal = Calendar.getInstance()
                    if (isFromDate) {
                        // The from bound is the start of the chosen day (00:00:00). The month is
                        // zero-based, the same as the Calendar.MONTH value given to the picker.
                        cal.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
                        appliedFilters.dateFromMilliSeconds = cal.timeInMillis
                        binding.etFilterDateFrom.setText(
                            DateTimeUtils.toReadableDate(
                                appliedFilters.dateFromMilliSeconds
                            )
                        )
                        // The other bound is only filled in when it is unset (zero or below). So
                        // choosing only a from date gives a range of that whole single day.
                        if (appliedFilters.dateToMilliSeconds <= 0) {
                            cal.set(year, monthOfYear, dayOfMonth, 23, 59, 59)
                            appliedFilters.dateToMilliSeconds = cal.timeInMillis
                            binding.etFilterDateTo.setText(
                                DateTimeUtils.toReadableDate(
                                    appliedFilters.dateToMilliSeconds
                                )
                            )
                        }
                    } else {
                        // The to bound is the end of the chosen day (23:59:59), so transactions at
                        // any time that day fall inside the range.
                        cal.set(year, monthOfYear, dayOfMonth, 23, 59, 59)
                        appliedFilters.dateToMilliSeconds = cal.timeInMillis
                        binding.etFilterDateTo.setText(
                            DateTimeUtils.toReadableDate(
                                appliedFilters.dateToMilliSeconds
                            )
                        )
                        if (appliedFilters.dateFromMilliSeconds <= 0) {
                            cal.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
                            appliedFilters.dateFromMilliSeconds = cal.timeInMillis
                            binding.etFilterDateFrom.setText(
                                DateTimeUtils.toReadableDate(
                                    appliedFilters.dateFromMilliSeconds
                                )
                            )
                        }
                    }
                },
                currentCal.get(Calendar.YEAR),
                currentCal.get(Calendar.MONTH),
                currentCal.get(Calendar.DAY_OF_MONTH)
            )
        datePickerDialog.accentColor = context.resources.getColor(R.color.colorPrimary)
        datePickerDialog.show(fragmentManager, "Datepickerdialog")
    }

    /**
     * This is required by OnDateSetListener but does nothing, because pickDate handles each
     * selection in the lambda passed to newInstance.
     */
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
    }

}
