/*
 * Produces a short device identifier once and caches it in MMKV under android_unique_device_id.
 * The ID is built from the string lengths of thirteen Build fields, each reduced to one decimal
 * digit. That digit string is then hashed with MD5 and cut to ten hex characters.
 */
package com.ellerix.chatart.utils;

import android.os.Build;
import android.util.Log;

import com.ellerix.chatart.ChatArtApp;

import java.security.MessageDigest;

public class PhoneUtil {

    public static String generateUniqueDeviceId() {
        // 缓存存在的话，直接读取返回
        String cachedDeviceId = MMKVUtil.INSTANCE.decodeString("android_unique_device_id");
        // Any non-empty cached value is returned as is, so later changes to Build fields never
        // alter an ID already stored. A null or empty value falls through to regeneration.
        if (!android.text.TextUtils.isEmpty(cachedDeviceId)) {
            Log.i("DeviceUtils", "读取到唯一设备ID：" + cachedDeviceId);
            return cachedDeviceId;
        }

        StringBuilder devicetifyId = new StringBuilder();
        String getUniqueDeviceId = android.provider.Settings.Secure.getString(
                ChatArtApp.app.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        Log.e("DeviceUtils", "getUniqueDeviceId: " + getUniqueDeviceId);
        String getNativeDeviceId = com.ellerix.core.utils.DeviceUtil.getDeviceId();

        Log.e("DeviceUtils", "getNativeDeviceId: " + getNativeDeviceId);

        // Each length mod 10 adds one digit; for example, a BOARD of 12 characters adds 2. The
        // thirteen fields give a 13-digit string.
        devicetifyId.append(Build.BOARD.length() % 10);
        devicetifyId.append(Build.BRAND.length() % 10);
        devicetifyId.append(Build.CPU_ABI.length() % 10);
        devicetifyId.append(Build.DEVICE.length() % 10);
        devicetifyId.append(Build.DISPLAY.length() % 10);
        devicetifyId.append(Build.HOST.length() % 10);
        devicetifyId.append(Build.ID.length() % 10);
        devicetifyId.append(Build.MANUFACTURER.length() % 10);
        devicetifyId.append(Build.MODEL.length() % 10);
        devicetifyId.append(Build.PRODUCT.length() % 10);
        devicetifyId.append(Build.TAGS.length() % 10);
        devicetifyId.append(Build.TYPE.length() % 10);
        devicetifyId.append(Build.USER.length() % 10);

        Log.i("DeviceUtils", "生成唯一设备ID：" + devicetifyId.toString());

        String result = null;
        result = devicetifyId.toString();
        //使用MD5加密
        result = result.trim().toUpperCase();
        String resultmd5 = null;
        try {
            // The plain digits are stored here before hashing. If MD5 or UTF-8 encoding fails, the
            // catch leaves this 13-digit string, which is then cut to ten digits.
            resultmd5 = new String(result);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] md5Bytes = messageDigest.digest(resultmd5.getBytes("UTF-8"));
            resultmd5 = MD5Util.bytesToHex(md5Bytes);
        } catch (Exception e) {
        }
        // Keeps at most the first ten characters; a shorter value is stored unchanged.
        if(resultmd5.length()>10){
            resultmd5 = resultmd5.substring(0, 10);
        }
        Log.i("DeviceUtils", "生成唯一设备ID：" + resultmd5);
        MMKVUtil.INSTANCE.encode("android_unique_device_id", resultmd5);
        return resultmd5;
    }
}
