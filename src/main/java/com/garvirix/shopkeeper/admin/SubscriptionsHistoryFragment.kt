/*
 * Shows the subscription history recorded under an agent email, with the field prefilled from the
 * logged-in user. The search button checks that the field isn't empty, asks AdminViewModel for
 * that agent's history and observes the result against the view lifecycle. It then draws either a
 * list with SubscriptionHistoryAdapter or a no-data message. Agent lookups reuse
 * ClientSubscriptionHistoryResponse, so they render through the same adapter as client lookups.
 */
package com.garvirix.shopkeeper.admin

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.fragments.BaseFragment
import com.garvirix.shopkeeper.databinding.FragmentSubscriptionsHistoryBinding

class SubscriptionsHistoryFragment :
    BaseFragment<AdminViewModel, FragmentSubscriptionsHistoryBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_subscriptions_history
    override fun getViewModelClass(): Class<AdminViewModel> = AdminViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no logged-in user the value is null, which TextView takes as empty text.
        binding.agentEmail.setText(viewModel.getLoggedInUser()?.email)
        binding.btnSearchClient.setOnClickListener {
            // The field is read at click time, so an edited email is searched instead of the
            // prefilled one.
            if (binding.agentEmail.text.toString().isEmpty()) {
                binding.tilClientEmail.error = getString(R.string.please_enter_email)
            } else {
                binding.tilClientEmail.error = null
                searchAgentSubscriptionHistory(binding.agentEmail.text.toString())
            }
        }
    }

    private fun searchAgentSubscriptionHistory(agentEmail: String) {
        showProgress()
        viewModel.getAgentSubscriptionHistory(agentEmail).observe(viewLifecycleOwner) { response ->
            hideProgress()
            // A null data field hides progress without changing what is already displayed.
            response.data?.let { showSubscriptionsHistory(it) }
        }
    }

    private fun showSubscriptionsHistory(subscriptionInfo: ClientSubscriptionHistoryResponse) {
        // Null and empty results both show the no-data message.
        if (subscriptionInfo.result.isNullOrEmpty()) {
            binding.recyclerCustomerSubscriptions.visibility = View.GONE
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = getString(R.string.no_data_found)
        } else {
            binding.tvError.visibility = View.GONE
            binding.recyclerCustomerSubscriptions.visibility = View.VISIBLE
            binding.recyclerCustomerSubscriptions.apply {
                // Each successful search builds a new adapter instead of updating the old one.
                layoutManager = LinearLayoutManager(requireContext())
                adapter = SubscriptionHistoryAdapter(requireContext(), subscriptionInfo.result)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SubscriptionsHistoryFragment()
    }
}
