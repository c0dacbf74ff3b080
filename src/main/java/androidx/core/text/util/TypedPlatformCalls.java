/*
 * Gathers thin static wrappers over platform APIs that take or return typed values. They read
 * Parcelable extras from an Intent with an expected class, build PackageManager flag objects and
 * read the ordinals of ICU hour-cycle constants. Each method makes one platform call and returns
 * its result as is, with no shared state, so calls may come in any order.
 */
package androidx.core.text.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.icu.text.DateFormat;
import android.os.Messenger;

import com.ellerix.chatart.entity.old.ChatRecord;
import com.ellerix.chatart.ui.assistant.bean.SearchInfoBean;
import com.ellerix.chatart.ui.create.detail.bean.CreateNovelBean;

/**
 * Declared abstract with only static members, so it is used without instances.
 */
public abstract class TypedPlatformCalls {
    /**
     * Each extra reader returns null when the Intent holds no value under the key; the Object
     * return type leaves the cast to the caller.
     */
    public static Object getClientCallbackMessengerExtra(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getAssistantInfoExtra(Intent intent) {
        return intent.getParcelableExtra("ASSISTANT_INFO", SearchInfoBean.class);
    }

    /**
     * Unlike the fixed-key readers, the caller supplies the key here while the class stays fixed.
     */
    public static Object getCreateNovelBeanExtra(Intent intent, String key) {
        return intent.getParcelableExtra(key, CreateNovelBean.class);
    }

    /**
     * Flag value 0 requests no optional PackageInfo fields.
     */
    public static PackageManager.PackageInfoFlags noPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    /**
     * GET_META_DATA asks the platform to fill ApplicationInfo.metaData, which is not filled
     * without it.
     */
    public static PackageManager.ApplicationInfoFlags metaDataApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    /**
     * Returns the constant's position in the enum declaration, not an hour count: HOUR_CYCLE_23
     * yields its index, not 23, so the result is only meaningful against other HourCycle ordinals.
     */
    public static int hourCycle23Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int hourCycle24Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static int hourCycle11Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int hourCycle12Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    /**
     * The credential readers take the target class from the caller, so one method serves any
     * Parcelable type stored under that fixed key.
     */
    public static Object getCreateCredentialExceptionExtra(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", clazz);
    }

    public static Object getCreateCredentialRequestExtra(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST", clazz);
    }

    public static Object getBeginGetCredentialResponseExtra(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", clazz);
    }

    public static Object getBeginGetCredentialRequestExtra(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", clazz);
    }

    public static Object getRecordRequestParamsExtra(Intent intent) {
        return intent.getParcelableExtra("RECORD_REQUEST_PARAMS", ChatRecord.InputParams.class);
    }

    public static Object getGetCredentialExceptionExtra(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", clazz);
    }

    public static Object getGetCredentialRequestExtra(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", clazz);
    }

    public static Object getGetCredentialResponseExtra(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", clazz);
    }

    public static Object getCreateCredentialResponseExtra(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", clazz);
    }
}
