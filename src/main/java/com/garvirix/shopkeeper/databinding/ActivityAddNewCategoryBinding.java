package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.Category;
import com.google.android.material.button.MaterialButton;

/**
 * Views and the bound category of the add/update category screen.
 */
public abstract class ActivityAddNewCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final FrameLayout flUpdatePhoto;

  @NonNull
  public final ImageView ivPhoto;

  @Bindable
  protected Category mCategory;

  protected ActivityAddNewCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete,
      MaterialButton btnSave,
      FrameLayout flUpdatePhoto,
      ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.flUpdatePhoto = flUpdatePhoto;
    this.ivPhoto = ivPhoto;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static ActivityAddNewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewCategoryBinding>inflateInternal(inflater, R.layout.activity_add_new_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewCategoryBinding>inflateInternal(inflater, R.layout.activity_add_new_category, null, false, component);
  }

  public static ActivityAddNewCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_new_category layout.
    return (ActivityAddNewCategoryBinding)bind(component, view, R.layout.activity_add_new_category);
  }
}
