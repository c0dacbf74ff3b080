/*
 * Initializes SoulPermission from a ContentProvider, whose onCreate Android runs during
 * application startup. It stores the application context once and installs a
 * PermissionActivityLifecycle that tracks created activities for later permission work. The query,
 * insert, update, delete and getType methods serve no data and return null or 0.
 */
package com.qw.soul.permission;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

public class InitProvider extends ContentProvider {


    @Override
    public final boolean onCreate() {
        SoulPermission permission = SoulPermission.getInstance();
        Application context = (Application) getContext().getApplicationContext();
        // When a context is already set, the existing lifecycle is left alone. Otherwise any
        // earlier lifecycle is unregistered first, so only one list receives callbacks.
        if (SoulPermission.context == null) {
            SoulPermission.context = context;
            PermissionActivityLifecycle oldLifecycle = permission.lifecycle;
            if (oldLifecycle != null) {
                context.unregisterActivityLifecycleCallbacks(oldLifecycle);
            }
            PermissionActivityLifecycle lifecycle = new PermissionActivityLifecycle();
            // The list must exist before registration, because onActivityCreated adds to it
            // without a null check.
            lifecycle.activities = new ArrayList<>();
            permission.lifecycle = lifecycle;
            context.registerActivityLifecycleCallbacks(lifecycle);
        }
        return true;
    }

    @Override
    public final Cursor query( Uri uri, String[] strings, String s, String[] strings1, String s1) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final int delete( Uri uri,  String s, String[] strings) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }
}
