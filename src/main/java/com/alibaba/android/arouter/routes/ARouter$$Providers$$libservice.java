/*
 * Maps two service interface names to provider RouteMetas, so a provider can be found by interface
 * name as well as by path. The entries reuse the paths, group and classes of the "service" group's
 * provider routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import routing.DegradeServiceProvider;
import serialization.JsonSerializationProvider;

public class ARouter$$Providers$$libservice implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The keys are fully qualified interface names, not paths, while the path inside each
    // RouteMeta still matches its "/service" route.
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, DegradeServiceProvider.class, "/service/degrade", "service", null, -1, -2147483648));
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonSerializationProvider.class, "/service/json", "service", null, -1, -2147483648));
  }
}
