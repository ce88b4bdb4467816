package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the w600dp variant of activity_signup. The wide layout holds the same views in the same slots
 * as the default one, so the default binding's mapping and bindings are reused.
 */
public class ActivitySignupBindingW600dpImpl extends ActivitySignupBindingImpl {

    public ActivitySignupBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
