/*
 * Declares the settings screen's single id'd view and its SettingViewModel slot, with the static
 * factories that inflate app_activity_setting or attach to a view already inflated from it. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent() and funnel into the
 * deprecated ones, which hand ViewDataBinding the fixed layout id.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormetro.onLineSignApp.R;
import com.dormetro.onLineSignApp.vm.SettingViewModel;

/**
 * Binding for the app_activity_setting layout: agreement rows, version check and the account
 * rows, bound to a SettingViewModel.
 */
public abstract class AppActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final View includeTitle;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * includeTitle is the only view exposed as a field; the rows bound to the model stay private to
   * the concrete class.
   */
  protected AppActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  /**
   * Null until setViewModel runs.
   */
  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivitySettingBinding>inflateInternal(inflater, R.layout.app_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the root element's layout params are ignored.
    return ViewDataBinding.<AppActivitySettingBinding>inflateInternal(inflater, R.layout.app_activity_setting, null, false, component);
  }

  public static AppActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_activity_setting, the layout id the lookup
    // uses.
    return (AppActivitySettingBinding)bind(component, view, R.layout.app_activity_setting);
  }
}
