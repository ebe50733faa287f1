/*
 * Custom view base that turns window attach and detach into a lifecycle stream for RxLifecycle.
 * BaseView's constructor calls bindViews, where the two subjects are created, so they exist before
 * any attach callback. Streams can end at DETACH, at a named ViewEvent, or when a subclass emits a
 * matching message through emitObject.
 */
package com.dalratix.libbase.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalratix.libbase.base.rx.RxLifecycleUtils;
import com.dalratix.libbase.base.rx.ViewEvent;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * @description: 基于RxJava3、RxLifecycle BaseView封装
 */
public abstract class BaseRxView extends BaseView implements LifecycleProvider<ViewEvent> {

    /**
     * 生命周期
     */
    private BehaviorSubject<ViewEvent> lifecycleSubject;
    /**
     * 自定义事件
     */
    private PublishSubject<Object> bindSubject;

    public BaseRxView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // The lifecycle subject replays the latest stage, so late subscribers know whether the
        // view is attached; the message subject does not replay.
        lifecycleSubject = BehaviorSubject.create();
        bindSubject = PublishSubject.create();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Emitted after super, so BaseView's one-time setup has run before subscribers see ATTACH.
        lifecycleSubject.onNext(ViewEvent.ATTACH);

    }

    @Override
    protected void onDetachedFromWindow() {
        // Emitted before super, so bound streams end while the view is still attached.
        lifecycleSubject.onNext(ViewEvent.DETACH);
        super.onDetachedFromWindow();
    }

    public BaseRxView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRxView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Bound while attached, the stream ends at DETACH; bound after detach, the replayed DETACH
        // makes it fail with OutsideLifecycleException; bound before the first attach, it waits
        // for an event.
        return RxLifecycleUtils.bindView(lifecycleSubject);
    }

    /**
     * 绑定直到发出指定消息
     *
     * @param msg 消息
     */
    @CheckResult
    protected final <T> LifecycleTransformer<T> bindUntilObject(@NonNull Object msg) {
        // Ends the stream when emitObject sends a message equal to msg.
        return RxLifecycle.bindUntilEvent(bindSubject, msg);
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ViewEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilAttach() {
        return bindUntilEvent(ViewEvent.ATTACH);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilDetach() {
        return bindUntilEvent(ViewEvent.DETACH);
    }

    /**
     * 触发一条消息
     *
     * @param msg 消息
     */
    protected final void emitObject(@NonNull Object msg) {
        bindSubject.onNext(msg);
    }

    @CheckResult
    @NonNull
    @Override
    public final Observable<ViewEvent> lifecycle() {
        return lifecycleSubject.hide();
    }
}
