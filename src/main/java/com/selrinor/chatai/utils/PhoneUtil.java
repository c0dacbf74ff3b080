/*
 * Produces a short device identifier. Each of thirteen Build fields contributes one digit, its
 * length mod 10. The digit string is MD5-hashed, hex-encoded, cut to ten characters and cached
 * through MMKVUtil under its own key, and later calls return the cached value. It also calls
 * DeviceUtil.getDeviceId() only to log it, which stores DeviceUtil's identifier on first use as a
 * side effect.
 */
package com.selrinor.chatai.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.selrinor.chatai.App;

import java.security.MessageDigest;

public class PhoneUtil {
    public PhoneUtil() {
    }

    public static String getUniqueDeviceId() {
        Context context = App.self;
        String unique_device_id = MMKVUtil.INSTANCE.decodeString("android_unique_device_id");
        if (!TextUtils.isEmpty(unique_device_id)) {
            Log.i("DeviceUtils", "读取到唯一设备ID：" + unique_device_id);
            return unique_device_id;
        } else {
            StringBuilder ra = new StringBuilder();
            Log.e("DeviceUtils", "getUniqueDeviceId: " + Settings.Secure.getString(context.getContentResolver(), "android_id"));
            Log.e("DeviceUtils", "getNativeDeviceId: " + DeviceUtil.getDeviceId());
            // Each field adds a single digit from 0 to 9; a 12-character BOARD adds 2. Thirteen
            // fields give a 13-digit string.
            ra.append(Build.BOARD.length() % 10);
            ra.append(Build.BRAND.length() % 10);
            ra.append(Build.CPU_ABI.length() % 10);
            ra.append(Build.DEVICE.length() % 10);
            ra.append(Build.DISPLAY.length() % 10);
            ra.append(Build.HOST.length() % 10);
            ra.append(Build.ID.length() % 10);
            ra.append(Build.MANUFACTURER.length() % 10);
            ra.append(Build.MODEL.length() % 10);
            ra.append(Build.PRODUCT.length() % 10);
            ra.append(Build.TAGS.length() % 10);
            ra.append(Build.TYPE.length() % 10);
            ra.append(Build.USER.length() % 10);
            Log.i("DeviceUtils", "生成唯一设备ID：" + ra.toString());

            String ranStr;
            try {
                String ranStr0 = ra.toString().trim().toUpperCase();
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                byte[] bytes = null;
                bytes = md5.digest(ranStr0.getBytes("UTF-8"));
                StringBuffer result = new StringBuffer();

                // Hex-encode the digest
                for(int i = 0; i < bytes.length; ++i) {
                    int temp = bytes[i];
                    // Java bytes are signed; adding 256 maps -1 to 255, which splits into d1 = 15
                    // and d2 = 15 for the high and low hex digit.
                    if (temp < 0) {
                        temp += 256;
                    }

                    int d1 = temp / 16;
                    int d2 = temp % 16;
                    result.append(MD5Util.HEX_DIGITS[d1] + MD5Util.HEX_DIGITS[d2]);
                }

                ranStr = result.toString();
            } catch (Exception e) {
                // If MD5 or UTF-8 encoding is unavailable, the raw digit string is used in place
                // of the hash.
                ranStr = ra.toString().trim().toUpperCase();
            }

            // The 13-digit fallback is also cut here, to its first 10 digits.
            if (ranStr.length() > 10) {
                ranStr = ranStr.substring(0, 10);
            }

            Log.i("DeviceUtils", "生成唯一设备ID：" + ranStr);
            MMKVUtil.INSTANCE.encode("android_unique_device_id", ranStr);
            return ranStr;
        }
    }
}
