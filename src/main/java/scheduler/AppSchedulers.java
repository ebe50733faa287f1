/*
 * Transformers to apply with compose. defaultScheduler subscribes and disposes on the io pool and
 * delivers items on the Android main thread, ready for view updates. io moves only the
 * subscription, so items still arrive off the main thread.
 */
package scheduler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 线程调度
 */
public class AppSchedulers {
    /**
     * 在 io 线程订阅，结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> defaultScheduler() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 在 io 线程订阅与执行
     */
    public static <T> ObservableTransformer<T, T> io() {
        return upstream -> upstream.subscribeOn(Schedulers.io());
    }
}
