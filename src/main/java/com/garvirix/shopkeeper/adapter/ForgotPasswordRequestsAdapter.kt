/*
 * Shows forgot-password requests as RecyclerView rows and turns button taps into invalid, valid or
 * delete calls on an optional listener. One click listener is created in init and shared by every
 * row. ForgotPasswordViewHolder.bindTo receives each request with that listener. On a tap, the
 * handler reads the request from the clicked view's tag and picks the action from the view id.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ItemForgotPasswordBinding
import com.garvirix.shopkeeper.interfaces.ForgotPAsswordRequestSelectedListener
import com.garvirix.shopkeeper.model.ForgotPasswordRequest
import com.garvirix.shopkeeper.view_holder.ForgotPasswordViewHolder

class ForgotPasswordRequestsAdapter internal constructor(private val mValues: List<ForgotPasswordRequest>,
                                                         private val productSelectListener: ForgotPAsswordRequestSelectedListener?) : RecyclerView.Adapter<ForgotPasswordViewHolder>() {
    private val mOnClickListener: View.OnClickListener


    init {
        mOnClickListener = View.OnClickListener { v ->
            val item = v.tag as ForgotPasswordRequest
            // Ids other than the three buttons are ignored, and a null listener turns every tap
            // into a no-op.
            when (v.id) {
                R.id.btnInvalid -> productSelectListener?.onInvalidRequest(item)
                R.id.btnValidRequest -> productSelectListener?.onValidRequest(item)
                R.id.btnDeleteRequest ->productSelectListener?.deleteRequest(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForgotPasswordViewHolder {
        return ForgotPasswordViewHolder(
                DataBindingUtil.inflate<ItemForgotPasswordBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_forgot_password,
                        parent,
                        false
                ).root)
    }

    override fun onBindViewHolder(holder: ForgotPasswordViewHolder, position: Int) {
        val item = mValues[position]
        holder.bindTo(item, mOnClickListener)
    }

    override fun getItemCount(): Int = mValues.size
}
