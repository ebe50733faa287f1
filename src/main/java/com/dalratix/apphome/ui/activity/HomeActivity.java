/*
 * Runs the main screen with four bottom tabs: novel, data, messages and mine. initTabs hands the
 * four tab routes to a FragmentTabController that swaps fragments in the fl_home container.
 * onClick maps each tab row's click to an index and passes it to selectTab. selectTab animates the
 * icon, then either tells the controller the current tab was tapped again, or moves the selected
 * state, switches the fragment and saves the index in AppStatePrefs. The back key is intercepted
 * so the activity closes only on a second press within two seconds.
 */
package com.dalratix.apphome.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dalratix.apphome.R;
import com.dalratix.apphome.R2;
import com.dalratix.libbase.base.activity.BaseActivity;

import app.state.AppStatePrefs;

import java.util.ArrayList;
import java.util.List;

import app.draft.FragmentTabController;

import route.HomeTabRoutes;

@Route(path = "/home/home")
public class HomeActivity extends BaseActivity {
    /**
     * Both lists are indexed 0 to 3 in the order novel, data, msg, mine, and this order must match
     * the route list in initTabs and the indices in onClick.
     */
    @BindViews({R2.id.tv_novel, R2.id.tv_data, R2.id.tv_msg, R2.id.tv_mine})
    List<View> mTabText;

    @BindViews({R2.id.iv_novel, R2.id.iv_data, R2.id.iv_msg, R2.id.iv_mine})
    List<ImageView> mTabViews;

    /**
     * Time in milliseconds of the last back press that only showed the toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long lastBackPressTime;

    private FragmentTabController tabController;

    /**
     * The route order here fixes the tab indices used everywhere else in the class, and tab 0 is
     * marked selected and saved so the views and the stored index agree from the start.
     */
    private void initTabs() {
        List<String> list = new ArrayList<>();
        list.add(HomeTabRoutes.getNovelPath());
        list.add(HomeTabRoutes.getDataPath());
        list.add(HomeTabRoutes.getMsgPath());
        list.add(HomeTabRoutes.getMinePath());
        tabController = new FragmentTabController(getSupportFragmentManager(), R.id.fl_home,
                list);
        mTabText.get(0).setSelected(true);
        mTabViews.get(0).setSelected(true);
        AppStatePrefs.getInstance().setHomeIndex(0);
    }

    /**
     * Both axes spring from 0.65 back to full size 1 with low stiffness and medium bounce, giving
     * a pop on each tap. The two animations run independently but share the same settings.
     */
    private void animateTabIcon(ImageView imageView) {
        SpringAnimation springAnimationX = new SpringAnimation(imageView, DynamicAnimation.SCALE_X, 1f);
        SpringAnimation springAnimationY = new SpringAnimation(imageView, DynamicAnimation.SCALE_Y, 1f);

        springAnimationX.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        springAnimationX.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        springAnimationX.setStartValue(0.65f);

        springAnimationY.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        springAnimationY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        springAnimationY.setStartValue(0.65f);

        springAnimationX.start();
        springAnimationY.start();
    }

    private void selectTab(int index) {
        // Read before switchTo, so this is the tab being left; the icon below animates on every
        // tap, including a tap on the tab already shown.
        int currentTab = tabController.getCurrentIndex();

        ImageView selectedView = mTabViews.get(index);
        animateTabIcon(selectedView);

        // Tapping the tab that is already shown
        if (index == currentTab) {
            tabController.onReselect();
        } else {
            // getCurrentIndex still returns the old tab here because switchTo has not run yet, and
            // clearing that tab first keeps exactly one tab marked selected.
            mTabText.get(tabController.getCurrentIndex()).setSelected(false);
            mTabViews.get(tabController.getCurrentIndex()).setSelected(false);

            mTabText.get(index).setSelected(true);
            mTabViews.get(index).setSelected(true);

            tabController.switchTo(index);
            // The saved index changes only on a real switch, so reselecting leaves it as it was.
            AppStatePrefs.getInstance().setHomeIndex(index);
        }
    }

    @Override
    protected void setup() {
        super.setup();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.color_f5).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }


    @OnClick({R2.id.ll_novel, R2.id.ll_data, R2.id.ll_msg, R2.id.ll_mine})
    void onClick(View view) {
        if (view.getId() == R.id.ll_novel) {
            selectTab(0);
        } else if (view.getId() == R.id.ll_data) {
            selectTab(1);
        } else if (view.getId() == R.id.ll_msg) {
            selectTab(2);
        } else if (view.getId() == R.id.ll_mine) {
            selectTab(3);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with the last toast at 10,000 ms, a press at 11,500 ms gives 1,500, which
            // is not over 2,000, so the activity finishes. A press at 12,500 ms shows the toast
            // again and resets the time.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出码字姬", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }

            // Returning true consumes the back key, so the default handling never closes the
            // activity on the first press.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_home;
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void initView() {
        initTabs();
    }
}
