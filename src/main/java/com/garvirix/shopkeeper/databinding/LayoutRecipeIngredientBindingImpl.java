/*
 * Binds one recipe-ingredient row. Each notifying setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears the bits, reads the
 * ingredient, quantity and formatter, and writes text and an image into the row's views. Bits 0
 * (ingredient) and 4 (full refresh) drive the thumbnail, quantity, unit and title, while bits 0,
 * 2, 3 and 4 drive the two price texts. The constructor maps seven views, clears their tags and
 * calls invalidateAll, so the first pass refreshes every bound view.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRecipeIngredientBindingImpl extends LayoutRecipeIngredientBinding {

    /**
     * Both tables stay null, which tells mapBindings there are no included layouts and no views to
     * collect by id alone.
     */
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
    /**
     * Shows the quantity as String.valueOf of the unboxed double, for example "2.5".
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the product's average purchase price after formatting.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the formatted line total, which is the price times the quantity.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutRecipeIngredientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of seven slots, indices 0 to 6, one per
        // bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRecipeIngredientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which view lands where: 0 is the root, 1 the thumbnail, 2 the title, 4
        // the unit text, and 3, 5 and 6 the quantity and the two price texts. A localFieldCount of
        // 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view's tag is reset to null now that the slot array holds it.
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvQuentity.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first executeBindings pass, which refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. Bit 4 alone is enough because both
                // masks in executeBindings, 0x11 and 0x1d, contain it. The field's initial
                // all-ones value matches both masks as well.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the full-refresh bit, means executeBindings has work
            // left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the one the matching setter passes to notifyPropertyChanged. A value of
        // the wrong type fails its cast with a ClassCastException.
        if (30 == variableId) {
            setIngredient((com.garvirix.shopkeeper.database.entities.RecipeIngredients) variable);
        }
        else if (55 == variableId) {
            setQuantityStr((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setNumberFormatter((com.garvirix.shopkeeper.utils.NumberFormatter) variable);
        }
        else if (75 == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIngredient(@Nullable com.garvirix.shopkeeper.database.entities.RecipeIngredients Ingredient) {
        this.mIngredient = Ingredient;
        synchronized(this) {
            // Bit 0 appears in both masks, so a new ingredient refreshes the texts, the thumbnail
            // and both prices.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setQuantityStr(@Nullable java.lang.String QuantityStr) {
        this.mQuantityStr = QuantityStr;
    }
    @Override
    public void setNumberFormatter(@Nullable com.garvirix.shopkeeper.utils.NumberFormatter NumberFormatter) {
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            // Bit 2 is only in mask 0x1d, so a new formatter re-sets just the two price texts; the
            // title, quantity, unit and image are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            // Bit 3 also falls only under 0x1d, so new settings reformat the two prices alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields registered, no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A setter that runs after this
        // block sets a fresh bit and gets its own pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null or 0.0 and keeps that default when its source is
        // missing or its mask bit is clear.
        java.lang.Double ingredientGetQuantity = null;
        com.garvirix.shopkeeper.database.entities.QuantityUnit ingredientGetQuantityUnit = null;
        com.garvirix.shopkeeper.database.entities.Product ingredientGetIngredient = null;
        double androidxDatabindingViewDataBindingSafeUnboxIngredientGetQuantity = 0.0;
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        java.lang.String javaLangStringValueOfIngredientGetQuantity = null;
        com.garvirix.shopkeeper.database.entities.RecipeIngredients ingredient = mIngredient;
        java.lang.String ingredientGetQuantityUnitTitle = null;
        java.lang.String ingredientGetIngredientGetThumbnailUrl = null;
        com.garvirix.shopkeeper.utils.NumberFormatter numberFormatter = mNumberFormatter;
        java.lang.String numberFormatterHandleBigDecimalMNumberFormatterHandleBigDecimalIngredientGetIngredientGetAvgPurchasePrice0FmtTransactionSettings = null;
        java.lang.String ingredientGetIngredientGetTitle = null;
        double ingredientGetIngredientGetAvgPurchasePrice = 0.0;
        double ingredientGetIngredientGetAvgPurchasePriceSafeUnboxIngredientGetQuantity = 0.0;
        java.lang.String numberFormatterHandleBigDecimalMNumberFormatterHandleBigDecimalSafeUnboxIngredientGetQuantityIngredientGetIngredientGetAvgPurchasePriceTransactionSettings = null;

        if ((dirtyFlags & 0x1dL) != 0) {

            // The unit title is read only for bits 0 or 4, and it stays null when the ingredient
            // or its unit is null.
            if ((dirtyFlags & 0x11L) != 0) {

                if (ingredient != null) {
                    // read ingredient.quantityUnit
                    ingredientGetQuantityUnit = ingredient.getQuantityUnit();
                }
                if (ingredientGetQuantityUnit != null) {
                    // read ingredient.quantityUnit.title
                    ingredientGetQuantityUnitTitle = ingredientGetQuantityUnit.getTitle();
                }
            }

                // Quantity and product are read for any bit in 0x1d, even when only the formatter
                // changed, because both prices need them. safeUnbox maps a null quantity to 0.0,
                // and a missing product gives a price of 0.0, so the product below is computed as
                // 0.0 rather than throwing.
                if (ingredient != null) {
                    // read ingredient.quantity
                    ingredientGetQuantity = ingredient.getQuantity();
                    // read ingredient.ingredient
                    ingredientGetIngredient = ingredient.getIngredient();
                }


                // read safeUnbox(ingredient.quantity)
                androidxDatabindingViewDataBindingSafeUnboxIngredientGetQuantity = androidx.databinding.ViewDataBinding.safeUnbox(ingredientGetQuantity);
                // read ingredient.ingredient != null ? ingredient.ingredient.getAvgPurchasePrice() : 0.0
                ingredientGetIngredientGetAvgPurchasePrice = ((ingredientGetIngredient) != (null)) ? (ingredientGetIngredient.getAvgPurchasePrice()) : (0.0);

            // After unboxing, a null quantity shows as "0.0" and a quantity of 2.5 shows as "2.5".
            if ((dirtyFlags & 0x11L) != 0) {
                // read String.valueOf(safeUnbox(ingredient.quantity))
                javaLangStringValueOfIngredientGetQuantity = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxIngredientGetQuantity);
            }
                // read ingredient.ingredient.getAvgPurchasePrice() * safeUnbox(ingredient.quantity)
                ingredientGetIngredientGetAvgPurchasePriceSafeUnboxIngredientGetQuantity = ingredientGetIngredientGetAvgPurchasePrice * androidxDatabindingViewDataBindingSafeUnboxIngredientGetQuantity;

                // The total is the price times the quantity: a price of 4.0 and a quantity of 2.5
                // give 10.0, and both 4.0 and 10.0 are formatted with the same
                // transactionSettings. Without a formatter, both price strings stay null.
                if (numberFormatter != null) {
                    // read numberFormatter.handleBigDecimal(ingredient.ingredient != null ? ingredient.ingredient.getAvgPurchasePrice() : 0.0, transactionSettings)
                    numberFormatterHandleBigDecimalMNumberFormatterHandleBigDecimalIngredientGetIngredientGetAvgPurchasePrice0FmtTransactionSettings = numberFormatter.handleBigDecimal(ingredientGetIngredientGetAvgPurchasePrice, transactionSettings);
                    // read numberFormatter.handleBigDecimal(ingredient.ingredient.getAvgPurchasePrice() * safeUnbox(ingredient.quantity), transactionSettings)
                    numberFormatterHandleBigDecimalMNumberFormatterHandleBigDecimalSafeUnboxIngredientGetQuantityIngredientGetIngredientGetAvgPurchasePriceTransactionSettings = numberFormatter.handleBigDecimal(ingredientGetIngredientGetAvgPurchasePriceSafeUnboxIngredientGetQuantity, transactionSettings);
                }

            // The title and thumbnail URL need both bit 0 or 4 and a non-null product. Otherwise
            // they stay null and are still written to the views below.
            if ((dirtyFlags & 0x11L) != 0 && ingredientGetIngredient != null) {
                    // read ingredient.ingredient.title
                    ingredientGetIngredientGetTitle = ingredientGetIngredient.getTitle();
                    // read ingredient.ingredient.getThumbnailUrl()
                    ingredientGetIngredientGetThumbnailUrl = ingredientGetIngredient.getThumbnailUrl();
            }
        }
        // Writes only for bits 0 or 4, and an absent ingredient, unit or product reaches these
        // calls as null.
        if ((dirtyFlags & 0x11L) != 0) {

            com.garvirix.shopkeeper.utils.DataBindingAdapter.loadImage(this.ivThumbnail, ingredientGetIngredientGetThumbnailUrl, 0, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringValueOfIngredientGetQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuentity, ingredientGetQuantityUnitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ingredientGetIngredientGetTitle);
        }
        // The price texts are re-set for any bit in 0x1d, so formatter or settings changes reach
        // them without touching the other views.
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, numberFormatterHandleBigDecimalMNumberFormatterHandleBigDecimalIngredientGetIngredientGetAvgPurchasePrice0FmtTransactionSettings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, numberFormatterHandleBigDecimalMNumberFormatterHandleBigDecimalSafeUnboxIngredientGetQuantityIngredientGetIngredientGetAvgPurchasePriceTransactionSettings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ingredient
        flag 1 (0x2L): quantityStr
        flag 2 (0x4L): numberFormatter
        flag 3 (0x8L): transactionSettings
        flag 4 (0x10L): null
    flag mapping end*/
}
