// Stand-in for SoulPermission (com.qw:soulpermission), which no registry serves; the app holds
// some of its files (InitProvider, PermissionActivityLifecycle, bean.Permission, checkers) and
// this folder the rest that they and the app call.
package com.qw.soul.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionTools {
    public static boolean isActivityAvailable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The system page of this app's settings, where the user can grant what was refused. */
    public static Intent getAppManageIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
