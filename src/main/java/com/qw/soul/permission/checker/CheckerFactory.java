package com.qw.soul.permission.checker;

import android.app.Application;
import android.os.Build;

/**
 * create checker by target sdk version
 */
public class CheckerFactory {


    /**
     * generate  permission checker  by your targetSdkVersion
     *
     * @param context    your application context
     * @param permission target check permission
     * @return the permission checker
     */
    public static PermissionChecker createChecker(Application context, String permission) {

        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;

        // For targets below API 23, permissions are granted at install time and
        // checkSelfPermission cannot see app-op revocation, so AppOpsChecker is used.
        if (targetSdkVersion < Build.VERSION_CODES.M) {
            AppOpsChecker appOpsChecker = new AppOpsChecker();
            appOpsChecker.context = context;
            appOpsChecker.permission = permission;
            return appOpsChecker;
        } else {
            // API 23 and later targets use the plain runtime permission check.
            RunTimePermissionChecker checker = new RunTimePermissionChecker();
            checker.permission = permission;
            checker.context = context;
            return checker;
        }


    }


}
