/*
 * Declares the feedback screen's id'd views, its FeedBackViewModel slot, and the static factories
 * that inflate app_activity_feedback or attach to a view already inflated from it. Every inflate
 * and bind overload ends in ViewDataBinding with that fixed layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract; the Impl class
 * stores the model and schedules the rebind.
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

import com.dormetro.onLineSignApp.R;
import com.dormetro.onLineSignApp.vm.FeedBackViewModel;

/**
 * Binding for the app_activity_feedback layout: the feedback text, the image grid and the submit
 * button, bound to a FeedBackViewModel.
 */
public abstract class AppActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final View includeTitle;

  @Bindable
  protected FeedBackViewModel mViewModel;

  /**
   * The id'd views arrive already found, so these fields stay fixed for the binding's life;
   * _localFieldCount sizes the base class's table of watched observable fields.
   */
  protected AppActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imgList, View includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgList = imgList;
    this.includeTitle = includeTitle;
  }

  public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public FeedBackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityFeedbackBinding>inflateInternal(inflater, R.layout.app_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view detached, and the root element's layout params are not
    // applied.
    return ViewDataBinding.<AppActivityFeedbackBinding>inflateInternal(inflater, R.layout.app_activity_feedback, null, false, component);
  }

  public static AppActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by R.layout.app_activity_feedback, so the view must come from that layout for
    // the cast to hold.
    return (AppActivityFeedbackBinding)bind(component, view, R.layout.app_activity_feedback);
  }
}
