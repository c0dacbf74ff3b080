/*
 * Derives a device identifier from Build fields plus a hardware serial or the Android ID, formats
 * it as an uppercase UUID string and caches it through MMKVUtil. Later calls return the cached
 * value unchanged. When Global.INSTANCE.isCnMainland() is true, Constant's region is mixed into
 * both halves of the UUID, so that flag changes the result. The cache key differs from
 * PhoneUtil's, so the two identifiers are stored separately.
 */
package com.selrinor.chatai.utils;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.selrinor.chatai.App;
import com.selrinor.chatai.global.Constant;
import com.selrinor.chatai.global.Global;

import java.util.UUID;

public class DeviceUtil {
    public DeviceUtil() {
    }

    public static String getDeviceId() {
        String unique_device_id = MMKVUtil.INSTANCE.decodeString("102android_unique_device_id");
        if (!TextUtils.isEmpty(unique_device_id)) {
            Log.i("DeviceUtil", "读取到唯一设备ID：" + unique_device_id + " " + Global.INSTANCE.isCnMainland() + " " + Constant.INSTANCE.getREGION());
            return unique_device_id;
        } else {
            StringBuilder devIDShort = new StringBuilder("smbchatai");
            devIDShort.append(Build.BOARD);
            devIDShort.append(Build.CPU_ABI);
            devIDShort.append(Build.DEVICE);
            devIDShort.append(Build.MANUFACTURER);
            devIDShort.append(Build.MODEL);
            devIDShort.append(Build.PRODUCT);
            String serial = "serial";
            try {
                // If the reflective read throws, for example when toString meets a null value,
                // serial keeps the placeholder "serial", which the next check treats as unusable.
                serial = Build.class.getField("SERIAL").get(null).toString();
            } catch (Exception e) {
            }

            // Fall back to the Android ID when no usable serial is available
            if (serial.equals("unknown") || serial.equals("serial")) {
                serial = Settings.Secure.getString(App.self.getContentResolver(), "android_id");
            }

            if (Global.INSTANCE.isCnMainland()) {
                devIDShort.append(Constant.INSTANCE.getREGION());
                serial = serial + Constant.INSTANCE.getREGION();
            }

            // hashCode()+1000 is int arithmetic that wraps before widening to long, so a hash of
            // 2147483000 gives -2147483296. Negative ints sign-extend, which fills the upper 32
            // bits of that UUID half with ones (FFFFFFFF).
            UUID uuid = new UUID(devIDShort.toString().hashCode() + 1000, serial.hashCode());
            String uniqueDeviceId = uuid.toString().toUpperCase();
            MMKVUtil.INSTANCE.encode("102android_unique_device_id", uniqueDeviceId);
            return uniqueDeviceId;
        }
    }
}
