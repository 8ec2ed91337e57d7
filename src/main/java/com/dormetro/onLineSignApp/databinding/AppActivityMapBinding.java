/*
 * Binds the map activity layout. It exposes mapView, the llStartLocation and llEndLocation
 * containers, the ivCall and ivHomeEndLocation images, the tvDistance and tvTime text views and
 * the plain View vLine as final fields. It also holds a MapViewModel for the layout's expressions.
 * The static inflate methods build the tree from R.layout.app_activity_map and bind it in one
 * step, while bind attaches to a tree inflated elsewhere. Both go through data binding's lookup,
 * which returns the concrete subclass that implements setViewModel and the update logic.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.dormetro.onLineSignApp.R;
import com.dormetro.onLineSignApp.vm.MapViewModel;

public abstract class AppActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivHomeEndLocation;

  @NonNull
  public final ConstraintLayout llEndLocation;

  @NonNull
  public final LinearLayout llStartLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlOrderDetailCollapseLayout;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Null until setViewModel stores a model; the subclass reads it when it refreshes views, and
   * getViewModel hands it back unchanged.
   */
  @Bindable
  protected MapViewModel mViewModel;

  protected AppActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCall, ImageView ivHomeEndLocation, ConstraintLayout llEndLocation,
      LinearLayout llStartLocation, MapView mapView, RelativeLayout rlOrderDetailCollapseLayout,
      AppCompatTextView tvDistance, AppCompatTextView tvTime, View vLine) {
    // _localFieldCount sizes the base class's table of observable listeners; the subclass passes
    // one slot for each observable field it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.ivHomeEndLocation = ivHomeEndLocation;
    this.llEndLocation = llEndLocation;
    this.llStartLocation = llStartLocation;
    this.mapView = mapView;
    this.rlOrderDetailCollapseLayout = rlOrderDetailCollapseLayout;
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is carried into the new binding for its adapters to use; the overloads without it
    // pass the app-wide default, which may be null.
    return ViewDataBinding.<AppActivityMapBinding>inflateInternal(inflater, R.layout.app_activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters on the root element are
    // not resolved against a container and the caller must place the view.
    return ViewDataBinding.<AppActivityMapBinding>inflateInternal(inflater, R.layout.app_activity_map, null, false, component);
  }

  public static AppActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from app_activity_map; the layout id, not the view,
    // picks the binding class to build.
    return (AppActivityMapBinding)bind(component, view, R.layout.app_activity_map);
  }
}
