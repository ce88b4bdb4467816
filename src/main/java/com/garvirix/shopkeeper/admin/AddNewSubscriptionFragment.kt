/*
 * Lets an admin record a client's subscription: the form starts with the current date-time and the
 * logged-in user's email, and pickers fill the date and currency fields. The save button runs
 * validation before anything is sent. On save, the field values are packed into a request for the
 * view model's subscribe call. The returned response is observed to hide progress, re-enable the
 * button, and then either clear the per-client fields or show the error message. The button stays
 * disabled from send to response, so another tap cannot start a second request in that window.
 */
package com.garvirix.shopkeeper.admin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.mynameismidori.currencypicker.CurrencyPicker
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.FragmentAddNewSubscriptionBinding
import com.garvirix.shopkeeper.fragments.BaseFragment
import com.garvirix.shopkeeper.interfaces.OnDateTimeSetListener
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.InputValidator
import com.garvirix.shopkeeper.utils.NumberParser

class AddNewSubscriptionFragment :
    BaseFragment<AdminViewModel, FragmentAddNewSubscriptionBinding>() {
    override fun getLayoutRes() = R.layout.fragment_add_new_subscription

    override fun getViewModelClass() = AdminViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            etSubscriptionDate.setOnClickListener {
                pickDate()
            }
            // Filled in up front so the date check in validateInput passes without opening the
            // picker; this formatted text is what gets sent as the subscription date.
            etSubscriptionDate.setText(DateTimeUtils.toInAppPurchaseDateTime(System.currentTimeMillis()))

            etCurrencyUnit.setOnClickListener {
                selectCurrencyUnit()
            }

            val user = viewModel.loggedInUser
            // With no logged-in user this sets null text, which shows as an empty field.
            etAgentEmail.setText(user?.email)

            fabSAve.setOnClickListener {
                saveSubscription()
            }
        }
    }

    private fun saveSubscription() {
        // When any check fails, validation has already marked every bad field, and nothing is
        // disabled or sent.
        if (!validateInput()) {
            return
        }
        binding.fabSAve.isEnabled = false
        showProgress()
        val request = makeRequestInputModel()
        // Each tap observes the response returned for that call, and the observer is bound to the
        // view lifecycle so it stops delivering once the view is destroyed.
        val resposne = viewModel.subscribe(request)
        resposne.observe(viewLifecycleOwner, Observer {
            hideProgress()
            binding.fabSAve.isEnabled = true
            if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                // Only client email, days and amount are cleared; agent email, currency, date and
                // remarks stay filled for the next entry.
                resetAllData()
                CommonMethods.showMessage(
                    requireContext(),
                    getString(R.string.subscription_updated_successfully)
                )
            } else {
                CommonMethods.showMessage(requireContext(), it.message)
            }
        })
    }

    private fun resetAllData() {
        with(binding) {
            etClientEmail.setText(null)
            etSubscriptionDays.setText(null)
            etAmountReceived.setText(null)
        }
    }

    /**
     * Amount and days go through the same NumberParser calls that validateInput checked, so the
     * numbers sent match the ones that passed validation.
     */
    private fun makeRequestInputModel(): AdminViewModel.SubscriptionInputRequestModel {
        with(binding) {
            return AdminViewModel.SubscriptionInputRequestModel(
                agentEmail = etAgentEmail.text.toString(),
                amountReceived = NumberParser.toDouble(etAmountReceived.text.toString()),
                currencyUnit = etCurrencyUnit.text.toString(),
                clientEmail = etClientEmail.text.toString(),
                remarks = etRemarks.text.toString(),
                subscriptionDate = etSubscriptionDate.text.toString(),
                subscriptionDays = NumberParser.toInt(etSubscriptionDays.text.toString())
            )
        }
    }

    private fun selectCurrencyUnit() {
        val picker = CurrencyPicker.newInstance(getString(R.string.select_currency))
        // Only the currency code reaches the field; the flag drawable is ignored.
        picker.setListener { name, code, symbol, flagDrawableResID ->
            setCurrencyUnit(CurrencyInfo(name, code, symbol))
            picker.dismiss()
        }
        picker.show(activity?.fragmentManager, "CURRENCY_PICKER")
    }

    private fun setCurrencyUnit(currency: CurrencyInfo) {
        binding.etCurrencyUnit.setText(currency.code)
    }

    private fun pickDate() {
        // The picker always opens at the current time, not at the date already shown in the field.
        DateTimeUtils.pickDateAndTime(
            requireContext(),
            initialDatetime = System.currentTimeMillis(),
            object : OnDateTimeSetListener {
                override fun onDateSelected(selectedTimeInLong: Long) {
                    binding.etSubscriptionDate.setText(DateTimeUtils.toInAppPurchaseDateTime(selectedTimeInLong))
                }
            }
        )
    }

    private fun validateInput(): Boolean {
        var isValid = true
        with(binding) {
            // The checks do not stop at the first failure: each one sets or clears its own error,
            // so one tap shows every problem and removes stale messages.
            if (!InputValidator.validateEmail(etClientEmail.text.toString())) {
                tilClientEmail.error =
                    getString(R.string.error_please_enter_valid_email_address)
                isValid = false
            } else {
                tilClientEmail.error = null
            }

            if (NumberParser.toDouble(etAmountReceived.text.toString()) <= 0) {
                tilAmountReceived.error = getString(R.string.please_enter_valid_amount)
                isValid = false
            } else {
                tilAmountReceived.error = null
            }

            // Only emptiness is checked, because the field is filled by the currency picker.
            if (etCurrencyUnit.text.toString().isEmpty()) {
                tilCurrency.error = getString(R.string.please_select_currency_unit)
                isValid = false
            } else {
                tilCurrency.error = null
            }

            // The allowed range is 1 to 365 inclusive: 1 and 365 pass, while 0 and 366 show the
            // error.
            if (NumberParser.toInt(etSubscriptionDays.text.toString()) <= 0 ||
                NumberParser.toInt(etSubscriptionDays.text.toString()) > 365
            ) {
                tilSubscriptionDays.error =
                    getString(R.string.subscription_days_must_be_between_1_365)
                isValid = false
            } else {
                tilSubscriptionDays.error = null
            }

            if (etSubscriptionDate.text.toString().isEmpty()) {
                tilSubscriptionDate.error = getString(R.string.please_select_valid_date)
                isValid = false
            } else {
                tilSubscriptionDate.error = null
            }

        }
        return isValid
    }

    companion object {
        @JvmStatic
        fun newInstance() = AddNewSubscriptionFragment()
    }
}
