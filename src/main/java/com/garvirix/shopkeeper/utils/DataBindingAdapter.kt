/*
 * Binding adapters for ImageView loading and a two-way "amount" attribute on TextView. The image
 * attributes are forwarded to PhotoLoadingUtils. For amount, setAmount writes the model value into
 * the view, and the text watcher fires the amountAttrChanged listener on every edit. Data binding
 * then calls getAmount to read the parsed value back into the model.
 */
package com.garvirix.shopkeeper.utils

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.bumptech.glide.request.RequestListener

object DataBindingAdapter {
    /**
     * requireAll = false lets a layout set any subset of these attributes; unset ints arrive as 0
     * and unset references as null.
     */
    @BindingAdapter(value = ["image_url", "image_loading", "image_error", "radius", "listener"], requireAll = false)
    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?, loadingResId: Int, errorResId: Int, radius: Int, listener: RequestListener<Drawable?>?) {
        PhotoLoadingUtils.loadImage(imageView!!, url, loadingResId, errorResId, radius, listener)
    }

    @BindingAdapter(value = ["image_url", "updated_at"], requireAll = false)
    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?, updatedAt: String?) {
        PhotoLoadingUtils.loadImage(imageView, url, updatedAt)
    }

    @BindingAdapter(value = ["android:src"])
    @JvmStatic
    fun setImageResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @BindingAdapter("amount")
    @JvmStatic
    fun setAmount(textView: TextView, amount: Double) {
        // Skips the write when the current text already parses to this value; otherwise each model
        // update would reset the text and cursor and trigger the watcher again.
        if (getAmount(textView) == amount) return
        textView.text = amount.toString()
    }

    @InverseBindingAdapter(attribute = "amount")
    @JvmStatic
    fun getAmount(textView: TextView): Double {
        return NumberParser.toDouble(textView.text.toString())
    }

    @BindingAdapter("amountAttrChanged")
    @JvmStatic
    fun setOnTextChangedListener(textView: TextView, listener: InverseBindingListener) {
        // Fires on every keystroke, so the model is updated as the user types rather than when
        // editing ends.
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                listener.onChange()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }
}
