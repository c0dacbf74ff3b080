/*
 * Supplies one of thirty lazily built objects through a single no-argument function class. The
 * integer given to the constructor picks the factory, and no other state is captured. Kinds 0 to 3
 * come from SplashScreenController and kinds 4 to 12 are date and time formats from
 * TimestampUtils. Kind 13 is fold layout state, 14 the default MMKV instance, 15 to 19 the HTTP
 * client and Retrofit builders, 20 the voice proxy cache server, and 21 and 22 the OSS credential
 * and URL setup. Kinds 23 to 28 are library factories.
 */
package com.ellerix.chatart.utils;

import com.ellerix.chatart.network.RetrofitClient;
import com.ellerix.chatart.network.VoiceHttpProxyCacheServer;
import com.ellerix.chatart.network.oss.OSSClientObject;
import com.ellerix.chatart.ui.draw.halloween.bean.FreeTrialCases;
import com.ellerix.chatart.widget.FoldLayoutKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.json.JsonElementSerializer;

public final /* synthetic */ class LazyInitSupplier implements Function0 {

    /**
     * Fixed for the life of the instance. Any value outside 0 to 28, including negatives, reaches
     * the default serializer branch.
     */
    public final /* synthetic */ int kind;

    public LazyInitSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke calls its factory again; nothing in this class keeps the result between
        // calls.
        switch (this.kind) {
            case 0:
                return SplashScreenController.provideSplashState();
            case 1:
                return SplashScreenController.provideSplashAnimator();
            case 2:
                return SplashScreenController.provideSplashHandler();
            case 3:
                return SplashScreenController.provideSplashListener();
            case 4:
                return TimestampUtils.createTimeFormatSecond();
            case 5:
                return TimestampUtils.createChineseTimeFormat();
            case 6:
                return TimestampUtils.createEnglishTimeFormat();
            case 7:
                return TimestampUtils.createArTimeFormat();
            case 8:
                return TimestampUtils.createChineseDateFormat();
            case 9:
                return TimestampUtils.createEnglishDateFormat();
            case 10:
                return TimestampUtils.createFrDateFormat();
            case 11:
                return TimestampUtils.createArDateFormat();
            case 12:
                return TimestampUtils.createOrderTimeFormat();
            case 13:
                return FoldLayoutKt.createFoldState();
            case 14:
                return com.ellerix.core.utils.MMKVUtil.createDefaultMMKV();
            case 15:
                // Cases 15 to 19 are separate factories: one builds the HTTP client, and the
                // others build the base, purchase and two further Retrofit instances.
                return RetrofitClient.buildOkHttpClient();
            case 16:
                return RetrofitClient.buildBaseRetrofit();
            case 17:
                return RetrofitClient.buildPurchaseRetrofit();
            case 18:
                return RetrofitClient.buildAliPayRetrofit();
            case 19:
                return RetrofitClient.buildTrackRetrofit();
            case 20:
                return VoiceHttpProxyCacheServer.createProxy();
            case 21:
                return OSSClientObject.createCredentialProvider();
            case 22:
                return OSSClientObject.buildAccessUrl();
            case 23:
                return DebugProbesImpl.a();
            case 24:
                return JsonElementSerializer.b();
            case 25:
                return JsonElementSerializer.c();
            case 26:
                return JsonElementSerializer.d();
            case 27:
                return JsonElementSerializer.e();
            case 28:
                return JsonElementSerializer.f();
            // Reached for kind 29 and for any value not matched above; returns the info list
            // serializer.
            default:
                return FreeTrialCases.infoListSerializer();
        }
    }
}
