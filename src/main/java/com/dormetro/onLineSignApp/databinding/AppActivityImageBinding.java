/*
 * Declares the image screen's two id'd views and its ImageViewModel slot, plus the static inflate
 * and bind entry points for app_activity_image. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and funnel into the deprecated ones. Each path hands
 * ViewDataBinding the layout id fixed here.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormetro.onLineSignApp.R;
import com.dormetro.onLineSignApp.vm.ImageViewModel;

/**
 * Binding for the app_activity_image layout: one full-screen image.
 */
public abstract class AppActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final View includeTitle;

  @NonNull
  public final ImageView ivImg;

  @Bindable
  protected ImageViewModel mViewModel;

  /**
   * includeTitle and ivImg arrive already found and never change afterwards; _localFieldCount
   * sizes the table of watched observable fields.
   */
  protected AppActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeTitle, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivImg = ivImg;
  }

  public abstract void setViewModel(@Nullable ImageViewModel viewModel);

  /**
   * Null until setViewModel runs.
   */
  @Nullable
  public ImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityImageBinding>inflateInternal(inflater, R.layout.app_activity_image, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, the root's layout params are not applied, and the caller
    // attaches the view.
    return ViewDataBinding.<AppActivityImageBinding>inflateInternal(inflater, R.layout.app_activity_image, null, false, component);
  }

  public static AppActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.app_activity_image, so the view must come from that layout
    // for the cast to hold.
    return (AppActivityImageBinding)bind(component, view, R.layout.app_activity_image);
  }
}
