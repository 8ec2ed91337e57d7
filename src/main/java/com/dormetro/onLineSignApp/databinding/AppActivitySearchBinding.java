/*
 * Binds the search activity layout. It exposes recyclerView, refreshLayout, the ShadowLayout
 * slSearch and the tvCancel text view as final fields, and it holds a SearchViewModel for the
 * layout's expressions. The static inflate methods create the tree from
 * R.layout.app_activity_search together with its binding, and bind wraps a tree already inflated
 * from that layout. In both cases data binding's lookup returns the concrete subclass that
 * implements setViewModel.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dormetro.onLineSignApp.R;
import com.dormetro.onLineSignApp.vm.SearchViewModel;

public abstract class AppActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShadowLayout slSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Null until setViewModel runs; getViewModel returns the stored reference.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  protected AppActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ShadowLayout slSearch,
      TextView tvCancel) {
    // _localFieldCount is passed through to size the base class's listener table; the concrete
    // subclass chooses its value.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.slSearch = slSearch;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which suits callers that have no DataBindingComponent
    // of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // caller adds the returned view.
    return ViewDataBinding.<AppActivitySearchBinding>inflateInternal(inflater, R.layout.app_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root view, for
    // example with setContentView.
    return ViewDataBinding.<AppActivitySearchBinding>inflateInternal(inflater, R.layout.app_activity_search, null, false, component);
  }

  public static AppActivitySearchBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from app_activity_search; it is wrapped, not
    // inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppActivitySearchBinding)bind(component, view, R.layout.app_activity_search);
  }
}
