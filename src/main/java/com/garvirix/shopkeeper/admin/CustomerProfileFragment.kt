/*
 * Lets an admin look up one client's subscription history by email. Clicking the search button
 * checks that the email field isn't empty, then asks AdminViewModel for that client's history and
 * observes the result for the lifetime of the fragment's view. When the response carries data, it
 * is shown either as a list through SubscriptionHistoryAdapter or as a no-data message.
 */
package com.garvirix.shopkeeper.admin

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.fragments.BaseFragment
import com.garvirix.shopkeeper.databinding.FragmentCustomerProfileBinding

class CustomerProfileFragment :
    BaseFragment<AdminViewModel, FragmentCustomerProfileBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_customer_profile

    override fun getViewModelClass(): Class<AdminViewModel> = AdminViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSearchClient.setOnClickListener {
            // Only an empty string is rejected, so whitespace-only input such as a single space
            // still goes to the search.
            if (binding.etClientEmail.text.toString().isEmpty()) {
                binding.tilClientEmail.error = getString(R.string.please_enter_email)
            } else {
                binding.tilClientEmail.error = null
                searchCustomer(binding.etClientEmail.text.toString())
            }
        }
    }

    private fun searchCustomer(clientEmail: String) {
        showProgress()
        viewModel.getClientSubscriptionsHistory(clientEmail)
            .observe(viewLifecycleOwner) { response ->
                hideProgress()
                // If data is null, progress is hidden but the previous list or message stays on
                // screen.
                response.data?.let { showSubscriptionsHistory(it) }
            }
    }

    private fun showSubscriptionsHistory(subscriptionInfo: ClientSubscriptionHistoryResponse) {
        // A null result and an empty result are treated alike.
        if (subscriptionInfo.result.isNullOrEmpty()) {
            binding.recyclerCustomerSubscriptions.visibility = View.GONE
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = getText(R.string.no_data_found)
        } else {
            binding.tvError.visibility = View.GONE
            binding.recyclerCustomerSubscriptions.visibility = View.VISIBLE
            binding.recyclerCustomerSubscriptions.apply {
                // A new layout manager and adapter are set on every search, replacing the earlier
                // results.
                layoutManager = LinearLayoutManager(requireContext())
                adapter = SubscriptionHistoryAdapter(requireContext(), subscriptionInfo.result)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = CustomerProfileFragment()
    }
}
