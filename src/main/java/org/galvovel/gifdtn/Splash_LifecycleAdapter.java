/*
 * Passes lifecycle events on to a Splash: an ON_START event calls onMoveToForeground, and every
 * other event is ignored.
 */
package org.galvovel.gifdtn;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Splash_LifecycleAdapter: A class that handles lifecycle events for the Splash class.
 */
public class Splash_LifecycleAdapter implements GeneratedAdapter {

    public final Splash splash;

    public Splash_LifecycleAdapter(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The any-event pass is skipped. When a logger is given, it must approve the call, which
        // stops the method from running twice for one event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                splash.onMoveToForeground();
            }
        }
    }
}
