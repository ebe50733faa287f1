/*
 * Registers LibServiceInterceptor under the integer key 1 in the caller's interceptor map; another
 * interceptor given key 1 in the same map would collide with this entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

import routing.LibServiceInterceptor;

public class ARouter$$Interceptors$$libservice implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LibServiceInterceptor.class);
  }
}
