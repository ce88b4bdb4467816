/*
 * Shows SubscriptionsListItem entries as rows in a RecyclerView and passes the tapped row's item
 * to a SubscriptionSelectedListener. onCreateViewHolder inflates item_subscription, the ViewHolder
 * binds that view through data binding, and onBindViewHolder sets the row's item, recolors its
 * progress bar and installs the tap handler. The constructor keeps the caller's list itself, not a
 * copy, and every bind, count and tap reads from that list.
 */
package com.garvirix.shopkeeper.subscription;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.databinding.ItemSubscriptionBinding;
import com.garvirix.shopkeeper.inapp_purchase.SubscriptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionInfoAdapter extends RecyclerView.Adapter<SubscriptionInfoAdapter.ViewHolder> {
    private final List<SubscriptionsListItem> productDetails;
    private final SubscriptionSelectedListener subscriptionSelectedListener;

    public SubscriptionInfoAdapter(ArrayList<SubscriptionsListItem> subscriptionsListItems,
                                   SubscriptionSelectedListener subscriptionSelectedListener) {
        super();
        this.productDetails = subscriptionsListItems;
        this.subscriptionSelectedListener = subscriptionSelectedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subscription, parent, false);
        ViewHolder viewHolder = new SubscriptionInfoAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setSubscriptionInfo(productDetails.get(position));
        var drawable = holder.binding.progRemainingDuration.getProgressDrawable();
        // SRC_IN draws the filter color only where the drawable already has pixels, so the bar
        // keeps its shape but takes the color value -1.
        drawable.setColorFilter(-1, PorterDuff.Mode.SRC_IN);

        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, not captured at bind time, so a row that
            // has shifted since it was bound reports the item now at its place.
            subscriptionSelectedListener.onSubscriptionSelected(
                    productDetails.get(holder.getAbsoluteAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return productDetails != null ? productDetails.size() : 0;
    }

    static public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSubscriptionBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
