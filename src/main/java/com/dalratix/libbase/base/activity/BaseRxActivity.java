/*
 * Extends the base activity with Rx bindings that end a stream on a lifecycle point.
 * bindUntilSignal ties a stream to a private PublishSubject, and emitEvent feeds that subject, so
 * the stream ends when a matching custom signal is emitted. Each bindUntilX wrapper delegates to
 * the inherited bindUntilEvent with the matching ActivityEvent.
 */
package com.dalratix.libbase.base.activity;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * 支持自定义生命周期信号绑定的Activity基类
 */
public abstract class BaseRxActivity extends BaseActivity {
    /**
     * This is created in setup(), which runs from onCreate; before then, bindUntilSignal and
     * emitEvent would use null.
     */
    private PublishSubject<Object> lifecycleSubject;

    @Override
    protected void setup() {
        super.setup();
        //创建一个用来发送对应view 生命周期信号的subject.
        lifecycleSubject = PublishSubject.create();
    }

    /**
     * 绑定到收到指定信号为止
     */
    @CheckResult
    protected final <T> LifecycleTransformer<T> bindUntilSignal(@NonNull Object signal) {
        // The bound stream ends when the subject emits a value equal to signal; any other signal
        // passes through.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, signal);
    }

    /*以下方法会自动帮你绑定对应view的生命周期,到指定的时机会自动dispose你的监听*/
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilCreate() {
        // These wrappers use the lifecycle events of RxAppCompatActivity, not lifecycleSubject.
        return bindUntilEvent(ActivityEvent.CREATE);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilPause() {
        return bindUntilEvent(ActivityEvent.PAUSE);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilResume() {
        return bindUntilEvent(ActivityEvent.RESUME);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilStart() {
        return bindUntilEvent(ActivityEvent.START);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilStop() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    /**
     * 发送一个生命周期信号
     */
    protected final void emitEvent(@NonNull Object event) {
        // A PublishSubject reaches only current subscribers, so a signal emitted before a stream
        // binds does not end that stream later.
        lifecycleSubject.onNext(event);
    }
}
