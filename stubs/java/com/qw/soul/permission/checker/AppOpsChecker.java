// Stand-in for SoulPermission (com.qw:soulpermission), which no registry serves; the app holds
// some of its files (InitProvider, PermissionActivityLifecycle, bean.Permission, checkers) and
// this folder the rest that they and the app call.
package com.qw.soul.permission.checker;

import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;

/** For apps that target API 22 or lower: a permission counts as granted unless its app op is denied. */
class AppOpsChecker implements PermissionChecker {
    public Context context;
    public String permission;

    @Override
    public boolean isGranted() {
        String op = AppOpsManagerCompat.permissionToOp(permission);
        if (op == null) {
            return true;
        }
        return AppOpsManagerCompat.noteProxyOpNoThrow(context, op, context.getPackageName())
                == AppOpsManagerCompat.MODE_ALLOWED;
    }
}
