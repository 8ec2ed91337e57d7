/*
 * Declares the typed handle for the mine layout. The inflate overloads fill in DataBindingUtil's
 * default component when none is given, and all of them end in inflateInternal with
 * R.layout.app_fragment_mine. The bind overloads attach a binding to a view already inflated from
 * that layout. The concrete subclass supplies setViewModel, and getViewModel returns the field
 * that setViewModel writes.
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
import com.dormetro.onLineSignApp.vm.MineViewModel;

/**
 * Binding for the app_fragment_mine layout: the driver's data and the feedback, settings and
 * login rows, bound to a MineViewModel.
 */
public abstract class AppFragmentMineBinding extends ViewDataBinding {
  @Bindable
  protected MineViewModel mViewModel;

  protected AppFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentMineBinding>inflateInternal(inflater, R.layout.app_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root that is not attached to any container and gets no
    // layout params from a parent.
    return ViewDataBinding.<AppFragmentMineBinding>inflateInternal(inflater, R.layout.app_fragment_mine, null, false, component);
  }

  public static AppFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_fragment_mine, because bind looks up the
    // binding by that layout id.
    return (AppFragmentMineBinding)bind(component, view, R.layout.app_fragment_mine);
  }
}
