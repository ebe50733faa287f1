package testutil;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in server runs on a free port and the app's server setting
 * points at it before the Application starts (Robolectric starts it for each test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String KEY = "acgwriter-dev-key";
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0, KEY);
        System.setProperty("server.url", server.baseUrl());
        System.setProperty("server.key", KEY);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Every test starts the app (Robolectric creates the Application on first use).
     */
    @org.junit.Before
    public void startApp() throws Exception {
        // Singletons outlive one test in the sandbox: the click guard (its clock starts again),
        // ButterKnife's one-click-at-a-time flag, the upload client (built for one server address)
        // and the event bus (its main-thread poster can be left busy by an earlier looper).
        Field last = click.ClickGuard.class.getDeclaredField("lastTime");
        last.setAccessible(true);
        last.set(click.ClickGuard.getInstance(), -1L);
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        setStatic(com.dalratix.libservice.helper.UploadManager.class, "instance", null);
        setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        RuntimeEnvironment.getApplication();
    }

    /**
     * ARouter keeps its state in statics, which outlive one test's Application in the sandbox.
     */
    @After
    public void resetRouter() throws Exception {
        // Answers still in flight land on this test's main looper, while its application still
        // stands; timers the screens started (code countdowns run for a minute) stop with it.
        settle(300);
        io.reactivex.rxjava3.schedulers.Schedulers.shutdown();
        io.reactivex.rxjava3.schedulers.Schedulers.start();
        setStatic(ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive on io threads).
     */
    protected static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper for this much real time, so work on other threads (network answers,
     * ARouter's interceptors) lands.
     */
    protected static void settle(long millis) {
        long settled = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > settled);
    }

    /**
     * Subscribes and waits for the observable to end, letting main-thread work run.
     */
    protected static <T> TestObserver<T> await(Observable<T> observable) {
        java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
        TestObserver<T> observer = observable.doOnEach(n -> done.set(true)).test();
        waitFor(done::get);
        return observer;
    }

    /**
     * Lets delayed main-thread work (such as a 2 s splash) run.
     */
    protected static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * The activity the app started last (through ARouter or startActivity), created and resumed.
     */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A nextActivity(Activity from) {
        // ARouter runs its interceptors on its own threads before it starts the activity.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
