/*
 * Declares the view holder for the fragment_youtube_player layout, whose only exposed view is the
 * FrameLayout youtubeLayout. The inflate overloads forward to ViewDataBinding.inflateInternal with
 * that layout id. Those without a component use DataBindingUtil.getDefaultComponent. bind wraps a
 * view that is already inflated.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

@SuppressWarnings("unused")
public abstract class FragmentYoutubePlayerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout youtubeLayout;

    /**
     * Stores the frame passed in by the subclass; the field is final and is assigned only here.
     */
    protected FragmentYoutubePlayerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout youtubeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.youtubeLayout = youtubeLayout;
    }

    @NonNull
    public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for a fresh inflation of the layout, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentYoutubePlayerBinding>inflateInternal(inflater, R.layout.fragment_youtube_player, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with no attaching gives a detached view, so its root layout parameters are
        // not applied.
        return ViewDataBinding.<FragmentYoutubePlayerBinding>inflateInternal(inflater, R.layout.fragment_youtube_player, null, false, component);
    }

    public static FragmentYoutubePlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYoutubePlayerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects the view to have been inflated from fragment_youtube_player.
        return (FragmentYoutubePlayerBinding)bind(component, view, R.layout.fragment_youtube_player);
    }
}
