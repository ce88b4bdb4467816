/*
 * Generic base for fragments that inflates a data-binding layout and obtains a typed view model,
 * so subclasses supply only getLayoutRes and getViewModelClass. onCreate sets viewModel and
 * onCreateView sets binding, so neither lateinit field is usable before its callback. The class
 * also offers progress toggling, child-fragment adding and a shared check for the no-subscription
 * error.
 */
package com.garvirix.shopkeeper.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.dialog.SubscriptionDialog
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

abstract class BaseFragment<VM : BaseModuleViewModel, DB : ViewDataBinding> : Fragment() {

    @LayoutRes
    abstract fun getLayoutRes(): Int
    protected abstract fun getViewModelClass(): Class<VM>
    lateinit var binding: DB
    lateinit var viewModel: VM
    private var progLoading: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {


        // isToUserActivityContext returns true, so the view model comes from the host activity and
        // is shared with any other fragment there that asks for the same class.
        if (isToUserActivityContext()) viewModel =
            ViewModelProvider(requireActivity())[getViewModelClass()]

        else viewModel = ViewModelProvider(this)[getViewModelClass()]

        MyLogger.d("on create..")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        // Null when the layout has no progLoading view; showProgress and hideProgress then do
        // nothing.
        progLoading = binding.root.findViewById(R.id.progLoading)
        return binding.root
    }

    private fun isToUserActivityContext(): Boolean {
        return true
    }


    open fun showProgress() {
        if (progLoading != null) progLoading!!.visibility = View.VISIBLE
    }

    open fun hideProgress() {

        if (progLoading != null) progLoading!!.visibility = View.GONE
    }

    fun pushFragment(fragment: Fragment, fragmentHolder: Int) {
        val ft = childFragmentManager.beginTransaction()
        // Adds without replacing and without a back stack entry, so repeated calls stack fragments
        // in the same container.
        ft.add(fragmentHolder, fragment)
        ft.commit()
    }

    protected fun handleGeneralError(response: NetworkResponse<*>?): Boolean {

        // Returns true only for the no-subscription error, after showing SubscriptionDialog when
        // an activity is attached. Null responses and other errors return false for the caller to
        // handle.
        if (response?.error === NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION) {
            activity?.let { SubscriptionDialog(it).show() }
            return true
        }
        return false


    }


}
