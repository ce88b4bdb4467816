/*
 * Binds one subscription history row, where six text views inside a root LinearLayout are filled
 * from a ClientSubscriptionHistoryResponse.Result. A caller hands over the row through
 * setSubscription, or through setVariable with id 68, and either way a dirty bit is set and a
 * rebind is requested. executeBindings later reads the result's getters and pushes the strings to
 * the views. mDirtyFlags is the state shared between the setters and the binding pass, and it is
 * read or written only under the object's lock. The constructor ends with invalidateAll, so the
 * first pass writes every view.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemClientSubscriptionHistoryBindingImpl extends ItemClientSubscriptionHistoryBinding  {

    /**
     * There are no included layouts and no id-mapped views, so mapBindings finds all seven views
     * by their binding index alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the mapped array holds the row's root, and slots 1 to 6 hold the text views that
     * executeBindings fills.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemClientSubscriptionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a seven-slot array, one slot for each view from index 0 to 6, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemClientSubscriptionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the view's tag once the view has been picked up from its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them. Bit 0x2 alone is enough,
                // because executeBindings tests 0x3 and so treats it as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, from construction until a binding pass clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 68 is the same id setSubscription reports through notifyPropertyChanged. Any other id
        // returns false so the caller knows the value was not taken, and a value of the wrong type
        // fails the cast with a ClassCastException.
        if (68 == variableId) {
            setSubscription((com.garvirix.shopkeeper.admin.ClientSubscriptionHistoryResponse.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable com.garvirix.shopkeeper.admin.ClientSubscriptionHistoryResponse.Result Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            // Bit 0x1 marks the subscription as changed. It is set under the lock, so a concurrent
            // executeBindings either picks it up now or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvirix.shopkeeper.admin.ClientSubscriptionHistoryResponse.Result subscription = mSubscription;
        java.lang.String subscriptionSubscriptionDays = null;
        java.lang.String subscriptionClientEmail = null;
        java.lang.String amount = null;
        java.lang.String subscriptionAgentEmail = null;
        java.lang.String subscriptionRemarks = null;
        java.lang.String subscriptionCurrencyUnit = null;
        java.lang.String subscriptionSubscriptionDate = null;
        java.lang.String subscriptionAmountReceived = null;

        // Mask 0x3 combines the subscription bit and the full-refresh bit, so either a new
        // subscription or invalidateAll leads here.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null subscription skips every getter and leaves those locals at null.
                if (subscription != null) {
                    // read subscription.subscriptionDays
                    subscriptionSubscriptionDays = subscription.getSubscriptionDays();
                    // read subscription.clientEmail
                    subscriptionClientEmail = subscription.getClientEmail();
                    // read subscription.amountReceived
                    subscriptionAmountReceived = subscription.getAmountReceived();
                    // read subscription.agentEmail
                    subscriptionAgentEmail = subscription.getAgentEmail();
                    // read subscription.remarks
                    subscriptionRemarks = subscription.getRemarks();
                    // read subscription.subscriptionDate
                    subscriptionSubscriptionDate = subscription.getSubscriptionDate();
                    // read subscription.currencyUnit
                    subscriptionCurrencyUnit = subscription.getCurrencyUnit();
                }


                // read (subscription.currencyUnit) + (subscription.amountReceived)
                amount = (subscriptionCurrencyUnit) + (subscriptionAmountReceived);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1 to 6 receive, in order, the client email, subscription date, subscription
            // days, amount, remarks and agent email.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subscriptionClientEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subscriptionSubscriptionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subscriptionSubscriptionDays);
            // The amount view shows the currency unit and the amount received joined with no
            // separator: a unit of "USD" and an amount of "150" display as "USD150".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, subscriptionRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, subscriptionAgentEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscription
        flag 1 (0x2L): null
    flag mapping end*/
}
