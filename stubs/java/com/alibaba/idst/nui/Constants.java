/*
 * Stand-in for the Aliyun speech SDK (com.alibaba.idst.nui), a vendor AAR that no registry serves:
 * the mode and log-level names that TtsTool passes to NativeNui, and the result code it checks.
 */
package com.alibaba.idst.nui;

public final class Constants {
    private Constants() {
    }

    public enum ModeType {
        MODE_TTS
    }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE, LOG_LEVEL_DEBUG, LOG_LEVEL_INFO, LOG_LEVEL_WARNING, LOG_LEVEL_ERROR, LOG_LEVEL_NONE
    }

    public static final class NuiResultCode {
        public static final int SUCCESS = NativeNui.SUCCESS;

        private NuiResultCode() {
        }
    }
}
