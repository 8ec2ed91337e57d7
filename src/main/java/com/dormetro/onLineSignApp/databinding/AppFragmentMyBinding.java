/*
 * Typed handle for app_fragment_my. The inflate overloads fill in DataBindingUtil's default
 * component when none is given and all end in inflateInternal with that layout id, while the bind
 * overloads attach a binding to a view already inflated from the layout.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormetro.onLineSignApp.R;

/**
 * Binding for the app_fragment_my layout, which has no views with ids and no variable.
 */
public abstract class AppFragmentMyBinding extends ViewDataBinding {
  /**
   * The count is the number of observables the subclass watches, and AppFragmentMyBindingImpl
   * passes 0.
   */
  protected AppFragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentMyBinding>inflateInternal(inflater, R.layout.app_fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root that is not attached to any container.
    return ViewDataBinding.<AppFragmentMyBinding>inflateInternal(inflater, R.layout.app_fragment_my, null, false, component);
  }

  public static AppFragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_fragment_my.
    return (AppFragmentMyBinding)bind(component, view, R.layout.app_fragment_my);
  }
}
