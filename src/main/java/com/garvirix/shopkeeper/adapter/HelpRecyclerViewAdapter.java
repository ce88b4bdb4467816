/*
 * Shows help items as rows of help_list_item through data binding and passes the tapped row's item
 * to the OnVideoSelectedListener. The adapter keeps the caller's list itself, not a copy, so later
 * changes to it appear only after the caller notifies the adapter.
 */
package com.garvirix.shopkeeper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.databinding.HelpListItemBinding;
import com.garvirix.shopkeeper.interfaces.OnVideoSelectedListener;
import com.garvirix.shopkeeper.model.HelpModel;

import java.util.ArrayList;

public class HelpRecyclerViewAdapter extends RecyclerView.Adapter<HelpRecyclerViewAdapter.ViewHolder> {

    private final ArrayList<HelpModel> mItems;
    private final OnVideoSelectedListener onVideoSelectedListener;

    public HelpRecyclerViewAdapter(ArrayList<HelpModel> mValues, OnVideoSelectedListener onVideoSelectedListener) {
        mItems = mValues;
        this.onVideoSelectedListener = onVideoSelectedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.help_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.binding.setHelpItem(mItems.get(position));
        // The click reads holder.getAdapterPosition when tapped, not the bound position, so a row
        // that moved since binding reports its current item.
        holder.binding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoSelectedListener.onVideoSelected(mItems.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return mItems != null ? mItems.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        HelpListItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind attaches the binding class generated for help_list_item to the inflated row.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
