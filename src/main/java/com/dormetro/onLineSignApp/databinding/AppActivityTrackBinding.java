/*
 * Declares the typed binding for the track layout. It holds the two buttons and the map view as
 * final fields, set once by the constructor, and keeps a GLBaseViewModel as the bindable
 * viewModel. Subclasses set the model through setViewModel, and callers read it back with
 * getViewModel. The inflate and bind overloads mirror each other: the shorter ones supply
 * DataBindingUtil's default component, and the deprecated ones pass this layout's resource id to
 * ViewDataBinding.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

import com.dormetro.onLineSignApp.R;
import com.robot.base.base.vm.GLBaseViewModel;

/**
 * Binding for the app_activity_track layout: the track map and the trace and gather buttons.
 */
public abstract class AppActivityTrackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGather;

  @NonNull
  public final Button btnTrace;

  @NonNull
  public final MapView trackQueryMapView;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected GLBaseViewModel mViewModel;

  /**
   * The view arguments must come from the inflated tree in this order: gather button, trace
   * button, map view.
   */
  protected AppActivityTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGather, Button btnTrace, MapView trackQueryMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGather = btnGather;
    this.btnTrace = btnTrace;
    this.trackQueryMapView = trackQueryMapView;
  }

  public abstract void setViewModel(@Nullable GLBaseViewModel viewModel);

  @Nullable
  public GLBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityTrackBinding>inflateInternal(inflater, R.layout.app_activity_track, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppActivityTrackBinding>inflateInternal(inflater, R.layout.app_activity_track, null, false, component);
  }

  public static AppActivityTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppActivityTrackBinding)bind(component, view, R.layout.app_activity_track);
  }
}
