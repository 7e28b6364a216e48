/*
 * Gives AppController one static place for process start-up work. The class cannot be
 * instantiated, and init ignores its argument and returns at once.
 */
package core;

import android.app.Application;

/**
 * Start-up hook that AppController.onCreate calls once per process, after
 * AppController.getInstance() is set. Nothing in the app shows start-up work that belongs here:
 * the ad service and Firebase are started by Splash, and the Volley queue is created on first use.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void init(Application application) {
    }
}
