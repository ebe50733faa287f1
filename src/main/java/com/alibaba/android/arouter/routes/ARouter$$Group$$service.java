/*
 * Registers the sixteen routes of the "service" group into the caller's path-keyed map: fourteen
 * activities and two providers. The activity routes declare parameter tables that use only codes 0
 * and 8, or null when they take none. The two provider routes are also listed in the libservice
 * provider table under interface names, with the same path, group and class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalratix.libservice.ui.activity.BindEmailActivity;
import com.dalratix.libservice.ui.activity.BindPhoneActivity;
import com.dalratix.libservice.ui.activity.ForgetEmailActivity;
import com.dalratix.libservice.ui.activity.ForgetPhoneActivity;
import com.dalratix.libservice.ui.activity.LoginMailActivity;
import com.dalratix.libservice.ui.activity.LoginPhoneActivity;
import com.dalratix.libservice.ui.activity.PassWordActivity;
import com.dalratix.libservice.ui.activity.RegisterMailActivity;
import com.dalratix.libservice.ui.activity.RegisterPhoneActivity;
import com.dalratix.libservice.ui.activity.ResetActivity;
import com.dalratix.libservice.ui.activity.ValidMailActivity;
import com.dalratix.libservice.ui.activity.ValidPhoneActivity;
import com.dalratix.libservice.ui.activity.WebActivity;
import com.dalratix.libservice.ui.activity.WelcomeActivity;

import java.util.HashMap;
import java.util.Map;

import routing.DegradeServiceProvider;
import serialization.JsonSerializationProvider;

public class ARouter$$Group$$service implements IRouteGroup {
  /**
   * Each put replaces any existing entry with the same path; the group string "service" matches
   * the first path segment on every route here.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/bind_email", RouteMeta.build(RouteType.ACTIVITY, BindEmailActivity.class, "/service/bind_email", "service", new HashMap<String, Integer>() {{put("hasEmail", 0); put("hasPsw", 0); }}, -1, -2147483648));
    atlas.put("/service/bind_phone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/service/bind_phone", "service", new HashMap<String, Integer>() {{put("hasPhone", 0); }}, -1, -2147483648));
    // The same path and class are registered under
    // "com.alibaba.android.arouter.facade.service.DegradeService" in the libservice provider
    // table; changing one without the other leaves the path lookup and the interface lookup
    // describing different entries.
    atlas.put("/service/degrade", RouteMeta.build(RouteType.PROVIDER, DegradeServiceProvider.class, "/service/degrade", "service", null, -1, -2147483648));
    atlas.put("/service/forget_mail", RouteMeta.build(RouteType.ACTIVITY, ForgetEmailActivity.class, "/service/forget_mail", "service", null, -1, -2147483648));
    atlas.put("/service/forget_phone", RouteMeta.build(RouteType.ACTIVITY, ForgetPhoneActivity.class, "/service/forget_phone", "service", null, -1, -2147483648));
    atlas.put("/service/json", RouteMeta.build(RouteType.PROVIDER, JsonSerializationProvider.class, "/service/json", "service", null, -1, -2147483648));
    atlas.put("/service/login_email", RouteMeta.build(RouteType.ACTIVITY, LoginMailActivity.class, "/service/login_email", "service", null, -1, -2147483648));
    atlas.put("/service/login_phone", RouteMeta.build(RouteType.ACTIVITY, LoginPhoneActivity.class, "/service/login_phone", "service", null, -1, -2147483648));
    // from_account has code 0 here and on both "/service/valid_mail" and "/service/valid_phone".
    atlas.put("/service/psw", RouteMeta.build(RouteType.ACTIVITY, PassWordActivity.class, "/service/psw", "service", new HashMap<String, Integer>() {{put("code", 8); put("from_account", 0); put("isPhone", 0); put("account", 8); }}, -1, -2147483648));
    atlas.put("/service/register_mail", RouteMeta.build(RouteType.ACTIVITY, RegisterMailActivity.class, "/service/register_mail", "service", null, -1, -2147483648));
    atlas.put("/service/register_phone", RouteMeta.build(RouteType.ACTIVITY, RegisterPhoneActivity.class, "/service/register_phone", "service", null, -1, -2147483648));
    atlas.put("/service/reset", RouteMeta.build(RouteType.ACTIVITY, ResetActivity.class, "/service/reset", "service", null, -1, -2147483648));
    // Parameter keys are exact strings, so "has_psw" here and "hasPsw" on "/service/bind_email"
    // are two different names, as are "has_phone" and "hasPhone".
    atlas.put("/service/valid_mail", RouteMeta.build(RouteType.ACTIVITY, ValidMailActivity.class, "/service/valid_mail", "service", new HashMap<String, Integer>() {{put("has_psw", 0); put("is_psw", 0); put("from_account", 0); put("reset", 8); put("has_phone", 0); put("email", 8); }}, -1, -2147483648));
    // The table declares seven names; phone and real_phone are separate keys, both with code 8.
    atlas.put("/service/valid_phone", RouteMeta.build(RouteType.ACTIVITY, ValidPhoneActivity.class, "/service/valid_phone", "service", new HashMap<String, Integer>() {{put("has_psw", 0); put("real_phone", 8); put("from_account", 0); put("phone", 8); put("reset", 8); put("is_forget", 0); put("has_email", 0); }}, -1, -2147483648));
    atlas.put("/service/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/service/web", "service", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
    atlas.put("/service/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/service/welcome", "service", null, -1, -2147483648));
  }
}
