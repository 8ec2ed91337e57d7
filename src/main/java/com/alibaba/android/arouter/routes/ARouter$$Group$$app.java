/*
 * Registers eleven activity screens under the route group "app" by filling a path-to-RouteMeta map
 * that the caller supplies. The single method only writes into that map and keeps no state of its
 * own, so each call puts the same eleven entries again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dormetro.onLineSignApp.ui.FeedBackActivity;
import com.dormetro.onLineSignApp.ui.ImageActivity;
import com.dormetro.onLineSignApp.ui.LoginActivity;
import com.dormetro.onLineSignApp.ui.LogisticsDetailActivity;
import com.dormetro.onLineSignApp.ui.LogoutActivity;
import com.dormetro.onLineSignApp.ui.MainActivity;
import com.dormetro.onLineSignApp.ui.MapActivity;
import com.dormetro.onLineSignApp.ui.SearchActivity;
import com.dormetro.onLineSignApp.ui.SettingActivity;
import com.dormetro.onLineSignApp.ui.VideoActivity;
import com.dormetro.onLineSignApp.ui.WebActivity;

import java.util.Map;

/**
 * Implements ARouter's IRouteGroup so that the router can hand this group a map and receive the
 * group's route table.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds one entry per activity, keyed by its route path. Map.put overwrites, so any key already
   * in atlas is replaced. A null atlas makes the first put throw.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry has the same shape: activity type, group "app", a null parameter-type map, and
    // the fixed values -1 and Integer.MIN_VALUE as the last two arguments.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/home/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/home/searchactivity", "app", null, -1, -2147483648));
    atlas.put("/app/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login/loginactivity", "app", null, -1, -2147483648));
    // The middle path segment (home, login, main, mine, setting) only sorts screens by name, while
    // the group argument stays "app" for all of them.
    atlas.put("/app/main/ImageActivity", RouteMeta.build(RouteType.ACTIVITY, ImageActivity.class, "/app/main/imageactivity", "app", null, -1, -2147483648));
    atlas.put("/app/main/LogisticsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LogisticsDetailActivity.class, "/app/main/logisticsdetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/main/MapActivity", RouteMeta.build(RouteType.ACTIVITY, MapActivity.class, "/app/main/mapactivity", "app", null, -1, -2147483648));
    atlas.put("/app/main/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/app/main/videoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/main/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/main/webactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mine/FeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/app/mine/feedbackactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mine/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/mine/settingactivity", "app", null, -1, -2147483648));
    // A new route needs its own put with a unique key, because a repeated key would silently
    // replace an earlier line.
    atlas.put("/app/setting/LogoutActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/app/setting/logoutactivity", "app", null, -1, -2147483648));
  }
}
