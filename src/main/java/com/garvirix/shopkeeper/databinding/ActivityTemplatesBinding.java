package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvirix.shopkeeper.R;

/**
 * The list of message templates.
 */
public abstract class ActivityTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerTemplates;

  protected ActivityTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerTemplates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTemplates = recyclerTemplates;
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplatesBinding>inflateInternal(inflater, R.layout.activity_templates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplatesBinding>inflateInternal(inflater, R.layout.activity_templates, null, false, component);
  }

  public static ActivityTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_templates layout.
    return (ActivityTemplatesBinding)bind(component, view, R.layout.activity_templates);
  }
}
