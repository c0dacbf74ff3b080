/*
 * Each Builder setter stores its value in a map under the setter's name without "set", with pairs
 * kept as two-item lists, and create() copies that map into the config. Nothing here reads the
 * values back, unlike the SDK, whose authorisation page takes its look from these settings.
 */
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the Aliyun one-key phone login SDK (com.mobile.auth.gatewayauth), which no registry
 * serves: the look of the authorisation page, kept as the values the app sets (by setter name).
 */
public final class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Only the setters the app calls exist here. The SDK's Builder has many more, such as those
     * for the navigation text and the login button text.
     */
    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setAppPrivacyOne(String name, String url) {
            values.put("AppPrivacyOne", java.util.Arrays.asList(name, url));
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            values.put("AppPrivacyTwo", java.util.Arrays.asList(name, url));
            return this;
        }

        public Builder setPrivacyOffsetY(int v) {
            values.put("PrivacyOffsetY", v);
            return this;
        }

        public Builder setAppPrivacyColor(int base, int link) {
            values.put("AppPrivacyColor", java.util.Arrays.asList(base, link));
            return this;
        }

        public Builder setCheckedImgPath(String v) {
            values.put("CheckedImgPath", v);
            return this;
        }

        public Builder setUncheckedImgPath(String v) {
            values.put("UncheckedImgPath", v);
            return this;
        }

        public Builder setCheckBoxWidth(int v) {
            values.put("CheckBoxWidth", v);
            return this;
        }

        public Builder setCheckBoxHeight(int v) {
            values.put("CheckBoxHeight", v);
            return this;
        }

        public Builder setNavHidden(boolean v) {
            values.put("NavHidden", v);
            return this;
        }

        public Builder setBottomNavColor(int v) {
            values.put("BottomNavColor", v);
            return this;
        }

        public Builder setLightColor(boolean v) {
            values.put("LightColor", v);
            return this;
        }

        public Builder setNumberColor(int v) {
            values.put("NumberColor", v);
            return this;
        }

        public Builder setNumberSize(int v) {
            values.put("NumberSize", v);
            return this;
        }

        public Builder setSloganOffsetY(int v) {
            values.put("SloganOffsetY", v);
            return this;
        }

        public Builder setSloganTextColor(int v) {
            values.put("SloganTextColor", v);
            return this;
        }

        public Builder setSloganTextSizeDp(int v) {
            values.put("SloganTextSizeDp", v);
            return this;
        }

        public Builder setSwitchAccText(String v) {
            values.put("SwitchAccText", v);
            return this;
        }

        public Builder setSwitchAccTextColor(int v) {
            values.put("SwitchAccTextColor", v);
            return this;
        }

        public Builder setSwitchOffsetY(int v) {
            values.put("SwitchOffsetY", v);
            return this;
        }

        public Builder setStatusBarColor(int v) {
            values.put("StatusBarColor", v);
            return this;
        }

        public Builder setWebViewStatusBarColor(int v) {
            values.put("WebViewStatusBarColor", v);
            return this;
        }

        public Builder setWebHiddeProgress(boolean v) {
            values.put("WebHiddeProgress", v);
            return this;
        }

        public Builder setWebNavColor(int v) {
            values.put("WebNavColor", v);
            return this;
        }

        public Builder setWebNavTextColor(int v) {
            values.put("WebNavTextColor", v);
            return this;
        }

        public Builder setWebNavTextSizeDp(int v) {
            values.put("WebNavTextSizeDp", v);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String v) {
            values.put("VendorPrivacyPrefix", v);
            return this;
        }

        public Builder setVendorPrivacySuffix(String v) {
            values.put("VendorPrivacySuffix", v);
            return this;
        }

        public Builder setPageBackgroundPath(String v) {
            values.put("PageBackgroundPath", v);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String v) {
            values.put("LogBtnBackgroundPath", v);
            return this;
        }

        public Builder setLogBtnOffsetY(int v) {
            values.put("LogBtnOffsetY", v);
            return this;
        }

        public Builder setScreenOrientation(int v) {
            values.put("ScreenOrientation", v);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
