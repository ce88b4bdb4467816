/*
 * Declares the entity media item binding. A delete icon, a RoundRectCornerImageView for the main
 * photo and a FrameLayout holding the image are exposed as final fields. It also holds two
 * bindable values, an EntityMedia and a Boolean allowEditDelete, each with a getter and an
 * abstract setter. Static inflate and bind helpers create or attach the binding for
 * item_entity_media, and the overloads lacking a component supply DataBindingUtil's default one.
 */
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
import com.garvirix.shopkeeper.database.entities.EntityMedia;
import com.garvirix.shopkeeper.utils.RoundRectCornerImageView;

public abstract class ItemEntityMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundRectCornerImageView ivMainPhoto;

  @NonNull
  public final FrameLayout layoutImageHolder;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and any caller that unboxes the
   * getter's result must allow for null.
   */
  @Bindable
  protected Boolean mAllowEditDelete;

  @Bindable
  protected EntityMedia mEntityMedia;

  /**
   * Stores the three views passed in, while the local field count goes to ViewDataBinding.
   */
  protected ItemEntityMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, RoundRectCornerImageView ivMainPhoto, FrameLayout layoutImageHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivMainPhoto = ivMainPhoto;
    this.layoutImageHolder = layoutImageHolder;
  }

  public abstract void setEntityMedia(@Nullable EntityMedia entityMedia);

  @Nullable
  public EntityMedia getEntityMedia() {
    return mEntityMedia;
  }

  public abstract void setAllowEditDelete(@Nullable Boolean allowEditDelete);

  @Nullable
  public Boolean getAllowEditDelete() {
    return mAllowEditDelete;
  }

  /**
   * With attachToRoot true the row is added to root, and with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemEntityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_entity_media, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemEntityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEntityMediaBinding>inflateInternal(inflater, R.layout.item_entity_media, null, false, component);
  }

  /**
   * The view must be the root of an item_entity_media layout, and the binding found for it is cast
   * to this type.
   */
  @NonNull
  public static ItemEntityMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntityMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEntityMediaBinding)bind(component, view, R.layout.item_entity_media);
  }
}
