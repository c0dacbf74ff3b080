// Stand-in for SoulPermission (com.qw:soulpermission), which no registry serves; the app holds
// some of its files (InitProvider, PermissionActivityLifecycle, bean.Permission, checkers) and
// this folder the rest that they and the app call.
package com.qw.soul.permission.checker;

public interface PermissionChecker {
    boolean isGranted();
}
