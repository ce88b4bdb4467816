package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

/**
 * Base type for the person_header_item layout: the views the code reaches by id and the variables its Impl binds.
 */
public abstract class PersonHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView personsList;

  @Bindable
  protected com.garvirix.shopkeeper.database.entities.Category mCategory;

  protected PersonHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView personsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personsList = personsList;
  }

  public abstract void setCategory(@Nullable com.garvirix.shopkeeper.database.entities.Category category);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.Category getCategory() {
    return mCategory;
  }


  @NonNull
  public static PersonHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonHeaderItemBinding>inflateInternal(inflater, R.layout.person_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonHeaderItemBinding>inflateInternal(inflater, R.layout.person_header_item, null, false, component);
  }

  @NonNull
  public static PersonHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonHeaderItemBinding)bind(component, view, R.layout.person_header_item);
  }
}
