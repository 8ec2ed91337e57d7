/*
 * Resolves inflated layout views to their typed binding classes for the Android data binding
 * library. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local id. The view's tag is then checked against the one expected tag string before the matching
 * binding is constructed. The reverse lookups, from tag string to resource id and from binding
 * variable id to name, go through two lazily loaded holder classes. collectDependencies returns
 * the mappers of the libraries this module uses.
 */
package com.dormetro.onLineSignApp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormetro.onLineSignApp.databinding.AppActivityFeedbackBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppActivityImageBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppActivityLoginBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppActivityLogisticsDetailBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppActivityLogoutBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppActivityMainBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppActivityMapBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppActivitySearchBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppActivitySettingBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppActivitySplashBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppActivityTrackBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppActivityVideoBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppFragmentHomeBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppFragmentMineBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppFragmentMyBindingImpl;
import com.dormetro.onLineSignApp.databinding.AppFragmentShopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's sixteen layouts; all lookup tables are static and filled once when
 * their class loads, so instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 16 with no gaps, and none may be 0, because SparseIntArray.get returns
   * 0 for an absent key and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_APPACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_APPACTIVITYIMAGE = 2;

  private static final int LAYOUT_APPACTIVITYLOGIN = 3;

  private static final int LAYOUT_APPACTIVITYLOGISTICSDETAIL = 4;

  private static final int LAYOUT_APPACTIVITYLOGOUT = 5;

  private static final int LAYOUT_APPACTIVITYMAIN = 6;

  private static final int LAYOUT_APPACTIVITYMAP = 7;

  private static final int LAYOUT_APPACTIVITYSEARCH = 8;

  private static final int LAYOUT_APPACTIVITYSETTING = 9;

  private static final int LAYOUT_APPACTIVITYSPLASH = 10;

  private static final int LAYOUT_APPACTIVITYTRACK = 11;

  private static final int LAYOUT_APPACTIVITYVIDEO = 12;

  private static final int LAYOUT_APPFRAGMENTHOME = 13;

  private static final int LAYOUT_APPFRAGMENTMINE = 14;

  private static final int LAYOUT_APPFRAGMENTMY = 15;

  private static final int LAYOUT_APPFRAGMENTSHOP = 16;

  /**
   * Maps an R.layout id to a local id; its initial capacity of 16 matches the number of entries
   * added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each layout resource must appear here once; a layout left out of this block makes both
    // getDataBinder overloads return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_activity_feedback, LAYOUT_APPACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_activity_image, LAYOUT_APPACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_activity_login, LAYOUT_APPACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_activity_logistics_detail, LAYOUT_APPACTIVITYLOGISTICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_activity_logout, LAYOUT_APPACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_activity_main, LAYOUT_APPACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_activity_map, LAYOUT_APPACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_activity_search, LAYOUT_APPACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_activity_setting, LAYOUT_APPACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_activity_splash, LAYOUT_APPACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_activity_track, LAYOUT_APPACTIVITYTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_activity_video, LAYOUT_APPACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_fragment_home, LAYOUT_APPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_fragment_mine, LAYOUT_APPFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_fragment_my, LAYOUT_APPFRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormetro.onLineSignApp.R.layout.app_fragment_shop, LAYOUT_APPFRAGMENTSHOP);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.app_activity_login gives
   * local id 3, so the tag must equal layout/app_activity_login_0 and an
   * AppActivityLoginBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup result of 0 means the layout is not registered here, so the method skips to the
    // final return and gives null.
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts; a known layout whose root view has no tag
      // cannot be matched to a binding, so it fails with a RuntimeException rather than returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns a binding or throws, and the lookup only yields ids 1 to 16, so no
      // known layout falls out of this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYFEEDBACK: {
          // equals is called on the constant, so any tag type is accepted; a non-String tag or one
          // with a different suffix fails the check and reaches the throw below.
          if ("layout/app_activity_feedback_0".equals(tag)) {
            return new AppActivityFeedbackBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the layout resource and
          // the view's tag can be traced.
          throw new IllegalArgumentException("The tag for app_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYIMAGE: {
          if ("layout/app_activity_image_0".equals(tag)) {
            return new AppActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYLOGIN: {
          if ("layout/app_activity_login_0".equals(tag)) {
            return new AppActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYLOGISTICSDETAIL: {
          if ("layout/app_activity_logistics_detail_0".equals(tag)) {
            return new AppActivityLogisticsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_logistics_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYLOGOUT: {
          if ("layout/app_activity_logout_0".equals(tag)) {
            return new AppActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMAIN: {
          if ("layout/app_activity_main_0".equals(tag)) {
            return new AppActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMAP: {
          if ("layout/app_activity_map_0".equals(tag)) {
            return new AppActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSEARCH: {
          if ("layout/app_activity_search_0".equals(tag)) {
            return new AppActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSETTING: {
          if ("layout/app_activity_setting_0".equals(tag)) {
            return new AppActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSPLASH: {
          if ("layout/app_activity_splash_0".equals(tag)) {
            return new AppActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYTRACK: {
          if ("layout/app_activity_track_0".equals(tag)) {
            return new AppActivityTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_track is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYVIDEO: {
          if ("layout/app_activity_video_0".equals(tag)) {
            return new AppActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTHOME: {
          if ("layout/app_fragment_home_0".equals(tag)) {
            return new AppFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTMINE: {
          if ("layout/app_fragment_mine_0".equals(tag)) {
            return new AppFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTMY: {
          if ("layout/app_fragment_my_0".equals(tag)) {
            return new AppFragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTSHOP: {
          if ("layout/app_fragment_shop_0".equals(tag)) {
            return new AppFragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_shop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The multi-root variant returns null for every input; its only other outcome is the
   * RuntimeException thrown when a known layout's first view lacks a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns here, before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no binding is built for any layout registered
    // here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id, e.g. layout/app_fragment_home_0 gives
   * R.layout.app_fragment_home; null or unregistered tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing key yields null from the HashMap, which is turned into 0 instead of being unboxed
    // and throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name: 0 gives _all and 1 gives viewModel, matching BR;
   * any other id yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns seven library mappers, each a new instance created per call, in the order they are
   * added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 7 equals the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.robot.base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static holder it is initialized on its first access in convertBrIdToString, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Initialized on the first getLayoutId call; its sixteen keys must stay in step with
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag strings in getDataBinder, or a layout would resolve in
   * one direction but not the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Keys carry the _0 suffix, the exact string getDataBinder expects as the root view's tag.
      sKeys.put("layout/app_activity_feedback_0", com.dormetro.onLineSignApp.R.layout.app_activity_feedback);
      sKeys.put("layout/app_activity_image_0", com.dormetro.onLineSignApp.R.layout.app_activity_image);
      sKeys.put("layout/app_activity_login_0", com.dormetro.onLineSignApp.R.layout.app_activity_login);
      sKeys.put("layout/app_activity_logistics_detail_0", com.dormetro.onLineSignApp.R.layout.app_activity_logistics_detail);
      sKeys.put("layout/app_activity_logout_0", com.dormetro.onLineSignApp.R.layout.app_activity_logout);
      sKeys.put("layout/app_activity_main_0", com.dormetro.onLineSignApp.R.layout.app_activity_main);
      sKeys.put("layout/app_activity_map_0", com.dormetro.onLineSignApp.R.layout.app_activity_map);
      sKeys.put("layout/app_activity_search_0", com.dormetro.onLineSignApp.R.layout.app_activity_search);
      sKeys.put("layout/app_activity_setting_0", com.dormetro.onLineSignApp.R.layout.app_activity_setting);
      sKeys.put("layout/app_activity_splash_0", com.dormetro.onLineSignApp.R.layout.app_activity_splash);
      sKeys.put("layout/app_activity_track_0", com.dormetro.onLineSignApp.R.layout.app_activity_track);
      sKeys.put("layout/app_activity_video_0", com.dormetro.onLineSignApp.R.layout.app_activity_video);
      sKeys.put("layout/app_fragment_home_0", com.dormetro.onLineSignApp.R.layout.app_fragment_home);
      sKeys.put("layout/app_fragment_mine_0", com.dormetro.onLineSignApp.R.layout.app_fragment_mine);
      sKeys.put("layout/app_fragment_my_0", com.dormetro.onLineSignApp.R.layout.app_fragment_my);
      sKeys.put("layout/app_fragment_shop_0", com.dormetro.onLineSignApp.R.layout.app_fragment_shop);
    }
  }
}
