/*
 * Binds the manufacture screen layout to a view model, a number formatter and a transaction
 * settings object, and keeps one included product_item layout bound alongside it. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * a snapshot of those bits, clears them, and refreshes only the views whose inputs changed. The
 * additional-charges description field also flows back the other way: an inverse listener copies
 * typed text into the view model's custom transaction. The constructor runs mapBindings before any
 * view field is read, and ends with invalidateAll so the first pass refreshes every view.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.utils.NumberFormatter;

public class ActivityMenufactureBindingImpl extends ActivityMenufactureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 slots match the count the public constructor passes to mapBindings; slots 0 to 21
        // hold the root, the containers, the included binding and the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The view at slot 1 includes product_item, and that layout's binding object is stored at
        // slot 9, which the constructor passes on as productContainer.
        sIncludes.setIncludes(1, 
            new String[] {"product_item"},
            new int[] {9},
            new int[] {R.layout.product_item});
        // Maps view ids to their slots in the bindings array (10 to 21); slots 0 to 8 have no
        // entry here, and the constructor clears the tags of those views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recipeAutoCompleteView, 10);
        sViewsWithIds.put(R.id.btnSelectRecipe, 11);
        sViewsWithIds.put(R.id.flChangeDate, 12);
        sViewsWithIds.put(R.id.tvChangeDate, 13);
        sViewsWithIds.put(R.id.ingredientsContainer, 14);
        sViewsWithIds.put(R.id.tvLblIngredients, 15);
        sViewsWithIds.put(R.id.btnAddNewIngredient, 16);
        sViewsWithIds.put(R.id.recyclerIngredients, 17);
        sViewsWithIds.put(R.id.inputAdditionalCharges, 18);
        sViewsWithIds.put(R.id.fragmentMediaHolder, 19);
        sViewsWithIds.put(R.id.tvTotalCost, 20);
        sViewsWithIds.put(R.id.fabSave, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout container1;
    @NonNull
    private final android.widget.LinearLayout container5;
    /**
     * Inverse binding for etAdditionalChargesDesc: on each text change it writes the current text
     * into the view model's custom transaction. If either the view model or its transaction is
     * null, the text is dropped. The write sets no dirty bit, so it never causes the description
     * to be rebound from the model.
     */
    private InverseBindingListener etAdditionalChargesDescTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.getCustomTransaction().getAdditionalChargesDesc()
            //         is mViewModel.getCustomTransaction().setAdditionalChargesDesc(newText)
            java.lang.String newText = TextViewBindingAdapter.getTextString(etAdditionalChargesDesc);
            // localize variables for thread safety
            // mViewModel
            com.garvirix.shopkeeper.view_model.ManufactureActivityViewModel mViewModel = ActivityMenufactureBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getCustomTransaction()
            com.garvirix.shopkeeper.database.entities.DbTransaction mViewModelCustomTransaction = null;
            // mViewModel.getCustomTransaction() != null
            boolean mViewModelCustomTransactionJavaLangObjectNull = false;

            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelCustomTransaction = mViewModel.getCustomTransaction();

                mViewModelCustomTransactionJavaLangObjectNull = (mViewModelCustomTransaction) != (null);
                if (mViewModelCustomTransactionJavaLangObjectNull) {




                    mViewModelCustomTransaction.setAdditionalChargesDesc(((java.lang.String) (newText)));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills a 22-slot array with the views and the included binding, then hands it to the private
     * constructor.
     */
    public ActivityMenufactureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because one observed field exists: productContainer, as
     * local field 0, whose changes reach onFieldChange. Each cast fixes which array slot feeds
     * which superclass field, so the indices must match sViewsWithIds and sIncludes.
     */
    private ActivityMenufactureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.garvirix.shopkeeper.databinding.ProductItemBinding) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        // Views taken from tagged slots have their tags reset to null once they are mapped.
        this.etAdditionalCharges.setTag(null);
        this.etAdditionalChargesDesc.setTag(null);
        this.inputAdditionalChargesDesc.setTag(null);
        this.lytSelectWarehouse.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.container1 = (android.widget.LinearLayout) bindings[1];
        this.container1.setTag(null);
        this.container5 = (android.widget.LinearLayout) bindings[5];
        this.container5.setTag(null);
        // Makes this binding the container of the included product_item binding.
        setContainedBinding(this.productContainer);
        this.tvSelectedWarehouse.setTag(null);
        this.tvTransationDate.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 is part of every mask in executeBindings
                // (0x1a, 0x18, 0x14, 0x10), so on its own it forces every view update. Bits
                // pending for single variables become redundant. The included binding is
                // invalidated as well.
                mDirtyFlags = 0x10L;
        }
        productContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set, or if the included product_item
     * binding has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 41 sets the number formatter, 78 the transaction
     * settings and 81 the view model. Any other id returns false and changes nothing. A value of
     * the wrong type for a known id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (41 == variableId) {
                setNumberFormatter((NumberFormatter) variable);
            }
            else if (78 == variableId) {
                setTransactionTypeSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
            }
            else if (81 == variableId) {
                setViewModel((com.garvirix.shopkeeper.view_model.ManufactureActivityViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x2 falls only in mask 0x1a, so a new formatter reformats the additional-charges text
     * and leaves the other views alone. notifyPropertyChanged uses the same id, 41, that
     * setVariable maps to this setter.
     */
    @Override
    public void setNumberFormatter(@Nullable NumberFormatter NumberFormatter) {
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only in mask 0x14, so this refreshes just the warehouse selector's visibility.
     * This object is separate from the view model's own transaction settings, which the charges
     * formatting uses.
     */
    @Override
    public void setTransactionTypeSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionTypeSettings) {
        this.mTransactionTypeSettings = TransactionTypeSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in masks 0x1a and 0x18, so a new view model refreshes the charges text, the
     * description, both visibilities, the warehouse title and the date.
     */
    @Override
    public void setViewModel(@Nullable com.garvirix.shopkeeper.view_model.ManufactureActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.productContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included product_item binding, the only observed field here; any other
     * id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductContainer((com.garvirix.shopkeeper.databinding.ProductItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the included binding counts. It sets bit 0x1 and returns true to ask for
     * a rebind, but 0x1 matches none of the view masks in executeBindings. That pass therefore
     * changes no view here and only runs the included binding's own bindings.
     */
    private boolean onChangeProductContainer(com.garvirix.shopkeeper.databinding.ProductItemBinding ProductContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits that setters add during this pass
        // are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // numberFormatter
        com.garvirix.shopkeeper.utils.NumberFormatter numberFormatter = mNumberFormatter;
        // viewModel.transactionTypeSettings
        com.garvirix.shopkeeper.model.TransactionSettings viewModelTransactionTypeSettings = null;
        // numberFormatter.handleBigDecimal(viewModel.getCustomTransaction().getAdditionalCharges(), viewModel.getTransactionTypeSettings())
        java.lang.String numberFormatterHandleBigDecimalViewModelGetCustomTransactionAdditionalChargesViewModelTransactionTypeSettings = null;
        // viewModel.getTransactionDateTime()
        java.lang.String viewModelTransactionDateTime = null;
        // viewModel.getCustomTransaction()
        com.garvirix.shopkeeper.database.entities.DbTransaction viewModelCustomTransaction = null;
        // viewModel.isShowAdditionalChargesView()
        boolean viewModelIsShowAdditionalChargesView = false;
        // viewModel
        com.garvirix.shopkeeper.view_model.ManufactureActivityViewModel viewModel = mViewModel;
        // transactionTypeSettings
        com.garvirix.shopkeeper.model.TransactionSettings transactionTypeSettings = mTransactionTypeSettings;
        // viewModel.isShowDescriptionOfAdditionalCharges()
        boolean viewModelIsShowDescriptionOfAdditionalCharges = false;
        // viewModel.getWarehouseFromTransaction().getTitle()
        java.lang.String viewModelWarehouseFromTransactionTitle = null;
        // transactionTypeSettings.isMultipleWarehouseEnabled
        boolean transactionTypeSettingsIsMultipleWarehouseEnabled = false;
        // viewModel.isShowDescriptionOfAdditionalCharges() ? View.VISIBLE : View.GONE
        int viewModelIsShowDescriptionOfAdditionalChargesViewVISIBLEViewGONE = 0;
        // viewModel.getCustomTransaction().getAdditionalCharges()
        double viewModelCustomTransactionAdditionalCharges = 0.0;
        // viewModel.getCustomTransaction().getAdditionalChargesDesc()
        java.lang.String viewModelCustomTransactionAdditionalChargesDesc = null;
        // viewModel.getWarehouseFromTransaction()
        com.garvirix.shopkeeper.database.entities.WareHouse viewModelWarehouseFromTransaction = null;
        // transactionTypeSettings.isMultipleWarehouseEnabled ? View.VISIBLE : View.GONE
        int transactionTypeSettingsIsMultipleWarehouseEnabledViewVISIBLEViewGONE = 0;
        // viewModel.isShowAdditionalChargesView() ? View.VISIBLE : View.GONE
        int viewModelIsShowAdditionalChargesViewViewVISIBLEViewGONE = 0;

        // Mask 0x1a covers a view model change, a formatter change or a full invalidation. The
        // view model's transaction and its transaction settings are read here because the charges
        // text depends on both.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.transactionTypeSettings
                    viewModelTransactionTypeSettings = viewModel.getTransactionTypeSettings();
                    // read viewModel.getCustomTransaction()
                    viewModelCustomTransaction = viewModel.getCustomTransaction();
                }
            // The description text depends only on the view model, so even inside the 0x1a branch
            // it is read only under 0x18.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelCustomTransaction != null) {
                    // read viewModel.getCustomTransaction().getAdditionalChargesDesc()
                    viewModelCustomTransactionAdditionalChargesDesc = viewModelCustomTransaction.getAdditionalChargesDesc();
                }
            }
                // If the transaction is null, the charges stay 0.0 and that value is still passed
                // to the formatter.
                if (viewModelCustomTransaction != null) {
                    // read viewModel.getCustomTransaction().getAdditionalCharges()
                    viewModelCustomTransactionAdditionalCharges = viewModelCustomTransaction.getAdditionalCharges();
                }
                // The formatter receives the view model's transaction settings, not the
                // transactionTypeSettings variable. With a null formatter the text set below is
                // null. Example: setting only the formatter leaves the flags at 0x2. Since 0x2 &
                // 0x1a is nonzero this block runs, while 0x2 & 0x18 is zero, so the other views
                // are skipped.
                if (numberFormatter != null) {
                    // read numberFormatter.handleBigDecimal(viewModel.getCustomTransaction().getAdditionalCharges(), viewModel.getTransactionTypeSettings())
                    numberFormatterHandleBigDecimalViewModelGetCustomTransactionAdditionalChargesViewModelTransactionTypeSettings = numberFormatter.handleBigDecimal(viewModelCustomTransactionAdditionalCharges, viewModelTransactionTypeSettings);
                }
        }
        // Mask 0x18 covers a view model change or a full invalidation. With a null view model both
        // booleans stay false, so both views become GONE, and the warehouse title and the date
        // stay null.
        if ((dirtyFlags & 0x18L) != 0) {





                if (viewModel != null) {
                    // read viewModel.isShowAdditionalChargesView()
                    viewModelIsShowAdditionalChargesView = viewModel.isShowAdditionalChargesView();
                    // read viewModel.isShowDescriptionOfAdditionalCharges()
                    viewModelIsShowDescriptionOfAdditionalCharges = viewModel.isShowDescriptionOfAdditionalCharges();
                    // read viewModel.getWarehouseFromTransaction()
                    viewModelWarehouseFromTransaction = viewModel.getWarehouseFromTransaction();
                    // read viewModel.getTransactionDateTime()
                    viewModelTransactionDateTime = viewModel.getTransactionDateTime();
                }
            // The extra bits set in the local copy record which branch was taken; the VISIBLE or
            // GONE value itself is computed just below.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsShowAdditionalChargesView) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsShowDescriptionOfAdditionalCharges) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.isShowDescriptionOfAdditionalCharges() ? View.VISIBLE : View.GONE
                viewModelIsShowDescriptionOfAdditionalChargesViewVISIBLEViewGONE = ((viewModelIsShowDescriptionOfAdditionalCharges) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isShowAdditionalChargesView() ? View.VISIBLE : View.GONE
                viewModelIsShowAdditionalChargesViewViewVISIBLEViewGONE = ((viewModelIsShowAdditionalChargesView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A missing warehouse leaves the title null.
            if (viewModelWarehouseFromTransaction != null) {
                // read viewModel.getWarehouseFromTransaction().getTitle()
                viewModelWarehouseFromTransactionTitle = viewModelWarehouseFromTransaction.getTitle();
            }
        }
        // Mask 0x14 covers a change of the transaction settings or a full invalidation. A null
        // settings object counts as multiple warehouses disabled, so the selector is hidden.
        if ((dirtyFlags & 0x14L) != 0) {



                if (transactionTypeSettings != null) {
                    // read transactionTypeSettings.isMultipleWarehouseEnabled
                    transactionTypeSettingsIsMultipleWarehouseEnabled = transactionTypeSettings.isMultipleWarehouseEnabled;
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(transactionTypeSettingsIsMultipleWarehouseEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read transactionTypeSettings.isMultipleWarehouseEnabled ? View.VISIBLE : View.GONE
                transactionTypeSettingsIsMultipleWarehouseEnabledViewVISIBLEViewGONE = ((transactionTypeSettingsIsMultipleWarehouseEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Apply phase: each view is written only when its mask matched, using the values computed
        // above.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalCharges, numberFormatterHandleBigDecimalViewModelGetCustomTransactionAdditionalChargesViewModelTransactionTypeSettings);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalChargesDesc, viewModelCustomTransactionAdditionalChargesDesc);
            this.inputAdditionalChargesDesc.setVisibility(viewModelIsShowDescriptionOfAdditionalChargesViewVISIBLEViewGONE);
            this.container5.setVisibility(viewModelIsShowAdditionalChargesViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedWarehouse, viewModelWarehouseFromTransactionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransationDate, viewModelTransactionDateTime);
        }
        // Bit 0x10 is set only by invalidateAll, so the watcher carrying the inverse listener is
        // attached on the first pass and again after each full invalidation, not on ordinary
        // variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAdditionalChargesDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAdditionalChargesDescTextChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.lytSelectWarehouse.setVisibility(transactionTypeSettingsIsMultipleWarehouseEnabledViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending bindings after this binding's own, on every pass,
        // whatever bits were set.
        executeBindingsOn(productContainer);
    }
}
