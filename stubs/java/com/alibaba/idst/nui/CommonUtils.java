/*
 * Stand-in for the Aliyun speech SDK (com.alibaba.idst.nui): the workspace folder that the SDK
 * keeps its resources in. The stand-in synthesizer needs no model files, so the folder is only made.
 */
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "asr_my").getAbsolutePath();
    }

    public static boolean copyAssetsData(Context context) {
        File dir = new File(getModelPath(context));
        return dir.isDirectory() || dir.mkdirs();
    }
}
