/*
 * Registers the twelve routes of the "user" group, eleven activities and one fragment, into the
 * caller's path-keyed map. No route here declares parameters: each passes null for its table, so
 * no HashMap is built.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalratix.appuser.ui.activity.AccountActivity;
import com.dalratix.appuser.ui.activity.AddressActivity;
import com.dalratix.appuser.ui.activity.BankActivity;
import com.dalratix.appuser.ui.activity.BindUserActivity;
import com.dalratix.appuser.ui.activity.DescActivity;
import com.dalratix.appuser.ui.activity.InfoActivity;
import com.dalratix.appuser.ui.activity.LevelActivity;
import com.dalratix.appuser.ui.activity.NameActivity;
import com.dalratix.appuser.ui.activity.QQActivity;
import com.dalratix.appuser.ui.activity.SettingsActivity;
import com.dalratix.appuser.ui.activity.WeChatActivity;
import com.dalratix.appuser.ui.fragment.MineFragment;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Each put replaces any existing entry for that path. The last two arguments, -1 and -2147483648
   * (Integer.MIN_VALUE), are identical on every route in all of these tables.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/account", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/user/account", "user", null, -1, -2147483648));
    atlas.put("/user/address", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/user/address", "user", null, -1, -2147483648));
    atlas.put("/user/bank", RouteMeta.build(RouteType.ACTIVITY, BankActivity.class, "/user/bank", "user", null, -1, -2147483648));
    atlas.put("/user/bind_user", RouteMeta.build(RouteType.ACTIVITY, BindUserActivity.class, "/user/bind_user", "user", null, -1, -2147483648));
    atlas.put("/user/desc", RouteMeta.build(RouteType.ACTIVITY, DescActivity.class, "/user/desc", "user", null, -1, -2147483648));
    atlas.put("/user/info", RouteMeta.build(RouteType.ACTIVITY, InfoActivity.class, "/user/info", "user", null, -1, -2147483648));
    atlas.put("/user/level", RouteMeta.build(RouteType.ACTIVITY, LevelActivity.class, "/user/level", "user", null, -1, -2147483648));
    // "/user/mine" is the only fragment route in this group; the rest resolve to activities.
    atlas.put("/user/mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/user/mine", "user", null, -1, -2147483648));
    atlas.put("/user/name", RouteMeta.build(RouteType.ACTIVITY, NameActivity.class, "/user/name", "user", null, -1, -2147483648));
    atlas.put("/user/qq", RouteMeta.build(RouteType.ACTIVITY, QQActivity.class, "/user/qq", "user", null, -1, -2147483648));
    // The path segment is "setting" while the class is SettingsActivity; lookups go by the exact
    // key string, not by the class name.
    atlas.put("/user/setting", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/user/setting", "user", null, -1, -2147483648));
    atlas.put("/user/wechat", RouteMeta.build(RouteType.ACTIVITY, WeChatActivity.class, "/user/wechat", "user", null, -1, -2147483648));
  }
}
