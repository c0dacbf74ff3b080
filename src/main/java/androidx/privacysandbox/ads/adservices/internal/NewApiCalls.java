/*
 * Static pass-throughs to platform APIs found only on newer Android releases; callers check the
 * SDK level before calling any of them.
 */
package androidx.privacysandbox.ads.adservices.internal;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public abstract class NewApiCalls {
    public static int adServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static int rExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static AccessibilityEvent newAccessibilityEvent() {
        return new AccessibilityEvent();
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // Null package, pid 0 and limit 0 ask for every recorded exit of the calling app's own
        // processes.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
