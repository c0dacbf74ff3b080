/*
 * Bundles many small one-argument callbacks into one Function1 class: each instance carries a
 * selector fixed at construction, and every invoke call casts its argument to the type the chosen
 * target expects, forwards it and returns that target's result unchanged. The targets span retry
 * and error helpers, link and view click handlers, text, coroutine, serialization, zip and
 * text-field helpers, so one instance per selector value stands in for a separate lambda class.
 */
package com.ellerix.core.ext;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.text.TextLayoutResult;

import com.ellerix.chatart.link.StringLinkHelper;
import com.ellerix.chatart.ui.main.scene.SceneFragment;
import com.ellerix.core.network.ApiException;
import com.ellerix.core.view.BaseRlCustomCompositeView;

import io.noties.markwon.syntax.TextMarkDownKt;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.time.InstantKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

import smb.z.widget.text.ComposableSingletons$InputTextFieldKt;
import smb.z.widget.text.TextViewKt;

public final class SwitchFunction1 implements Function1 {
    /**
     * Picks the branch taken by invoke; values 0 to 26 map to their own case, and any other value,
     * negative or larger, falls to the default branch.
     */
    public final int selector;

    public SwitchFunction1(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each cast is checked only at run time, so an argument of the wrong type for this
        // selector throws ClassCastException rather than being ignored; a null argument passes the
        // cast and reaches the target as null.
        switch (this.selector) {
            case 0:
                // Selector 0 takes an Integer and selector 1 an ApiException, so the retry and
                // error helpers share this one class with the UI callbacks below.
                return CoroutineScopeExtKt.defaultRetryDelay((Integer) obj);
            case 1:
                return CoroutineScopeExtKt.ignoreError((ApiException) obj);
            case 2:
                return StringLinkHelper.onLoginRegisterClick((View) obj);
            case 3:
                return StringLinkHelper.onPayFailureFeedbackClick((View) obj);
            case 4:
                return ProcessTextApi23Impl.a((Context) obj);
            case 5:
                return TextMarkDownKt.b((MatchResult) obj);
            // Selectors 6 to 11 each pass a Character to a different InstantKt method, so the
            // selector alone decides which one runs.
            case 6:
                return InstantKt.b((Character) obj);
            case 7:
                return InstantKt.e((Character) obj);
            case 8:
                return InstantKt.c((Character) obj);
            case 9:
                return InstantKt.a((Character) obj);
            case 10:
                return InstantKt.f((Character) obj);
            case 11:
                return InstantKt.d((Character) obj);
            case 12:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 13:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 14:
                return DebugProbesImpl.b((DebugProbesImpl.CoroutineOwner) obj);
            case 15:
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) obj);
            case 16:
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder) obj);
            case 17:
                return JsonElementSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 18:
                return JsonObject.b((Map.Entry) obj);
            case 19:
                return SceneFragment.onVipInfoClick((LinearLayout) obj);
            case 20:
                return ResourceFileSystem.b((ZipEntry) obj);
            case 21:
                return ZipFilesKt.a((ZipEntry) obj);
            case 22:
                return ComposableSingletons$InputTextFieldKt.ignoreSecondText((String) obj);
            case 23:
                return ComposableSingletons$InputTextFieldKt.ignoreFirstText((String) obj);
            case 24:
                return ComposableSingletons$InputTextFieldKt.ignoreThirdText((String) obj);
            case 25:
                return TextViewKt.onTextLayout((TextLayoutResult) obj);
            case 26:
                return BaseRlCustomCompositeView.ignoreClick((View) obj);
            // Selector 27, and any unmatched value, sends the View to ignoreClickAlt, so a
            // mistyped selector lands here instead of failing.
            default:
                return BaseRlCustomCompositeView.ignoreClickAlt((View) obj);
        }
    }
}
