/*
 * Builds lifecycle transformers that end a stream at the stage matching whichever stage was
 * current when it was bound. Each mapper turns the first lifecycle event seen into its closing
 * event. RxLifecycle.bind then completes the stream when that closing event appears.
 */
package com.dalratix.libbase.base.rx;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.OutsideLifecycleException;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Utilities for binding Lifecycle to Presenters/Views
 */
public class RxLifecycleUtils {

    /**
     * Wrapped as RxJava Functions so RxLifecycle.bind can apply them; Function.apply permits the
     * checked Throwable the map methods declare.
     */
    private static final Function<PresenterEvent, PresenterEvent> presenterLifecycleMapper = presenterEvent -> mapPresenterEvent(presenterEvent);

    private static final Function<ViewEvent, ViewEvent> viewLifecycleMapper = viewEvent -> mapViewEvent(viewEvent);

    private static PresenterEvent mapPresenterEvent(PresenterEvent presenterEvent) throws Throwable {
        // CREATE and STOP both close at DESTROY and START closes at STOP; binding after DESTROY
        // fails with OutsideLifecycleException, and any unlisted constant fails as unsupported.
        switch(presenterEvent) {
            case CREATE: return PresenterEvent.DESTROY;
            case START: return PresenterEvent.STOP;
            case STOP: return PresenterEvent.DESTROY;
            case DESTROY:
                throw new OutsideLifecycleException("Cannot bind to Presenter lifecycle when outside of it.");
            default:
                throw new UnsupportedOperationException("Binding to " + presenterEvent + " not yet implemented");
        }
    }

    private static ViewEvent mapViewEvent(ViewEvent viewEvent) throws Throwable {
        // Only ATTACH can be bound, closing at DETACH; binding when the latest event is DETACH
        // fails.
        switch(viewEvent) {
            case ATTACH: return ViewEvent.DETACH;
            case DETACH:
                throw new OutsideLifecycleException("Cannot bind to View lifecycle when outside of it.");
            default:
                throw new UnsupportedOperationException("Binding to " + viewEvent + " not yet implemented");
        }
    }

    private RxLifecycleUtils() {}

    @CheckResult
    @NonNull
    public static <T> LifecycleTransformer<T> bindPresenter(@NonNull Observable<PresenterEvent> lifecycle) {
        return RxLifecycle.bind(lifecycle, presenterLifecycleMapper);
    }

    @CheckResult
    @NonNull
    public static <T> LifecycleTransformer<T> bindView(@NonNull Observable<ViewEvent> lifecycle) {
        return RxLifecycle.bind(lifecycle, viewLifecycleMapper);
    }
}
