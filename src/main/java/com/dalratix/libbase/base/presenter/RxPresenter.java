/*
 * Presenter that publishes its lifecycle callbacks as a stream so RxJava subscriptions can be cut
 * off at a chosen stage. Each callback pushes its PresenterEvent into a BehaviorSubject, and the
 * binding methods build RxLifecycle transformers over that subject. A transformer ends either at a
 * named event or at the event RxLifecycleUtils pairs with the current one. A separate message
 * subject lets subclasses end streams on their own signals.
 */
package com.dalratix.libbase.base.presenter;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.dalratix.libbase.base.interfaces.IBaseModel;
import com.dalratix.libbase.base.interfaces.IBaseView;
import com.dalratix.libbase.base.rx.PresenterEvent;
import com.dalratix.libbase.base.rx.RxLifecycleUtils;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * @description: BasePresenter配合RxLifecycle (基于RxJava3)
 */
public abstract class RxPresenter<IV extends IBaseView, IM extends IBaseModel> extends BasePresenter<IV, IM> implements LifecycleProvider<PresenterEvent> {

    /**
     * Replays the latest stage to each new subscriber, which is how bindToLifecycle learns the
     * current stage when a stream is bound later.
     */
    private final BehaviorSubject<PresenterEvent> lifeCycleSubject = BehaviorSubject.create();
    /**
     * Does not replay, so a message emitted before a stream subscribes will not end that stream.
     */
    private final PublishSubject<Object> bindSubject = PublishSubject.create();

    public RxPresenter(IV view, IM model) {
        super(view, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Emitted after super, so base setup is done before subscribers see CREATE; onStart
        // follows the same order.
        lifeCycleSubject.onNext(PresenterEvent.CREATE);
    }

    @Override
    public void onDestroy() {
        // Emitted before super, so bound streams end before base teardown runs; onStop follows the
        // same order.
        lifeCycleSubject.onNext(PresenterEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifeCycleSubject.onNext(PresenterEvent.START);
    }

    @Override
    public void onStop() {
        lifeCycleSubject.onNext(PresenterEvent.STOP);
        super.onStop();
    }

    /**
     * 绑定到Presenter指定生命周期事件
     */
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(PresenterEvent event) {
        return RxLifecycle.bindUntilEvent(lifeCycleSubject, event);
    }

    /**
     * 绑定到Presenter的生命周期
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends at the stage paired with the latest one: bound after START, the stream ends at
        // STOP; bound after DESTROY, it fails with OutsideLifecycleException.
        return RxLifecycleUtils.bindPresenter(lifeCycleSubject);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilCreate() {
        return bindUntilEvent(PresenterEvent.CREATE);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(PresenterEvent.DESTROY);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilStart() {
        return bindUntilEvent(PresenterEvent.START);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilStop() {
        return bindUntilEvent(PresenterEvent.STOP);
    }


    /**
     * 绑定直到发出指定消息
     *
     * @param msg 消息
     */
    @CheckResult
    protected final <T> LifecycleTransformer<T> bindUntilObject(@NonNull Object msg) {
        return RxLifecycle.bindUntilEvent(bindSubject, msg);
    }


    /**
     * 触发一条消息
     *
     * @param msg 消息
     */
    protected final void emitObject(Object msg) {
        bindSubject.onNext(msg);
    }

    @Override
    public Observable<PresenterEvent> lifecycle() {
        return lifeCycleSubject.hide();
    }
}
