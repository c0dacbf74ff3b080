/*
 * Checks one permission at runtime through ContextCompat. Permission and context are assigned as
 * fields after construction and must be set before isGranted is called.
 */
package com.qw.soul.permission.checker;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

class RunTimePermissionChecker implements PermissionChecker {
    public String permission;
    public Context context;

    @Override
    public final boolean isGranted() {

        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;

    }

    public RunTimePermissionChecker() {}
}
