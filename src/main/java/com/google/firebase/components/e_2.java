/*
 * Implements many unrelated callback interfaces in one class, driven by a selector, so one type
 * can serve Firebase, Crashlytics, data transport, billing, refresh-layout, window-insets,
 * image-compression, markdown and feature-manager APIs. Each callback shown either forwards
 * straight to one static handler or switches on the selector to pick among a few handlers.
 * Selectors that a switch does not name go to its default branch. The selector must match the
 * interface an instance is registered under, because nothing checks that pairing.
 */
package com.google.firebase.components;

import android.content.Context;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.easyphotos.Builder.AlbumBuilder;
import com.android.easyphotos.utils.toast.ToastUtils;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.ellerix.chatart.ChatArtApp;
import com.ellerix.chatart.google.GooglePlayReviews;
import com.ellerix.chatart.pay.google.GooglePay;
import com.ellerix.chatart.ui.chat.tool.KeyboardLayoutKt;
import com.ellerix.chatart.ui.preview.ImagePreviewActivity;
import com.ellerix.chatart.utils.PictureSelectUtils;
import com.ellerix.core.base.BaseActivityKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.vladsch.flexmark.formatter.TranslationPlaceholderGenerator;
import com.vladsch.flexmark.formatter.internal.CoreNodeFormatter;
import com.vladsch.flexmark.util.misc.TemplateUtil;
import com.vladsch.flexmark.util.options.MessageProvider;

import io.noties.markwon.ext.latex.JLatexMathPlugin;

import java.nio.charset.Charset;
import java.util.List;

import top.zibin.luban.CompressionPredicate;

public final class e_2 implements Deferred.DeferredHandler, OnFailureListener, Transformer, ComponentFactory, FirebaseAppLifecycleListener, DefaultRefreshFooterCreator, DefaultRefreshHeaderCreator, PurchasesUpdatedListener, OnApplyWindowInsetsListener, CompressionPredicate, ToastUtils.ToastListener, AlbumBuilder.ToPlayVideoListener, TranslationPlaceholderGenerator, TemplateUtil.Resolver, MessageProvider, OnCanceledListener, FeatureManager.Callback, JLatexMathPlugin.BuilderConfigure {
    /**
     * Selector fixed at construction. It picks the branch in every switching callback and is
     * ignored by the callbacks that forward to a single handler.
     */
    public final int a;

    private final void d(Provider provider) {
    }

    @Override // com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
    public final RefreshHeader a(Context context, SmartRefreshLayout smartRefreshLayout) {
        return ChatArtApp.createRefreshHeader(context, smartRefreshLayout);
    }

    @Override
    public final boolean apply(String str) {
        boolean isValidPicturePath;
        switch (this.a) {
            case 13:
                isValidPicturePath = PictureSelectUtils.isCompressibleSinglePath(str);
                break;
            case 14:
                isValidPicturePath = PictureSelectUtils.isCompressiblePath(str);
                break;
            default:
                isValidPicturePath = com.ellerix.snapsolve.utils.PictureSelectUtils.isValidPicturePath(str);
                break;
        }
        return isValidPicturePath;
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object input) {
        CrashlyticsReport report = (CrashlyticsReport) input;
        DataTransportCrashlyticsReportSender.c.getClass();
        return CrashlyticsReportJsonTransform.a.b(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override // com.vladsch.flexmark.formatter.TranslationPlaceholderGenerator
    public final String getPlaceholder(int i) {
        String placeholder;
        placeholder = CoreNodeFormatter.K(i);
        return placeholder;
    }

    @Override // com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
    public final RefreshFooter c(Context context, SmartRefreshLayout smartRefreshLayout) {
        return ChatArtApp.createRefreshFooter(context, smartRefreshLayout);
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.a) {
            case 4:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 6:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 7:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 28:
                return TransportRegistrar.c(componentContainer);
            default:
                return TransportRegistrar.b(componentContainer);
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void e(Provider provider) {
        switch (this.a) {
            case 0:
                return;
            default:
                ((FirebaseRemoteConfigInterop) provider.get()).a();
                Logger.a.b("Registering RemoteConfig Rollouts subscriber", null);
                return;
        }
    }

    @Override // com.vladsch.flexmark.util.misc.TemplateUtil.Resolver
    public final String resolve(String[] strArr) {
        return TemplateUtil.a(strArr);
    }

    @Override // com.vladsch.flexmark.util.options.MessageProvider
    public final String message(String str, String str2, Object[] objArr) {
        String message;
        message = MessageProvider.b(str, str2, objArr);
        return message;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.a) {
            case 11:
                return KeyboardLayoutKt.handleInsetsTranslation(view, windowInsetsCompat);
            case 12:
                return ImagePreviewActivity.onApplyWindowInsets(view, windowInsetsCompat);
            default:
                return BaseActivityKt.onApplyWindowInsets(view, windowInsetsCompat);
        }
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        GooglePlayReviews.onReviewRequestCanceled();
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean z) {
        switch (this.a) {
            case 24:
                InstrumentManager.b(z);
                return;
            case 25:
                InstrumentManager.a(z);
                return;
            default:
                InstrumentManager.c(z);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.a) {
            case 1:
                Logger.a.c("Error fetching settings.", exc);
                return;
            default:
                GooglePlayReviews.onReviewRequestFailed(exc);
                return;
        }
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        GooglePay.onPurchasesUpdated(billingResult, list);
    }

    /**
     * Ignores its listener argument and fixes the selector at 2, which no switch names. So 2
     * always takes the default branches: for example, create() uses TransportRegistrar.b and e()
     * resolves the provider and logs.
     */
    public e_2(CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener) {
        this.a = 2;
    }

    public e_2(int i) {
        this.a = i;
    }
}
