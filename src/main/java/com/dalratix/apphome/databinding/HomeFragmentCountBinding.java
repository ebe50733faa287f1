/*
 * Binds a layout whose LinearLayout root holds a MagicIndicator and a ViewPager to typed fields.
 * inflate creates the tree, optionally attaches it to a parent, and passes the root to bind. bind
 * finds tab_data and then vp_data, and it throws naming the first id it cannot find.
 */
package com.dalratix.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalratix.apphome.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeFragmentCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabData;

  @NonNull
  public final ViewPager vpData;

  private HomeFragmentCountBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator tabData,
      @NonNull ViewPager vpData) {
    this.rootView = rootView;
    this.tabData = tabData;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the returned root stays the layout root.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_fragment_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tab_data;
      // The lookup result is cast to MagicIndicator on assignment, so a view of another class
      // under this id throws ClassCastException.
      MagicIndicator tabData = ViewBindings.findChildViewById(rootView, id);
      if (tabData == null) {
        break missingId;
      }

      id = R.id.vp_data;
      ViewPager vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrong root type
      // surfaces after the id checks.
      return new HomeFragmentCountBinding((LinearLayout) rootView, tabData, vpData);
    }
    // For example, if tab_data exists but vp_data does not, id is R.id.vp_data here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
