/*
 * Base Application for App that owns the singleton component through an
 * ApplicationComponentManager. It runs the injection step once in onCreate, before the
 * superclass's onCreate.
 */
package com.selrinor.chatai;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    /**
     * Makes hiltInternalInject a no-op after its first call.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new Hilt_App$1());

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            // The cast succeeds because the manager's component is SingletonC, which implements
            // App_GeneratedInjector.
            App_GeneratedInjector injector = (App_GeneratedInjector) generatedComponent();
            App app = (App) this;
            // The injector has no members to inject; only its presence is checked
            injector.getClass();
        }
    }

    @Override
    public void onCreate() {
        // Injection runs first, so the component exists before super.onCreate continues start-up.
        hiltInternalInject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }
}
