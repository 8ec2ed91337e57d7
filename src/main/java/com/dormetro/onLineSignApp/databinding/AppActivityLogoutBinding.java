/*
 * Declares the logout screen's binding: three view references, the LogoutViewModel slot, and
 * inflate and bind factories tied to R.layout.app_activity_logout. The overloads without a
 * component argument forward the default component to the deprecated ones, which call
 * inflateInternal or bind. setViewModel is left to a subclass, and getViewModel returns null until
 * it has run.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormetro.onLineSignApp.R;
import com.dormetro.onLineSignApp.vm.LogoutViewModel;

public abstract class AppActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final View includeTitle;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @Bindable
  protected LogoutViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the two text views share a type, so their order must match.
   */
  protected AppActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeTitle, AppCompatTextView tv1, AppCompatTextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setViewModel(@Nullable LogoutViewModel viewModel);

  @Nullable
  public LogoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the logout layout and returns its binding under this type.
    return ViewDataBinding.<AppActivityLogoutBinding>inflateInternal(inflater, R.layout.app_activity_logout, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the root's layout parameters are not resolved against a
    // parent.
    return ViewDataBinding.<AppActivityLogoutBinding>inflateInternal(inflater, R.layout.app_activity_logout, null, false, component);
  }

  public static AppActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from app_activity_logout, and casts the base result to this type.
    return (AppActivityLogoutBinding)bind(component, view, R.layout.app_activity_logout);
  }
}
