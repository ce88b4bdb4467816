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
 * Base type for the media strip of a record: a title, an add button, the media grid and an empty note.
 */
public abstract class FragmentEntityMediaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnAddNew;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMediaInfo;

  @NonNull
  public final android.widget.TextView tvMediaTitle;

  @NonNull
  public final android.widget.TextView tvNoMediaFound;

  @Bindable
  protected java.lang.Boolean mAllowEditDelete;

  protected FragmentEntityMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnAddNew,
      androidx.recyclerview.widget.RecyclerView recyclerMediaInfo,
      android.widget.TextView tvMediaTitle,
      android.widget.TextView tvNoMediaFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.recyclerMediaInfo = recyclerMediaInfo;
    this.tvMediaTitle = tvMediaTitle;
    this.tvNoMediaFound = tvNoMediaFound;
  }

  public abstract void setAllowEditDelete(@Nullable java.lang.Boolean allowEditDelete);

  @Nullable
  public java.lang.Boolean getAllowEditDelete() {
    return mAllowEditDelete;
  }


  @NonNull
  public static FragmentEntityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEntityMediaBinding>inflateInternal(inflater, R.layout.fragment_entity_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEntityMediaBinding>inflateInternal(inflater, R.layout.fragment_entity_media, null, false, component);
  }

  @NonNull
  public static FragmentEntityMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntityMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEntityMediaBinding)bind(component, view, R.layout.fragment_entity_media);
  }
}
