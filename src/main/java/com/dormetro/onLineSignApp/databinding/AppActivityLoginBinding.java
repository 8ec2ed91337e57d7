/*
 * Declares the login screen's eight id'd views and its LoginViewModel slot, and the static
 * factories that inflate app_activity_login or attach a binding to a view already inflated from
 * it. The overloads without a component pass DataBindingUtil.getDefaultComponent() and funnel into
 * the deprecated ones, which call ViewDataBinding directly with the fixed layout id. setViewModel
 * is abstract, so the concrete class decides which views react to the model.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormetro.onLineSignApp.R;
import com.dormetro.onLineSignApp.vm.login.LoginViewModel;

/**
 * Binding for the app_activity_login layout: the phone and code inputs, the agreement tick and
 * the login button, bound to a LoginViewModel.
 */
public abstract class AppActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPrompt;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvPrompt;

  /**
   * Backs getViewModel; the concrete class's setViewModel writes it and triggers any rebinding.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Every view arrives already found, so the fields stay fixed for the binding's life;
   * _localFieldCount sizes the base class's table of watched observable fields.
   */
  protected AppActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBottom, EditText editPhone, AppCompatImageView ivLogo,
      AppCompatImageView ivPrompt, AppCompatImageView ivTitle, LinearLayout llCode,
      TextView tvConfirm, AppCompatTextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.editPhone = editPhone;
    this.ivLogo = ivLogo;
    this.ivPrompt = ivPrompt;
    this.ivTitle = ivTitle;
    this.llCode = llCode;
    this.tvConfirm = tvConfirm;
    this.tvPrompt = tvPrompt;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Null until a view model is set.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, and the binding for it is still
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityLoginBinding>inflateInternal(inflater, R.layout.app_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view detached, and the root element's layout params are
    // ignored.
    return ViewDataBinding.<AppActivityLoginBinding>inflateInternal(inflater, R.layout.app_activity_login, null, false, component);
  }

  public static AppActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.app_activity_login, so the view must come from that layout
    // for the cast to hold.
    return (AppActivityLoginBinding)bind(component, view, R.layout.app_activity_login);
  }
}
