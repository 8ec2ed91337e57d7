/*
 * Declares the typed binding for the video layout. The included title view and the video player
 * view are final fields fixed at construction, and a VideoViewModel is held as the bindable
 * viewModel. A concrete subclass decides what setViewModel does, while getViewModel returns the
 * stored field. The inflate and bind overloads reach ViewDataBinding with this layout's resource
 * id, and the shorter ones pass DataBindingUtil's default component.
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

import com.robot.base.view.video.VideoPlayerView;

import com.dormetro.onLineSignApp.R;
import com.dormetro.onLineSignApp.vm.VideoViewModel;

/**
 * Binding for the app_activity_video layout: the video player view.
 */
public abstract class AppActivityVideoBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so the included title's own children are not exposed through this
   * binding.
   */
  @NonNull
  public final View includeTitle;

  @NonNull
  public final VideoPlayerView surfaceView;

  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * The arguments come in the order title view, then player view, matching the casts in the
   * concrete class.
   */
  protected AppActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeTitle, VideoPlayerView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.surfaceView = surfaceView;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static AppActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityVideoBinding>inflateInternal(inflater, R.layout.app_activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AppActivityVideoBinding>inflateInternal(inflater, R.layout.app_activity_video, null, false, component);
  }

  public static AppActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppActivityVideoBinding)bind(component, view, R.layout.app_activity_video);
  }
}
