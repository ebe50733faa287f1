/*
 * Runs a fixed startup sequence for every screen. In onCreate it pushes the activity onto
 * ActivityStack, sets the layout from getLayoutId, then calls setup (view binding, ARouter
 * injection, optional immersive status bar, optional EventBus registration), then initView,
 * initListener and loadData. onDestroy undoes the EventBus registration and removes the activity
 * from the stack. Subclasses opt into events by overriding isEventBusEnabled and receive them in
 * handleEvent on the main thread. A tap outside the focused EditText hides the soft keyboard
 * unless isAutoHideKeyboard returns false.
 */
package com.dalratix.libbase.base.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.state.ActivityStack;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dalratix.libbase.R;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类Activity
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * This is the simple name of the runtime subclass, not of BaseActivity, because getClass() is
     * resolved on the instance.
     */
    protected final String className = getClass().getSimpleName();
    protected int defaultMode = 1;

    /**
     * Read only through isImmersionEnabled, so a subclass turns the status bar setup off by
     * overriding that getter.
     */
    private boolean immersionEnabled = true;
    private boolean statusBarWhite = true;

    /**
     * 帮助ButterKnife自动生成的类来作为桥梁查找所有控件
     */
    @CallSuper
    protected void setup() {
        // Binding works here because onCreate calls setup only after setContentView, so the views
        // it looks up already exist.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        if (isImmersionEnabled()) {
            // The status bar font is always dark; the bar is white when isStatusBarWhite() is true
            // and R.color.color_trans otherwise.
            ImmersionBar
                    .with(this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(isStatusBarWhite() ? R.color.white : R.color.color_trans)
                    .init();
        }
        // onDestroy unregisters under the same isEventBusEnabled() check, so an override must
        // return the same value for the whole lifetime of the activity.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //入站
        ActivityStack.getInstance().pushActivity(this);
        // This must come before setup(), which binds views from this layout, and before initView,
        // which uses them.
        setContentView(getLayoutId());
        setup();
        initView();
        initListener();
        loadData();
    }

    /**
     * Activity退出后销毁进行的操作
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This mirrors the registration in setup(); with the default false, the activity is never
        // registered and onEventBus is never called.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        //出栈
        ActivityStack.getInstance().removeActivity(this);
    }

    protected boolean isImmersionEnabled() {
        return immersionEnabled;
    }

    /**
     * 获取布局文件ID
     *
     * @return 布局文件的id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化布局控件
     */
    protected abstract void initView();

    /**
     * 初始化布局控件后进行的操作
     * 例如: 请求数据的操作
     */
    protected void loadData() {
    }

    protected void initListener() {
    }

    /**
     * 子类重写该方法,返回true,则接受订阅的消息
     */
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * 接收到订阅的事件，进行的操作。
     */
    protected void handleEvent(EventMessage event) {
    }

    protected boolean isStatusBarWhite() {
        return statusBarWhite;
    }

    /**
     * 子类重写该方法,返回false,则点击输入框以外的区域时不收起键盘
     */
    protected boolean isAutoHideKeyboard() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, so it happens once per gesture rather than on every
        // move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isAutoHideKeyboard()) {
            View focused = getCurrentFocus();
            if (focused instanceof EditText) {
                Rect rect = new Rect();
                // getGlobalVisibleRect fills screen coordinates, which match getRawX/getRawY.
                // Example: for an EditText visible at (0,100)-(1080,250), a tap at y=400 falls
                // outside, so the keyboard is hidden.
                focused.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    KeyboardUtils.hideSoftInput(this);
                }
            }
        }
        // The event is always passed on, so the tapped view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }


    /**
     * ThreadMode.MAIN delivers events on the UI thread, so handleEvent may touch views; null
     * events are dropped before they reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage event) {
        if (event != null) {
            handleEvent(event);
        }
    }
}
