/*
 * Builds a two-page tab screen: the page fragments are looked up by route path and added to a
 * pager adapter, and a MagicIndicator navigator draws one title per adapter entry with a
 * fixed-width line under the selected one. The indicator and the ViewPager are bound, so swipes
 * and title taps stay in step. Both the tap handler and the page-change listener write
 * selectedIndex, and onHiddenChanged reads it to post an EventMessage of 8 for the first page or 9
 * for any other page. The status bar style is applied in three places: in initImmersionBar, when
 * the fragment is shown again, and on resume while the stored home index is 1.
 */
package com.dalratix.apphome.ui.fragment;

import app.navigator.IndicatorAdapter;
import app.state.AppStatePrefs;
import event.EventBus2;
import event.EventMessage;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dalratix.apphome.R;
import com.dalratix.apphome.R2;
import com.dalratix.libbase.base.fragment.BaseRxFragment;
import com.dalratix.libservice.component.tab.ScaleBoldView;
import com.dalratix.libservice.ui.adapter.FragmentPagerTabAdapter;

import lib.base.util.DensityUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/home/count")
public class CountFragment  extends BaseRxFragment {
    @BindView(R2.id.tab_data)
    MagicIndicator tabData;
    @BindView(R2.id.vp_data)
    ViewPager vpData;

    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    /**
     * Index of the current page; it starts at 0 and is updated both by title taps and by pager
     * swipes.
     */
    private int selectedIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_count;
    }

    @Override
    protected void initView() {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        tabAdapter = new FragmentPagerTabAdapter<>(getChildFragmentManager());

        // Must run before initIndicator, because the navigator's getCount and getTitleView read
        // the titles this call adds.
        addTabFragments();
        initIndicator();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_trans)
                .statusBarDarkFont(true)
                .init();
    }

    private void addTabFragments() {
        // Clears the adapter first so that a repeated call does not add the two tabs a second
        // time.
        tabAdapter.clearFragments();
        Fragment data= (Fragment) ARouter.getInstance().build("/novel/data").navigation();
        tabAdapter.addTabTitle(data, "数据");
        Fragment income=(Fragment) ARouter.getInstance().build("/novel/income").navigation();
        tabAdapter.addTabTitle(income, "收入");
    }

    private void initIndicator() {
        // With only two pages, a limit of 1 keeps the page that is not showing alive instead of
        // rebuilding it on each switch.
        vpData.setOffscreenPageLimit(1);
        vpData.setAdapter(tabAdapter);
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setScrollPivotX(0.77f);
        navigator.setBackgroundColor(getResources().getColor(R.color.color_trans));
        navigator.setAdapter(new IndicatorAdapter() {

            @Override
            public int getCount() {
                // A null title list gives zero tabs instead of a NullPointerException.
                return tabAdapter.getTitles() == null ? 0 : tabAdapter.getTitles().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleBoldView titleView = new ScaleBoldView(context);
                titleView.setText(tabAdapter.getTitles().get(index).getTabTitle());
                titleView.setTextSize(22);
                titleView.setMinScale(0.77f);
                // The first title gets 16dp of left padding and every other title gets 12dp, so
                // the row starts further in from the edge.
                if (index == 0) {
                    titleView.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(12), 0);
                } else {
                    titleView.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
                }
                // Normal and selected colors are the same, so color does not show which tab is
                // selected.
                titleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.text_title));
                titleView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.text_title));
                // The lambda captures this title's index, so a tap selects its own page.
                titleView.setOnClickListener(view -> selectItem(index, view));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the line keeps the 22dp width set below instead of matching the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityUtils.dpToPx(context, 2.0));
                indicator.setLineWidth(DensityUtils.dpToPx(context, 22.0));
                indicator.setRoundRadius(DensityUtils.dpToPx(context, 2.0));
                // The line's leading edge accelerates and its trailing edge decelerates, so the
                // line stretches during a swipe and then settles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#3399FE"));
                return indicator;
            }

            private void selectItem(int index, View view) {
                selectedIndex = index;
                vpData.setCurrentItem(selectedIndex);
            }
        });
        tabData.setNavigator(navigator);
        // Binding forwards the pager's scroll and selection to the indicator; without it the line
        // and title scaling would not follow swipes.
        ViewPagerHelper.bind(tabData, vpData);
        vpData.setCurrentItem(0);
        // Keeps selectedIndex correct after swipes, which the tap handler alone does not cover.
        vpData.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.color_trans)
                    .statusBarDarkFont(true)
                    .init();
            // The posted value depends on the page last selected: 8 when it is the first page, 9
            // when it is any other page.
            EventBus2.post(new EventMessage<>(selectedIndex == 0 ? 8 : 9));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // re-apply the status bar style only while this tab is the current home tab
        if (AppStatePrefs.getInstance().getHomeIndex() == 1) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.color_trans)
                    .statusBarDarkFont(true)
                    .init();
        }
    }
}
