// Stand-in for SoulPermission (com.qw:soulpermission), which no registry serves; the app holds
// some of its files (InitProvider, PermissionActivityLifecycle, bean.Permission, checkers) and
// this folder the rest that they and the app call.
package com.qw.soul.permission.bean;

/** The permission names of one request. */
public class Permissions {
    private final String[] permissions;

    private Permissions(String[] permissions) {
        this.permissions = permissions;
    }

    public static Permissions build(String... permissions) {
        return new Permissions(permissions);
    }

    public String[] getPermissionsString() {
        return permissions;
    }
}
