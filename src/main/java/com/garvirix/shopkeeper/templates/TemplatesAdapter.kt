/*
 * Shows a fixed list of message templates in a RecyclerView, one item_message_template row each,
 * and passes the tapped row's template back to the caller through one of five callbacks: edit,
 * preview, email, SMS or WhatsApp. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder, which sets the template on the row's data binding and attaches the button
 * listeners.
 */
package com.garvirix.shopkeeper.templates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ItemMessageTemplateBinding

class TemplatesAdapter(
    private val messageTemplates: List<MessageTemplates>,
    private val onEditSelected: (MessageTemplates) -> Unit,
    private val onPreviewSelected: (MessageTemplates) -> Unit,
    private val onWhatsAppClicked: (MessageTemplates) -> Unit,
    private val onSmsClicked: (MessageTemplates) -> Unit,
    private val onEmailClicked: (MessageTemplates) -> Unit,
) : RecyclerView.Adapter<TemplatesAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so every use below goes through a safe call, and a null binding leaves the row
         * unfilled with no listeners.
         */
        var binding: ItemMessageTemplateBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row itself, while passing parent
        // still lets the row's layout params resolve.
        val view = inflater.inflate(R.layout.item_message_template, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.messageTemplate = messageTemplates[position]
        // Each listener reads the holder's position when tapped, not the bound position, so it
        // picks the template the row shows at that moment.
        holder.binding?.fabEdit?.setOnClickListener { onEditSelected(messageTemplates[holder.absoluteAdapterPosition]) }
        holder.binding?.fabPreview?.setOnClickListener { onPreviewSelected(messageTemplates[holder.absoluteAdapterPosition]) }
        holder.binding?.fabEmail?.setOnClickListener { onEmailClicked(messageTemplates[holder.absoluteAdapterPosition]) }
        holder.binding?.fabSms?.setOnClickListener { onSmsClicked(messageTemplates[holder.absoluteAdapterPosition]) }
        holder.binding?.fabWhatsApp?.setOnClickListener { onWhatsAppClicked(messageTemplates[holder.absoluteAdapterPosition]) }
    }

    /**
     * The list is fixed at construction, so this count never changes for the adapter's lifetime.
     */
    override fun getItemCount(): Int = messageTemplates.count()
}
