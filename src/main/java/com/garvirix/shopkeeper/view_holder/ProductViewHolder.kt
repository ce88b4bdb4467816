/*
 * Shows the product part of a TransactionDetail in a plain view: thumbnail, title, selected unit
 * name and an editable quantity. When the detail has no product, the container is hidden instead.
 * User actions are reported through the three constructor callbacks, none of which receives the
 * detail, so the owner must know which detail this holder shows. The quantity watcher is kept in a
 * field, so setData can run repeatedly on the same view without stacking listeners.
 */
package com.garvirix.shopkeeper.view_holder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.PhotoLoadingUtils

class ProductViewHolder(
    view: View,
    val unitChangeListener: () -> Unit,
    val onRemoveRecipeListener: () -> Unit,
    val onInputQuantityChanged: (Int) -> Unit
    ) {

    /**
     * The first two views are declared non-null, so the view must contain them or construction
     * fails. The rest are used null-safely and may be absent.
     */
    private val ivThumbnail: ImageView = view.findViewById(R.id.ivThumbnail)
    private val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    private val productContainer = view.findViewById<View>(R.id.productContainer)
    private val layoutUnit = view.findViewById<View>(R.id.layoutUnit)
    private val tvSelectedUnit = view.findViewById<TextView>(R.id.tvSelectedUnit)
    private val btnDelete : View? = view.findViewById(R.id.btnDelete)
    private val etQuantityInput : EditText? = view.findViewById(R.id.etQtyInput)
    private var quantityWatcher: TextWatcher? = null
    fun setData(transactionDetail: TransactionDetail?) {

        if (transactionDetail?.product != null) {
            productContainer?.visibility = View.VISIBLE
            PhotoLoadingUtils.loadImage(
                imageView = ivThumbnail,
                url = transactionDetail.product?.thumbnailUrl,
                cacheKey = transactionDetail.product?.updatedAt
            )

            tvTitle.text = transactionDetail.product?.title

            // setOnClickListener replaces any earlier handler, so repeated setData calls leave
            // exactly one handler on each view.
            layoutUnit?.setOnClickListener {
                unitChangeListener.invoke()
            }

            tvSelectedUnit?.text = transactionDetail.currentSelectedUnit?.title

            btnDelete?.setOnClickListener {
                onRemoveRecipeListener.invoke()
            }

            // The old watcher is removed before setText. Otherwise setting the text would fire it
            // and report the stored quantity back as if the user had typed it, and every rebind
            // would add another watcher.
            quantityWatcher?.let { etQuantityInput?.removeTextChangedListener(it) }
            etQuantityInput?.setText(transactionDetail.quantity.toString())
            val watcher = object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // This fires after every edit. Typing "12" into an empty field reports twice,
                    // first for "1" and then for "12".
                    onInputQuantityChanged.invoke(NumberParser.toInt(s.toString()))
                }

            }
            quantityWatcher = watcher
            etQuantityInput?.addTextChangedListener(watcher)
        } else {
            // Only the container is hidden; listeners and the watcher from an earlier bind stay
            // attached to the hidden views.
            productContainer?.visibility = View.GONE
        }


    }
}
