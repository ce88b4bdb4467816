/*
 * Keeps a screen of on/off switches and dependent option rows in step with one TransactionSettings
 * object, in both directions. A caller supplies the settings and an optional
 * OnCheckedChangeListener through setTransactionSettings, setOnCheckChangeListener or setVariable.
 * Each setter sets a bit in mDirtyFlags and requests a rebind; executeBindings then copies the
 * settings into the switches and row visibilities and attaches listeners. When the user flips a
 * switch, the inverse listener for that switch writes isChecked back into the matching settings
 * value. The dirty bits are shared between the setters and executeBindings and are only read or
 * changed while holding this object's lock.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.TransactionSettings;

/**
 * Holds the two bound variables, mTransactionSettings and mOnCheckChangeListener, inherited from
 * the superclass, and turns changes to them into view updates. The views reached through this.*
 * are taken from the bindings array built in the constructor.
 */
public class ActivityAppModeSelectionVBindingImpl extends ActivityAppModeSelectionVBinding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed into fixed slots 31 to 39 of
        // the bindings array that mapBindings fills. Slots 0 to 30 hold the views this class binds
        // or passes on. The constructor casts by these same slot numbers, so a slot here and the
        // cast that reads it must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerPersonGrouping, 31);
        sViewsWithIds.put(R.id.spinnerTaxformulla, 32);
        sViewsWithIds.put(R.id.layout_speed_up_transactions, 33);
        sViewsWithIds.put(R.id.spinnerCashDecimalPlaces, 34);
        sViewsWithIds.put(R.id.spinnerQuantityDecimalPlaces, 35);
        sViewsWithIds.put(R.id.lytNumberFormattingType, 36);
        sViewsWithIds.put(R.id.spinnerNumberFormatting, 37);
        sViewsWithIds.put(R.id.fabSaveSettings, 38);
        sViewsWithIds.put(R.id.progLoading, 39);
    }
    // views
    @NonNull
    private final FrameLayout layoutRoot;
    /**
     * Row whose visibility follows cashInOutEnabled, the same value that drives three of the
     * superclass's rows.
     */
    @NonNull
    private final LinearLayout layoutCashInOutOptions;
    /**
     * Switch for servicesEnabled; like layoutRoot and layoutCashInOutOptions, it is stored in a
     * field of this class rather than passed to the superclass constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat switchServices;
    // Inverse Binding Event Handlers
    private InverseBindingListener switchServicesandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs after the user changes switchServices. It reads the switch's current state and
        // stores it through setServicesEnabled. It does not mark the binding dirty or request a
        // rebind, so rows whose visibility depends on a setting change only on the next
        // executeBindings pass.
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.servicesEnabled
            //         is mTransactionSettings.setServicesEnabled((boolean) checked)
            boolean checked = switchServices.isChecked();
            // localize variables for thread safety
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;

            // The field is copied into a local first, so a concurrent setTransactionSettings(null)
            // cannot clear it between this check and the write below. With no settings bound, the
            // tap still moves the switch, but its new state is not stored anywhere.
            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                // The value is stored in the settings object the caller passed in, so the caller
                // sees the change in its own object without any extra copy step.
                mTransactionSettings.setServicesEnabled(((boolean) (checked)));
            }
        }
    };
    /**
     * Copies switchAdditionalCharges into haveAdditionalCharges through its setter. The same value
     * drives the visibility of layoutDescriptionOfAdditionalCharges, but that row is only updated
     * on a later rebind.
     */
    private InverseBindingListener switchAdditionalChargesandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.haveAdditionalCharges
            //         is mTransactionSettings.setHaveAdditionalCharges((boolean) checked)
            boolean checked = switchAdditionalCharges.isChecked();
            // localize variables for thread safety
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.setHaveAdditionalCharges(((boolean) (checked)));
            }
        }
    };
    /**
     * Copies switchAdditionalChargesDesc into takeDescriptionWithAdditionalCharges through its
     * setter, following the same null rule as the other listeners.
     */
    private InverseBindingListener switchAdditionalChargesDescandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.takeDescriptionWithAdditionalCharges
            //         is mTransactionSettings.setTakeDescriptionWithAdditionalCharges((boolean) checked)
            boolean checked = switchAdditionalChargesDesc.isChecked();
            // localize variables for thread safety
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.setTakeDescriptionWithAdditionalCharges(((boolean) (checked)));
            }
        }
    };
    /**
     * Unlike the setter-based listeners, this one assigns the public field
     * allowPurchaseFromCustomer directly. Any logic in a setter for that value is therefore not
     * run.
     */
    private InverseBindingListener switchAllowPurchaseFromProductandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.allowPurchaseFromCustomer
            //         is mTransactionSettings.allowPurchaseFromCustomer = ((boolean) (checked))
            boolean checked = switchAllowPurchaseFromProduct.isChecked();
            // localize variables for thread safety
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.allowPurchaseFromCustomer = ((boolean) (checked));
            }
        }
    };
    /**
     * Copies switchAutoFillPaidNow into the settings through setAutoFillPaidNow; nothing happens
     * when no settings object is bound.
     */
    private InverseBindingListener switchAutoFillPaidNowandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.autoFillPaidNow
            //         is mTransactionSettings.setAutoFillPaidNow((boolean) checked)
            boolean checked = switchAutoFillPaidNow.isChecked();
            // localize variables for thread safety
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.setAutoFillPaidNow(((boolean) (checked)));
            }
        }
    };
    /**
     * Assigns the public field autoUpdateNewSalePurchasePrice directly from
     * switchAutoUpdateProductPrices.
     */
    private InverseBindingListener switchAutoUpdateProductPricesandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.autoUpdateNewSalePurchasePrice
            //         is mTransactionSettings.autoUpdateNewSalePurchasePrice = ((boolean) (checked))
            boolean checked = switchAutoUpdateProductPrices.isChecked();
            // localize variables for thread safety
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.autoUpdateNewSalePurchasePrice = ((boolean) (checked));
            }
        }
    };
    /**
     * Assigns the public field showAvgPurchasePrice directly from switchAvgPurchasePriceOnProduct.
     */
    private InverseBindingListener switchAvgPurchasePriceOnProductandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.showAvgPurchasePrice
            //         is mTransactionSettings.showAvgPurchasePrice = ((boolean) (checked))
            boolean checked = switchAvgPurchasePriceOnProduct.isChecked();
            // localize variables for thread safety
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.showAvgPurchasePrice = ((boolean) (checked));
            }
        }
    };
    /**
     * Assigns the public field enableDescriptionWithProduct directly from
     * switchDescriptionOnProduct.
     */
    private InverseBindingListener switchDescriptionOnProductandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.enableDescriptionWithProduct
            //         is mTransactionSettings.enableDescriptionWithProduct = ((boolean) (checked))
            boolean checked = switchDescriptionOnProduct.isChecked();
            // localize variables for thread safety
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.enableDescriptionWithProduct = ((boolean) (checked));
            }
        }
    };
    /**
     * Assigns the public field enableDiscountPercentOnProduct directly from
     * switchDiscountOnProduct.
     */
    private InverseBindingListener switchDiscountOnProductandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.enableDiscountPercentOnProduct
            //         is mTransactionSettings.enableDiscountPercentOnProduct = ((boolean) (checked))
            boolean checked = switchDiscountOnProduct.isChecked();
            // localize variables for thread safety
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.enableDiscountPercentOnProduct = ((boolean) (checked));
            }
        }
    };
    /**
     * Stores switchHasTax through setHaveTax. executeBindings also reads haveTax to show or hide
     * layoutTaxFormula, but that row does not react until the next rebind.
     */
    private InverseBindingListener switchHasTaxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.haveTax
            //         is mTransactionSettings.setHaveTax((boolean) checked)
            boolean checked = switchHasTax.isChecked();
            // localize variables for thread safety
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.setHaveTax(((boolean) (checked)));
            }
        }
    };
    /**
     * Stores switchIntroCashInOut through setCashInOutEnabled. This value controls the visibility
     * of four rows, including layoutCashInOutOptions, but only when bindings are next executed.
     */
    private InverseBindingListener switchIntroCashInOutandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.cashInOutEnabled
            //         is mTransactionSettings.setCashInOutEnabled((boolean) checked)
            boolean checked = switchIntroCashInOut.isChecked();
            // localize variables for thread safety
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.setCashInOutEnabled(((boolean) (checked)));
            }
        }
    };
    /**
     * Stores switchIntroManageCustomer through setCustomersEnabled; no row visibility depends on
     * this value.
     */
    private InverseBindingListener switchIntroManageCustomerandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.customersEnabled
            //         is mTransactionSettings.setCustomersEnabled((boolean) checked)
            boolean checked = switchIntroManageCustomer.isChecked();
            // localize variables for thread safety
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.setCustomersEnabled(((boolean) (checked)));
            }
        }
    };
    /**
     * Stores switchIntroManageStock through setStockEnabled, following the same null rule.
     */
    private InverseBindingListener switchIntroManageStockandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.stockEnabled
            //         is mTransactionSettings.setStockEnabled((boolean) checked)
            boolean checked = switchIntroManageStock.isChecked();
            // localize variables for thread safety
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.setStockEnabled(((boolean) (checked)));
            }
        }
    };
    /**
     * Stores switchIntroMangeProducts through setProductsEnabled. executeBindings uses this value
     * to show or hide layoutManageStock, layoutMultipleVendors and layoutQuantityDecimalPlaces.
     */
    private InverseBindingListener switchIntroMangeProductsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.productsEnabled
            //         is mTransactionSettings.setProductsEnabled((boolean) checked)
            boolean checked = switchIntroMangeProducts.isChecked();
            // localize variables for thread safety
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.setProductsEnabled(((boolean) (checked)));
            }
        }
    };
    /**
     * Stores switchIntroMultipleVendor through setMultipleVendorEnabled.
     */
    private InverseBindingListener switchIntroMultipleVendorandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.multipleVendorEnabled
            //         is mTransactionSettings.setMultipleVendorEnabled((boolean) checked)
            boolean checked = switchIntroMultipleVendor.isChecked();
            // localize variables for thread safety
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.setMultipleVendorEnabled(((boolean) (checked)));
            }
        }
    };
    /**
     * Assigns the public field isMultipleWarehouseEnabled directly from switchMultipleWarehouse.
     */
    private InverseBindingListener switchMultipleWarehouseandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.isMultipleWarehouseEnabled
            //         is mTransactionSettings.isMultipleWarehouseEnabled = ((boolean) (checked))
            boolean checked = switchMultipleWarehouse.isChecked();
            // localize variables for thread safety
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.isMultipleWarehouseEnabled = ((boolean) (checked));
            }
        }
    };
    /**
     * Assigns the public field showPurchasePrice directly from switchPurchasePrice.
     */
    private InverseBindingListener switchPurchasePriceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.showPurchasePrice
            //         is mTransactionSettings.showPurchasePrice = ((boolean) (checked))
            boolean checked = switchPurchasePrice.isChecked();
            // localize variables for thread safety
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.showPurchasePrice = ((boolean) (checked));
            }
        }
    };
    /**
     * Assigns the public field showRetailPrice directly from switchRetailPrice.
     */
    private InverseBindingListener switchRetailPriceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.showRetailPrice
            //         is mTransactionSettings.showRetailPrice = ((boolean) (checked))
            boolean checked = switchRetailPrice.isChecked();
            // localize variables for thread safety
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.showRetailPrice = ((boolean) (checked));
            }
        }
    };
    /**
     * Stores switchSpeedUpTransactions through setSpeedUpTransactionLoading. executeBindings reads
     * this value back with getSpeedUpTransactionLoading rather than an is-prefixed getter.
     */
    private InverseBindingListener switchSpeedUpTransactionsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.speedUpTransactionLoading
            //         is mTransactionSettings.setSpeedUpTransactionLoading((boolean) checked)
            boolean checked = switchSpeedUpTransactions.isChecked();
            // localize variables for thread safety
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.setSpeedUpTransactionLoading(((boolean) (checked)));
            }
        }
    };
    /**
     * Assigns the public field enableTaxPercentOnProduct directly from switchTaxOnProduct.
     */
    private InverseBindingListener switchTaxOnProductandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.enableTaxPercentOnProduct
            //         is mTransactionSettings.enableTaxPercentOnProduct = ((boolean) (checked))
            boolean checked = switchTaxOnProduct.isChecked();
            // localize variables for thread safety
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.enableTaxPercentOnProduct = ((boolean) (checked));
            }
        }
    };
    /**
     * Assigns the public field showWholeSalePrice directly from switchWholeSalePrice; this is the
     * last of the inverse listeners that executeBindings attaches.
     */
    private InverseBindingListener switchWholeSalePriceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionSettings.showWholeSalePrice
            //         is mTransactionSettings.showWholeSalePrice = ((boolean) (checked))
            boolean checked = switchWholeSalePrice.isChecked();
            // localize variables for thread safety
            // mTransactionSettings != null
            boolean mTransactionSettingsJavaLangObjectNull = false;
            // mTransactionSettings
            TransactionSettings mTransactionSettings = ActivityAppModeSelectionVBindingImpl.this.mTransactionSettings;

            mTransactionSettingsJavaLangObjectNull = (mTransactionSettings) != (null);
            if (mTransactionSettingsJavaLangObjectNull) {
                mTransactionSettings.showWholeSalePrice = ((boolean) (checked));
            }
        }
    };

    /**
     * Bit 0x1 means the settings changed, 0x2 means the listener changed and 0x4 means everything
     * must be rebound. Bits 0x8 to 0x400 are only set on executeBindings' local copy. The starting
     * value of -1 has every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings to walk the inflated view tree into a 40-slot array, using sViewsWithIds
     * for the id-only views, and then hands that array to the private constructor.
     */
    public ActivityAppModeSelectionVBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observable local fields, which matches onFieldChange always
     * returning false. No field of the settings object is observed for changes.
     */
    private ActivityAppModeSelectionVBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, in the order of its
        // parameters. A slot that holds a view of a different type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.Spinner) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            );
        // Each bound view's tag is reset to null after mapBindings has used it to locate the view.
        // The views then keep no leftover tag.
        this.layoutAdditionalCharges.setTag(null);
        this.layoutDecimalDegitsInAmount.setTag(null);
        this.layoutDescriptionOfAdditionalCharges.setTag(null);
        this.layoutHaveTaxWithTransaction.setTag(null);
        this.layoutManageStock.setTag(null);
        this.layoutMultipleVendors.setTag(null);
        this.layoutQuantityDecimalPlaces.setTag(null);
        this.layoutTaxFormula.setTag(null);
        // Slot 0 is the layout's root, kept locally together with slots 2 and 7.
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutCashInOutOptions = (android.widget.LinearLayout) bindings[2];
        this.layoutCashInOutOptions.setTag(null);
        this.switchServices = (androidx.appcompat.widget.SwitchCompat) bindings[7];
        this.switchServices.setTag(null);
        this.switchAdditionalCharges.setTag(null);
        this.switchAdditionalChargesDesc.setTag(null);
        this.switchAllowPurchaseFromProduct.setTag(null);
        this.switchAutoFillPaidNow.setTag(null);
        this.switchAutoUpdateProductPrices.setTag(null);
        this.switchAvgPurchasePriceOnProduct.setTag(null);
        this.switchDescriptionOnProduct.setTag(null);
        this.switchDiscountOnProduct.setTag(null);
        this.switchHasTax.setTag(null);
        this.switchIntroCashInOut.setTag(null);
        this.switchIntroManageCustomer.setTag(null);
        this.switchIntroManageStock.setTag(null);
        this.switchIntroMangeProducts.setTag(null);
        this.switchIntroMultipleVendor.setTag(null);
        this.switchMultipleWarehouse.setTag(null);
        this.switchPurchasePrice.setTag(null);
        this.switchRetailPrice.setTag(null);
        this.switchSpeedUpTransactions.setTag(null);
        this.switchTaxOnProduct.setTag(null);
        this.switchWholeSalePrice.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Forces a complete first bind. The 0x4 flag matches both masks in executeBindings, so the
        // switch states and the listeners are all applied.
        invalidateAll();
    }

    /**
     * Plain assignment rather than OR, because 0x4 already covers everything both masks in
     * executeBindings test for.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending, including the -1 start value and bits from setters whose
     * rebind has not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point that sends a variable id to its typed setter. It returns false for an id
     * this binding does not know. An object of the wrong type for a known id throws a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the same id that setTransactionSettings passes to notifyPropertyChanged.
        if (75 == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else if (42 == variableId) {
            setOnCheckChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound settings object, which may be null, and schedules a rebind of the switch
     * states and row visibilities. It does not re-attach listeners unless other flags require it.
     */
    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        // The field is written before the dirty bit is set. When executeBindings runs after this,
        // it therefore reads the new object.
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            // Bit 0x1 selects only the switch-state and visibility block in executeBindings,
            // through its 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 75 changed, before the views are actually
        // updated.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Replaces the listener handed to every switch. Bit 0x2 hits only the 0x6 mask, so on the next
     * pass all twenty-one switches get new listeners, but their checked states are not rewritten.
     */
    @Override
    public void setOnCheckChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckChangeListener) {
        this.mOnCheckChangeListener = OnCheckChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields were registered (count 0 in the constructor).
     * Changes inside TransactionSettings therefore never trigger a rebind by themselves.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes to the views, using the dirty bits to skip work. Mask 0x5 (settings
     * or full) rewrites switch states and visibilities; mask 0x6 (listener or full) re-attaches
     * listeners. For example, after only setOnCheckChangeListener the flags are 0x2, so the first
     * two blocks are skipped and only the listeners are replaced.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared as one step under the lock. A setter called while this
        // pass runs then sets fresh bits for the next pass instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so every view in this pass sees the same settings
        // object and listener even if a setter runs concurrently.
        TransactionSettings transactionSettings = mTransactionSettings;
        CompoundButton.OnCheckedChangeListener onCheckChangeListener = mOnCheckChangeListener;
        boolean isMultipleWarehouseEnabled = false;
        boolean showWholeSalePrice = false;
        boolean autoUpdateNewSalePurchasePrice = false;
        boolean enableDiscountPercentOnProduct = false;
        boolean haveTax = false;
        boolean allowPurchaseFromCustomer = false;
        boolean autoFillPaidNow = false;
        boolean showPurchasePrice = false;
        boolean stockEnabled = false;
        boolean productsEnabled = false;
        boolean cashInOutEnabled = false;
        boolean takeDescriptionWithAdditionalCharges = false;
        boolean speedUpTransactionLoading = false;
        boolean showAvgPurchasePrice = false;
        boolean haveAdditionalCharges = false;
        boolean enableTaxPercentOnProduct = false;
        boolean customersEnabled = false;
        boolean showRetailPrice = false;
        boolean enableDescriptionWithProduct = false;
        boolean servicesEnabled = false;
        boolean multipleVendorEnabled = false;
        int haveTaxVisibility = 0;
        int productsVisibility = 0;
        int cashInOutVisibility = 0;
        int additionalChargesVisibility = 0;

        // All the locals above default to false. When the settings are null, every switch is
        // therefore unchecked and every dependent row is GONE, because false maps to GONE below.
        if ((dirtyFlags & 0x5L) != 0) {

                // Fields and getters are mixed to match how each value is exposed on
                // TransactionSettings; the inverse listeners write each value the same way it is
                // read here.
                if (transactionSettings != null) {
                    // read the current settings
                    isMultipleWarehouseEnabled = transactionSettings.isMultipleWarehouseEnabled;
                    showWholeSalePrice = transactionSettings.showWholeSalePrice;
                    autoUpdateNewSalePurchasePrice = transactionSettings.autoUpdateNewSalePurchasePrice;
                    enableDiscountPercentOnProduct = transactionSettings.enableDiscountPercentOnProduct;
                    haveTax = transactionSettings.isHaveTax();
                    allowPurchaseFromCustomer = transactionSettings.allowPurchaseFromCustomer;
                    autoFillPaidNow = transactionSettings.isAutoFillPaidNow();
                    showPurchasePrice = transactionSettings.showPurchasePrice;
                    stockEnabled = transactionSettings.isStockEnabled();
                    productsEnabled = transactionSettings.isProductsEnabled();
                    cashInOutEnabled = transactionSettings.isCashInOutEnabled();
                    takeDescriptionWithAdditionalCharges = transactionSettings.isTakeDescriptionWithAdditionalCharges();
                    speedUpTransactionLoading = transactionSettings.getSpeedUpTransactionLoading();
                    showAvgPurchasePrice = transactionSettings.showAvgPurchasePrice;
                    haveAdditionalCharges = transactionSettings.isHaveAdditionalCharges();
                    enableTaxPercentOnProduct = transactionSettings.enableTaxPercentOnProduct;
                    customersEnabled = transactionSettings.isCustomersEnabled();
                    showRetailPrice = transactionSettings.showRetailPrice;
                    enableDescriptionWithProduct = transactionSettings.enableDescriptionWithProduct;
                    servicesEnabled = transactionSettings.isServicesEnabled();
                    multipleVendorEnabled = transactionSettings.isMultipleVendorEnabled();
                }
            // The bits ORed in here record which branch was taken for each condition. They are set
            // only on the local copy, after mDirtyFlags was cleared, and no later test in this
            // method checks them.
            if((dirtyFlags & 0x5L) != 0) {
                if(haveTax) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productsEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(cashInOutEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(haveAdditionalCharges) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // mTransactionSettings.haveTax ? View.VISIBLE : View.GONE
                haveTaxVisibility = ((haveTax) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // mTransactionSettings.productsEnabled ? View.VISIBLE : View.GONE
                productsVisibility = ((productsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // mTransactionSettings.cashInOutEnabled ? View.VISIBLE : View.GONE
                cashInOutVisibility = ((cashInOutEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // mTransactionSettings.haveAdditionalCharges ? View.VISIBLE : View.GONE
                additionalChargesVisibility = ((haveAdditionalCharges) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Worked case: with cashInOutEnabled true, productsEnabled false, haveTax true and
        // haveAdditionalCharges false, four cash-in/out rows and layoutTaxFormula become VISIBLE.
        // The three product rows and layoutDescriptionOfAdditionalCharges become GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // layoutAdditionalCharges, layoutDecimalDegitsInAmount and
            // layoutHaveTaxWithTransaction all follow cashInOutEnabled, not the flags their names
            // suggest.
            this.layoutAdditionalCharges.setVisibility(cashInOutVisibility);
            this.layoutDecimalDegitsInAmount.setVisibility(cashInOutVisibility);
            this.layoutDescriptionOfAdditionalCharges.setVisibility(additionalChargesVisibility);
            this.layoutHaveTaxWithTransaction.setVisibility(cashInOutVisibility);
            this.layoutManageStock.setVisibility(productsVisibility);
            this.layoutMultipleVendors.setVisibility(productsVisibility);
            this.layoutQuantityDecimalPlaces.setVisibility(productsVisibility);
            this.layoutTaxFormula.setVisibility(haveTaxVisibility);
            this.layoutCashInOutOptions.setVisibility(cashInOutVisibility);
            // The library adapter calls setChecked only when the state actually differs. On a
            // rebind after listeners are attached, a changed value therefore fires the supplied
            // listener and the inverse listener, which writes the same value back. On the first
            // pass this block runs before any listener is attached.
            CompoundButtonBindingAdapter.setChecked(this.switchServices, servicesEnabled);
            CompoundButtonBindingAdapter.setChecked(this.switchAdditionalCharges, haveAdditionalCharges);
            CompoundButtonBindingAdapter.setChecked(this.switchAdditionalChargesDesc, takeDescriptionWithAdditionalCharges);
            CompoundButtonBindingAdapter.setChecked(this.switchAllowPurchaseFromProduct, allowPurchaseFromCustomer);
            CompoundButtonBindingAdapter.setChecked(this.switchAutoFillPaidNow, autoFillPaidNow);
            CompoundButtonBindingAdapter.setChecked(this.switchAutoUpdateProductPrices, autoUpdateNewSalePurchasePrice);
            CompoundButtonBindingAdapter.setChecked(this.switchAvgPurchasePriceOnProduct, showAvgPurchasePrice);
            CompoundButtonBindingAdapter.setChecked(this.switchDescriptionOnProduct, enableDescriptionWithProduct);
            CompoundButtonBindingAdapter.setChecked(this.switchDiscountOnProduct, enableDiscountPercentOnProduct);
            CompoundButtonBindingAdapter.setChecked(this.switchHasTax, haveTax);
            CompoundButtonBindingAdapter.setChecked(this.switchIntroCashInOut, cashInOutEnabled);
            CompoundButtonBindingAdapter.setChecked(this.switchIntroManageCustomer, customersEnabled);
            CompoundButtonBindingAdapter.setChecked(this.switchIntroManageStock, stockEnabled);
            CompoundButtonBindingAdapter.setChecked(this.switchIntroMangeProducts, productsEnabled);
            CompoundButtonBindingAdapter.setChecked(this.switchIntroMultipleVendor, multipleVendorEnabled);
            CompoundButtonBindingAdapter.setChecked(this.switchMultipleWarehouse, isMultipleWarehouseEnabled);
            CompoundButtonBindingAdapter.setChecked(this.switchPurchasePrice, showPurchasePrice);
            CompoundButtonBindingAdapter.setChecked(this.switchRetailPrice, showRetailPrice);
            CompoundButtonBindingAdapter.setChecked(this.switchSpeedUpTransactions, speedUpTransactionLoading);
            CompoundButtonBindingAdapter.setChecked(this.switchTaxOnProduct, enableTaxPercentOnProduct);
            CompoundButtonBindingAdapter.setChecked(this.switchWholeSalePrice, showWholeSalePrice);
        }
        // On a full bind this runs after the checked states are set. The first setChecked calls
        // therefore reach neither the supplied listener nor the inverse listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            // The library adapter combines the two listeners into one OnCheckedChangeListener: the
            // supplied one is called first, if not null, then the inverse listener. Passing a null
            // listener therefore still keeps the switch wired back to the settings.
            CompoundButtonBindingAdapter.setListeners(this.switchServices, onCheckChangeListener, switchServicesandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchAdditionalCharges, onCheckChangeListener, switchAdditionalChargesandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchAdditionalChargesDesc, onCheckChangeListener, switchAdditionalChargesDescandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchAllowPurchaseFromProduct, onCheckChangeListener, switchAllowPurchaseFromProductandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchAutoFillPaidNow, onCheckChangeListener, switchAutoFillPaidNowandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchAutoUpdateProductPrices, onCheckChangeListener, switchAutoUpdateProductPricesandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchAvgPurchasePriceOnProduct, onCheckChangeListener, switchAvgPurchasePriceOnProductandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchDescriptionOnProduct, onCheckChangeListener, switchDescriptionOnProductandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchDiscountOnProduct, onCheckChangeListener, switchDiscountOnProductandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchHasTax, onCheckChangeListener, switchHasTaxandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchIntroCashInOut, onCheckChangeListener, switchIntroCashInOutandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchIntroManageCustomer, onCheckChangeListener, switchIntroManageCustomerandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchIntroManageStock, onCheckChangeListener, switchIntroManageStockandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchIntroMangeProducts, onCheckChangeListener, switchIntroMangeProductsandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchIntroMultipleVendor, onCheckChangeListener, switchIntroMultipleVendorandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchMultipleWarehouse, onCheckChangeListener, switchMultipleWarehouseandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchPurchasePrice, onCheckChangeListener, switchPurchasePriceandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchRetailPrice, onCheckChangeListener, switchRetailPriceandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchSpeedUpTransactions, onCheckChangeListener, switchSpeedUpTransactionsandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchTaxOnProduct, onCheckChangeListener, switchTaxOnProductandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchWholeSalePrice, onCheckChangeListener, switchWholeSalePriceandroidCheckedAttrChanged);
        }
    }
}
