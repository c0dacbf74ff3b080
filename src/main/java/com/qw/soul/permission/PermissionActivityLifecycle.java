/*
 * Keeps a list of activities in creation order, adding on create and removing on destroy, so
 * getTopActivity can return the most recent usable one. The list is assigned by its creator, as
 * InitProvider does, before the callbacks are registered.
 */
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.qw.soul.permission.exception.ContainerStatusException;
import com.qw.soul.permission.exception.InitException;

import java.util.ArrayList;

public class PermissionActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    public ArrayList activities;


    /**
     * get top activity
     *
     * @return top activity
     */
    public final Activity getTopActivity() {
        // A null or empty list means no activity has been recorded, which is reported as an
        // initialization failure.
        if (activities == null || activities.size() == 0) {
            throw new InitException("auto init failed ,you need invoke SoulPermission.init() in your application");
        }

        activities.toString();
        // Scans from newest to oldest: with [A, B] where B fails
        // PermissionTools.isActivityAvailable, A is returned. If none passes,
        // ContainerStatusException is thrown.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = (Activity) activities.get(i);
            if (PermissionTools.isActivityAvailable(activity)) {
                return activity;
            }
        }
        throw new ContainerStatusException(" activity did not existence, check your app status before use soulPermission");
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activities.add(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {


    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Removing on destroy keeps destroyed activities from being returned and from being held
        // by the list.
        activities.remove(activity);

    }
}
