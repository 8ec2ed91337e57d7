/*
 * Declares the typed binding for the home layout. The order RecyclerView and the
 * SmartRefreshLayout around it are exposed as final fields, while the search button, tabs and
 * empty view stay private to the concrete class. A HomeViewModel is kept as the bindable
 * viewModel, which the concrete setViewModel stores before scheduling a rebind. The inflate and
 * bind overloads reach ViewDataBinding with this layout's resource id, and the shorter ones supply
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dormetro.onLineSignApp.R;
import com.dormetro.onLineSignApp.vm.HomeViewModel;

/**
 * Binding for the app_fragment_home layout: search button, status tabs, the order list and its
 * empty view, bound to a HomeViewModel.
 */
public abstract class AppFragmentHomeBinding extends ViewDataBinding {
  /**
   * No expression in this binding writes to the list, so its adapter and data must be set
   * elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The list comes before the refresh layout in the argument order, the reverse of their array
   * slots, 8 and 7.
   */
  protected AppFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static AppFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentHomeBinding>inflateInternal(inflater, R.layout.app_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFragmentHomeBinding>inflateInternal(inflater, R.layout.app_fragment_home, null, false, component);
  }

  public static AppFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppFragmentHomeBinding)bind(component, view, R.layout.app_fragment_home);
  }
}
