// Stand-in for componentlib (DDComponent, not served by any registry here): only the members the app calls.
package com.luojilab.component.componentlib.router;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;

import java.util.LinkedHashMap;
import java.util.Map;

/** Loads components by class name and runs their start and stop hooks. */
public class Router {

    private static final Map<String, IApplicationLike> COMPONENTS = new LinkedHashMap<>();

    private Router() {
    }

    /**
     * Instantiates {@code className} (an {@link IApplicationLike} with a no-argument constructor)
     * and calls its onCreate. A class already registered is not created again.
     */
    public static synchronized void registerComponent(String className) {
        if (className == null || COMPONENTS.containsKey(className)) {
            return;
        }
        IApplicationLike component;
        try {
            component = (IApplicationLike) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Cannot create component " + className, e);
        }
        COMPONENTS.put(className, component);
        component.onCreate();
    }

    /** Calls onStop on a registered component and forgets it; unknown names are ignored. */
    public static synchronized void unregisterComponent(String className) {
        IApplicationLike component = className == null ? null : COMPONENTS.remove(className);
        if (component != null) {
            component.onStop();
        }
    }
}
