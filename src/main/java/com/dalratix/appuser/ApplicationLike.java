/*
 * Implements the component lifecycle callbacks with empty bodies, so onCreate and onStop do no
 * work.
 */
package com.dalratix.appuser;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;

public class ApplicationLike implements IApplicationLike {

  @Override
  public void onCreate() {

  }

  @Override public void onStop() {

  }
}
