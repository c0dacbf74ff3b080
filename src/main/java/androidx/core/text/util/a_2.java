package androidx.core.text.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.icu.text.DateFormat;
import android.os.Messenger;

import com.ellerix.chatart.entity.old.ChatRecord;
import com.ellerix.chatart.ui.assistant.bean.SearchInfoBean;
import com.ellerix.chatart.ui.create.detail.bean.CreateNovelBean;

/**
 * Static helpers that call typed platform APIs, such as getParcelableExtra with a class argument
 * and PackageManager flag objects. These APIs exist only on newer Android releases, so callers
 * must check the running API level before calling.
 */
public abstract class a_2 {
    public static Object i(Intent intent) {
        // Returns null when the extra is absent or of another type; the class argument makes the
        // platform check the type before returning.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object q(Intent intent) {
        return intent.getParcelableExtra("ASSISTANT_INFO", SearchInfoBean.class);
    }

    public static Object k(Intent intent, String key) {
        return intent.getParcelableExtra(key, CreateNovelBean.class);
    }

    public static PackageManager.PackageInfoFlags e() {
        // A flag value of 0 requests package info with no optional fields.
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ApplicationInfoFlags d() {
        // 128 is PackageManager.GET_META_DATA, so the returned ApplicationInfo includes its
        // metadata bundle.
        return PackageManager.ApplicationInfoFlags.of(128);
    }

    public static int t() {
        // Returns the enum ordinal, not an hour count, so the value depends on the declaration
        // order of HourCycle.
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int x() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static int a() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int o() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static Object y(Intent intent, Class clazz) {
        // The caller supplies the expected class; if the extra is absent or its type does not
        // match, null comes back rather than an exception.
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", clazz);
    }

    public static Object B(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST", clazz);
    }

    public static Object w(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", clazz);
    }

    public static Object D(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", clazz);
    }

    public static Object v(Intent intent) {
        return intent.getParcelableExtra("RECORD_REQUEST_PARAMS", ChatRecord.InputParams.class);
    }

    public static Object A(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", clazz);
    }

    public static Object C(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", clazz);
    }

    public static Object r(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", clazz);
    }

    public static Object j(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", clazz);
    }
}
