/*
 * Shows the editing screen for one novel, identified by the novelId and novelName that the
 * companion ARouter injector fills from intent extras. initView builds a two-tab pager of
 * fragments obtained through ARouter routes, each given the novel id, then attaches the ViewPager
 * and a MagicIndicator tab strip to it. currentPosition is shared state: tab clicks and page
 * swipes both write it. Event code 7 switches between the two tabs. The toolbar icons either close
 * the screen or open the volume and new-chapter routes with the same novel id.
 */
package com.dalratix.appnovel.ui.activity;

import app.navigator.IndicatorAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.libbase.base.activity.BaseRxActivity;
import com.dalratix.libservice.component.common.BoldTransitionPagerTitleView;
import com.dalratix.libservice.ui.adapter.FragmentPagerTabAdapter;

import event.EventMessage;

import kotlin.jvm.JvmField;

import lib.base.util.DensityUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/novel/edit")
public class EditActivity extends BaseRxActivity {


    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_volume)
    ImageView ivVolume;
    @BindView(R2.id.iv_new)
    ImageView ivNew;
    @BindView(R2.id.tab_edit)
    MagicIndicator tabEdit;
    @BindView(R2.id.vp_edit)
    ViewPager vpEdit;

    /**
     * Created by loadFragments and read by setupViewPager and the indicator adapter, so it stays
     * null until initView has run loadFragments.
     */
    private FragmentPagerTabAdapter<Fragment> pagerAdapter;

    /**
     * Index of the selected page. Tab clicks write it through onTabSelected and swipes write it
     * through the page listener. It starts at 0, so the first tab added is shown first.
     */
    private int currentPosition;

    //书籍ID
    @JvmField
    @Autowired(name = "novel_id")
    String novelId;

    /**
     * Used as the screen title in loadData. It stays null when the novel_name extra is absent.
     */
    @JvmField
    @Autowired(name = "novel_name")
    String novelName;

    //加载Fragment
    private void loadFragments(String novelId) {

        // Tabs are added in order, so the draft fragment sits at index 0 and the published
        // fragment at index 1; handleEvent relies on that order. Both fragments receive the same
        // novel_id string this screen was opened with.
        pagerAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        //草稿箱
        pagerAdapter.addTabTitle((Fragment) ARouter.getInstance().build("/novel/draft")
                .withString("novel_id", novelId)
                .navigation(), "草稿箱");
        //已发布
        pagerAdapter.addTabTitle((Fragment) ARouter.getInstance().build("/novel/published")
                .withString("novel_id", novelId)
                .navigation(), "已发章节");
    }

    //设置指示器
    private void setupIndicator(MagicIndicator magicIndicator) {

        // The title count and texts come from pagerAdapter, so this must run after loadFragments.
        // The titles and the line indicator are then made to follow the pager by
        // ViewPagerHelper.bind at the end.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.9F);
        commonNavigator.setBackgroundColor(ContextCompat.getColor(this, R.color.color_trans));
        commonNavigator.setAdapter(new IndicatorAdapter() {

            @Override
            public int getCount() {
                // A null title list counts as zero tabs, so the navigator draws nothing instead of
                // throwing.
                return pagerAdapter.getTitles() == null ? 0 : pagerAdapter.getTitles().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldTransitionPagerTitleView colorTransitionPagerTitleView = new BoldTransitionPagerTitleView(context);
                // index always lies below getCount, so it is a valid position in the same title
                // list used for the count.
                colorTransitionPagerTitleView.setText(pagerAdapter.getTitles().get(index).getTabTitle());
                colorTransitionPagerTitleView.setTextSize(16);
                // SizeUtils.dp2px turns 44 dp into pixels for the current screen density, and this
                // is applied as left and right padding around each title.
                colorTransitionPagerTitleView.setPadding(SizeUtils.dp2px(44), 0, SizeUtils.dp2px(44), 0);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(EditActivity.this, R.color.text_title));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(EditActivity.this, R.color.text_style));

                // Clicks go through onTabSelected, so currentPosition changes together with the
                // visible page.
                colorTransitionPagerTitleView.setOnClickListener(v -> onTabSelected(index, v));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30 dp width set below instead of
                // matching the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(DensityUtils.dpToPx(context, 2.0));
                linePagerIndicator.setLineWidth(DensityUtils.dpToPx(context, 30.0));
                linePagerIndicator.setRoundRadius(DensityUtils.dpToPx(context, 2.0));
                linePagerIndicator.setColors(Color.parseColor("#3399FE"));
                return linePagerIndicator;
            }

            private void onTabSelected(int position, View view) {

                currentPosition = position;
                vpEdit.setCurrentItem(currentPosition);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection callbacks to the indicator, so the line
        // and the title colours move with swipes as well as with clicks.
        ViewPagerHelper.bind(magicIndicator, vpEdit);
    }

    //设置ViewPager
    private void setupViewPager() {
        // The limit equals the tab count, 2 here, so both fragments stay alive when the user
        // switches tabs.
        vpEdit.setOffscreenPageLimit(pagerAdapter.getCount());
        vpEdit.setAdapter(pagerAdapter);
        // The adapter must be set before this call, because the indicator binds to the pager and
        // reads its titles from pagerAdapter.
        setupIndicator(tabEdit);
        // Restores the remembered page; on first show currentPosition is 0.
        vpEdit.setCurrentItem(currentPosition);

        vpEdit.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();

        // If novelName is null, TextView shows empty text instead of failing.
        tvTitle.setText(novelName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_edit;
    }

    @Override
    protected void initView() {
        // Must run before setupViewPager, which dereferences pagerAdapter.
        loadFragments(novelId);

        setupViewPager();

    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }


    @Override
    protected void handleEvent(EventMessage event) {
        // For code 7 the data must be a Boolean. Unboxing a null value throws. true selects index
        // 1 (published chapters) and false selects index 0 (drafts).
        switch (event.getCode()) {
            // Any other event code falls through the switch and is ignored.
            case 7:
                boolean showChapters = (boolean) event.getData();
                vpEdit.setCurrentItem(showChapters ? 1 : 0);
                break;
        }
    }

    /**
     * Both routes receive novelId exactly as injected, so a missing novel_id extra is passed on as
     * null.
     */
    @OnClick({R2.id.iv_back, R2.id.iv_volume, R2.id.iv_new})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_volume) {
            //添加/编辑卷
            ARouter.getInstance().build("/novel/volume")
                    .withString("novel_id", novelId)
                    .navigation();
        } else if (id == R.id.iv_new) {
            //添加章节
            ARouter.getInstance().build("/novel/code")
                    .withString("novel_id", novelId)
                    .navigation();
        }
    }

}
