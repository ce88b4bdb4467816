package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one subscription plan card: icon, period, price, usage limit and the remaining time.
 */
public class ItemSubscriptionBindingImpl extends ItemSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivSubscriptionIcon;
    @NonNull
    private final android.widget.TextView tvSubscriptionPeriod;
    @NonNull
    private final android.widget.TextView tvSubscriptionPrice;
    @NonNull
    private final android.widget.TextView tvUsageLimit;
    @NonNull
    private final android.widget.TextView tvExpireInDays;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            );
        this.progRemainingDuration.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivSubscriptionIcon = (android.widget.ImageView) bindings[1];
        this.ivSubscriptionIcon.setTag(null);
        this.tvSubscriptionPeriod = (android.widget.TextView) bindings[2];
        this.tvSubscriptionPeriod.setTag(null);
        this.tvSubscriptionPrice = (android.widget.TextView) bindings[3];
        this.tvSubscriptionPrice.setTag(null);
        this.tvUsageLimit = (android.widget.TextView) bindings[4];
        this.tvUsageLimit.setTag(null);
        this.tvExpireInDays = (android.widget.TextView) bindings[5];
        this.tvExpireInDays.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.garvirix.shopkeeper.BR.subscriptionInfo == variableId) {
            setSubscriptionInfo((com.garvirix.shopkeeper.subscription.SubscriptionsListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionInfo(@Nullable com.garvirix.shopkeeper.subscription.SubscriptionsListItem subscriptionInfo) {
        this.mSubscriptionInfo = subscriptionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.subscriptionInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvirix.shopkeeper.subscription.SubscriptionsListItem subscriptionInfo = mSubscriptionInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            android.content.Context context = getRoot().getContext();
            if (subscriptionInfo != null) {
                this.mboundView0.setBackground(subscriptionInfo.getBgRes());
                this.ivSubscriptionIcon.setImageDrawable(subscriptionInfo.getIcon());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionPeriod, subscriptionInfo.subscriptionPeriodStr(context));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionPrice, subscriptionInfo.hasPriceInfo() ? subscriptionInfo.getCurrency() + " " + subscriptionInfo.getAmountStr() : null);
                this.tvSubscriptionPrice.setVisibility(subscriptionInfo.hasPriceInfo() ? android.view.View.VISIBLE : android.view.View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsageLimit, subscriptionInfo.getUsageLimit(context));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireInDays, subscriptionInfo.getExpireInDaysStr(context));
                this.progRemainingDuration.setProgress(subscriptionInfo.getRemainingPercent());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): subscriptionInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
