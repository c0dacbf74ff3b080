/*
 * Returns a stable device identifier from the static field, else from MMKV, else by building a
 * UUID from build properties and a serial or Android ID and saving it to both, so later calls in
 * the process skip storage.
 */
package com.ellerix.core.utils;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.ellerix.core.CoreApp;
import com.ellerix.core.global.AreaGlobal;
import com.ellerix.core.global.Constant;

import java.util.UUID;

public class DeviceUtil {
    public static String deviceId = "";

    public static String getDeviceId() {
        if (deviceId != null && !deviceId.isEmpty()) {
            return deviceId;
        }
        String decodeString = MMKVUtil.INSTANCE.decodeString("android_unique_device_id191");
        if (!TextUtils.isEmpty(decodeString)) {
            deviceId = decodeString;
            Log.i("DeviceUtil", "读取到唯一设备ID：" + decodeString + " " + AreaGlobal.INSTANCE.isCnMainland() + " " + Constant.INSTANCE.getREGION());
            return decodeString;
        }
        StringBuilder sb = new StringBuilder("smbchatai");
        sb.append(Build.BOARD);
        sb.append(Build.CPU_ABI);
        sb.append(Build.DEVICE);
        sb.append(Build.MANUFACTURER);
        sb.append(Build.MODEL);
        sb.append(Build.PRODUCT);
        String serial = "serial";
        try {
            serial = Build.class.getField("SERIAL").get(null).toString();
        } catch (Exception unused) {
        }
        // A reflection failure keeps the placeholder serial, so an unknown serial and an
        // unreadable one both fall back to the secure Android ID.
        if (serial.equals("unknown") || serial.equals("serial")) {
            serial = Settings.Secure.getString(CoreApp.app.getContentResolver(), "android_id");
        }
        if (AreaGlobal.INSTANCE.isCnMainland()) {
            Constant constant = Constant.INSTANCE;
            sb.append(constant.getREGION());
            serial = serial + constant.getREGION();
        }
        // Each UUID half is a 32-bit hash widened to long, so its upper eight hex digits are all 0
        // or all F; a builder hash of 5 gives 1005 and a string starting 00000000-0000-03ED.
        String upperCase = new UUID(sb.toString().hashCode() + 1000, serial.hashCode()).toString().toUpperCase();
        MMKVUtil.INSTANCE.encode("android_unique_device_id191", upperCase);
        deviceId = upperCase;
        return upperCase;
    }
}
