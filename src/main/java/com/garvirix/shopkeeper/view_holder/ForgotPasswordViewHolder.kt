/*
 * Binds one forgot-password request row: it passes the request and context to the layout and loads
 * the requesting user's picture. Three action buttons all report to one shared click listener.
 */
package com.garvirix.shopkeeper.view_holder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.databinding.ItemForgotPasswordBinding
import com.garvirix.shopkeeper.model.ForgotPasswordRequest
import com.garvirix.shopkeeper.utils.PhotoLoadingUtils

class ForgotPasswordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var forgotPasswordRequest: ForgotPasswordRequest? = null
    val binding: ItemForgotPasswordBinding? = DataBindingUtil.bind(itemView)

    fun bindTo(item: ForgotPasswordRequest?, mOnClickListener: View.OnClickListener?) {
        binding?.forgotPassword = item
        forgotPasswordRequest = item
        binding?.context = itemView.context
        // The picture URL is null when the request or its user is null.
        PhotoLoadingUtils.loadImage(
            itemView.context,
            binding?.ivUserProfile,
            item?.user?.pic,
            null
        )

        // All three buttons share one listener and carry the request in their tag. The listener
        // must therefore use the clicked view's id to tell the buttons apart and the tag to find
        // which request was acted on.
        binding?.run {
            btnInvalid.apply {
                tag = item
                setOnClickListener(mOnClickListener)
            }

            btnValidRequest.apply {
                tag = item
                setOnClickListener(mOnClickListener)
            }

            btnDeleteRequest.apply {
                tag = item
                setOnClickListener(mOnClickListener)
            }
        }
    }
}
