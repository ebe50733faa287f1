/*
 * Registers the ten routes of the "home" group into a path-keyed map supplied by the caller. Each
 * entry is a RouteMeta naming the screen class, whether it is an activity or a fragment, the
 * group, and a table of parameter names to integer type codes. The method only adds entries, so a
 * lookup such as "/home/read" finds its entry only after this method has run.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalratix.apphome.ui.activity.AboutActivity;
import com.dalratix.apphome.ui.activity.DailyActivity;
import com.dalratix.apphome.ui.activity.HomeActivity;
import com.dalratix.apphome.ui.activity.IncomeActivity;
import com.dalratix.apphome.ui.activity.MemberActivity;
import com.dalratix.apphome.ui.activity.ReadActivity;
import com.dalratix.apphome.ui.activity.RewardActivity;
import com.dalratix.apphome.ui.activity.SubscribeActivity;
import com.dalratix.apphome.ui.activity.YearActivity;
import com.dalratix.apphome.ui.fragment.CountFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Each put replaces any earlier value with the same key, so a path repeated here or in another
   * group loaded into the same map keeps only the last entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/home/about", "home", null, -1, -2147483648));
    // The only fragment route in this group; the other nine paths resolve to activities.
    atlas.put("/home/count", RouteMeta.build(RouteType.FRAGMENT, CountFragment.class, "/home/count", "home", null, -1, -2147483648));
    // The parameter table is an anonymous HashMap subclass filled in its initializer, so each call
    // builds a new map, here holding novel_id with code 8. Routes without parameters pass null
    // instead.
    atlas.put("/home/daily", RouteMeta.build(RouteType.ACTIVITY, DailyActivity.class, "/home/daily", "home", new HashMap<String, Integer>() {{put("novel_id", 8); }}, -1, -2147483648));
    atlas.put("/home/home", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/home/home", "home", null, -1, -2147483648));
    atlas.put("/home/income", RouteMeta.build(RouteType.ACTIVITY, IncomeActivity.class, "/home/income", "home", new HashMap<String, Integer>() {{put("month", 8); put("novel_name", 8); put("novel_id", 8); }}, -1, -2147483648));
    atlas.put("/home/member", RouteMeta.build(RouteType.ACTIVITY, MemberActivity.class, "/home/member", "home", new HashMap<String, Integer>() {{put("novel_id", 8); }}, -1, -2147483648));
    atlas.put("/home/read", RouteMeta.build(RouteType.ACTIVITY, ReadActivity.class, "/home/read", "home", new HashMap<String, Integer>() {{put("novel_id", 8); }}, -1, -2147483648));
    atlas.put("/home/reward", RouteMeta.build(RouteType.ACTIVITY, RewardActivity.class, "/home/reward", "home", new HashMap<String, Integer>() {{put("novel_id", 8); }}, -1, -2147483648));
    atlas.put("/home/subscribe", RouteMeta.build(RouteType.ACTIVITY, SubscribeActivity.class, "/home/subscribe", "home", new HashMap<String, Integer>() {{put("novel_id", 8); }}, -1, -2147483648));
    atlas.put("/home/year", RouteMeta.build(RouteType.ACTIVITY, YearActivity.class, "/home/year", "home", new HashMap<String, Integer>() {{put("novel_id", 8); }}, -1, -2147483648));
  }
}
