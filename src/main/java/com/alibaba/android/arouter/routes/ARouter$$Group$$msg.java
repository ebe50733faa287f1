/*
 * Registers the three routes of the "msg" group, one fragment and two activities, into the
 * caller's path-keyed map; only "/msg/msg_list" declares parameters, two names that both have code
 * 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalratix.appmsg.ui.activity.MsgListActivity;
import com.dalratix.appmsg.ui.activity.NoticeActivity;
import com.dalratix.appmsg.ui.fragment.MsgFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$msg implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/msg/home" is a different key from "/home/home", so both entries coexist in a shared map.
    atlas.put("/msg/home", RouteMeta.build(RouteType.FRAGMENT, MsgFragment.class, "/msg/home", "msg", null, -1, -2147483648));
    atlas.put("/msg/msg_list", RouteMeta.build(RouteType.ACTIVITY, MsgListActivity.class, "/msg/msg_list", "msg", new HashMap<String, Integer>() {{put("channel_name", 8); put("channel_id", 8); }}, -1, -2147483648));
    atlas.put("/msg/notice", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/msg/notice", "msg", null, -1, -2147483648));
  }
}
