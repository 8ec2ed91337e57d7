/*
 * Declares the view references and view-model slot for R.layout.app_activity_logistics_detail,
 * plus factory methods that inflate or bind that layout. The constructor only stores the views it
 * is handed; a subclass must implement setViewModel and decide which views LogisticsViewModel
 * feeds. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with the layout id.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormetro.onLineSignApp.R;
import com.dormetro.onLineSignApp.vm.LogisticsViewModel;

/**
 * Abstract so that a subclass supplies the binding logic, while callers that inflate or bind
 * receive this type.
 */
public abstract class AppActivityLogisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etRemarkSign;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final RecyclerView imgListSign;

  /**
   * Held as a plain View, not a nested binding, so this class exposes no typed fields for the
   * views inside the included title.
   */
  @NonNull
  public final View includeTitle;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivGoodsDetailCollapse;

  @NonNull
  public final ImageView ivHomeEndLocation;

  @NonNull
  public final ImageView ivLogisticsDetailCollapse;

  @NonNull
  public final ImageView ivLogisticsLogo;

  @NonNull
  public final ImageView ivLogisticsNav;

  @NonNull
  public final ImageView ivOrderDetailCollapse;

  @NonNull
  public final ImageView ivSignDetailCollapse;

  /**
   * A ConstraintLayout, unlike the other ll-prefixed fields, which are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout llEndLocation;

  @NonNull
  public final LinearLayout llSignMethod;

  @NonNull
  public final LinearLayout llStartLocation;

  @NonNull
  public final LinearLayout llUploadImg;

  @NonNull
  public final LinearLayout llUploadImgSign;

  @NonNull
  public final LinearLayout llUploadVideo;

  @NonNull
  public final LinearLayout llUploadVideoSign;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final RelativeLayout rlGoodsDetailCollapseLayout;

  @NonNull
  public final RelativeLayout rlGoodsTitle;

  @NonNull
  public final RelativeLayout rlLogisticsDetailCollapseLayout;

  @NonNull
  public final RelativeLayout rlLogisticsTitle;

  @NonNull
  public final RelativeLayout rlOrderDetailCollapseLayout;

  @NonNull
  public final RelativeLayout rlOrderDetailTitle;

  /**
   * A LinearLayout, unlike the other rl-prefixed fields, which are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout rlSignDetailCollapseLayout;

  @NonNull
  public final RelativeLayout rlSignTitle;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  /**
   * Typed as ImageView, so TextView setters are not available on it.
   */
  @NonNull
  public final ImageView tvCollect;

  @NonNull
  public final AppCompatTextView tvLoadingTime;

  @NonNull
  public final TextView tvLogisticsTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvSignTime;

  @NonNull
  public final TextView tvWayBillNo;

  @NonNull
  public final View vLine;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final RecyclerView videoListSign;

  @Bindable
  protected LogisticsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * Views arrive in a fixed positional order that callers must match exactly, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  protected AppActivityLogisticsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemark, EditText etRemarkSign, RecyclerView imgList,
      RecyclerView imgListSign, View includeTitle, ImageView ivCall, ImageView ivGoodsDetailCollapse,
      ImageView ivHomeEndLocation, ImageView ivLogisticsDetailCollapse, ImageView ivLogisticsLogo,
      ImageView ivLogisticsNav, ImageView ivOrderDetailCollapse, ImageView ivSignDetailCollapse,
      ConstraintLayout llEndLocation, LinearLayout llSignMethod, LinearLayout llStartLocation,
      LinearLayout llUploadImg, LinearLayout llUploadImgSign, LinearLayout llUploadVideo,
      LinearLayout llUploadVideoSign, RecyclerView recyclerGoods,
      RelativeLayout rlGoodsDetailCollapseLayout, RelativeLayout rlGoodsTitle,
      RelativeLayout rlLogisticsDetailCollapseLayout, RelativeLayout rlLogisticsTitle,
      RelativeLayout rlOrderDetailCollapseLayout, RelativeLayout rlOrderDetailTitle,
      LinearLayout rlSignDetailCollapseLayout, RelativeLayout rlSignTitle, AppCompatTextView tv2,
      AppCompatTextView tv3, AppCompatTextView tv4, AppCompatTextView tv5, ImageView tvCollect,
      AppCompatTextView tvLoadingTime, TextView tvLogisticsTitle, TextView tvOrderNo,
      AppCompatTextView tvSignTime, TextView tvWayBillNo, View vLine, RecyclerView videoList,
      RecyclerView videoListSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.etRemarkSign = etRemarkSign;
    this.imgList = imgList;
    this.imgListSign = imgListSign;
    this.includeTitle = includeTitle;
    this.ivCall = ivCall;
    this.ivGoodsDetailCollapse = ivGoodsDetailCollapse;
    this.ivHomeEndLocation = ivHomeEndLocation;
    this.ivLogisticsDetailCollapse = ivLogisticsDetailCollapse;
    this.ivLogisticsLogo = ivLogisticsLogo;
    this.ivLogisticsNav = ivLogisticsNav;
    this.ivOrderDetailCollapse = ivOrderDetailCollapse;
    this.ivSignDetailCollapse = ivSignDetailCollapse;
    this.llEndLocation = llEndLocation;
    this.llSignMethod = llSignMethod;
    this.llStartLocation = llStartLocation;
    this.llUploadImg = llUploadImg;
    this.llUploadImgSign = llUploadImgSign;
    this.llUploadVideo = llUploadVideo;
    this.llUploadVideoSign = llUploadVideoSign;
    this.recyclerGoods = recyclerGoods;
    this.rlGoodsDetailCollapseLayout = rlGoodsDetailCollapseLayout;
    this.rlGoodsTitle = rlGoodsTitle;
    this.rlLogisticsDetailCollapseLayout = rlLogisticsDetailCollapseLayout;
    this.rlLogisticsTitle = rlLogisticsTitle;
    this.rlOrderDetailCollapseLayout = rlOrderDetailCollapseLayout;
    this.rlOrderDetailTitle = rlOrderDetailTitle;
    this.rlSignDetailCollapseLayout = rlSignDetailCollapseLayout;
    this.rlSignTitle = rlSignTitle;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCollect = tvCollect;
    this.tvLoadingTime = tvLoadingTime;
    this.tvLogisticsTitle = tvLogisticsTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvSignTime = tvSignTime;
    this.tvWayBillNo = tvWayBillNo;
    this.vLine = vLine;
    this.videoList = videoList;
    this.videoListSign = videoListSign;
  }

  /**
   * Each subclass stores the model and decides which views to refresh when it changes.
   */
  public abstract void setViewModel(@Nullable LogisticsViewModel viewModel);

  @Nullable
  public LogisticsViewModel getViewModel() {
    // Returned as stored, so null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static AppActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<AppActivityLogisticsDetailBinding>inflateInternal(inflater, R.layout.app_activity_logistics_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent without attaching, so the XML root's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<AppActivityLogisticsDetailBinding>inflateInternal(inflater, R.layout.app_activity_logistics_detail, null, false, component);
  }

  /**
   * Expects a view inflated from app_activity_logistics_detail, since the lookup is tied to that
   * layout id.
   */
  public static AppActivityLogisticsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityLogisticsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this type.
    return (AppActivityLogisticsDetailBinding)bind(component, view, R.layout.app_activity_logistics_detail);
  }
}
