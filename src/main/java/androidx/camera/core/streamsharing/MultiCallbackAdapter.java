/*
 * Lets one small object stand in for many unrelated callback interfaces. Each implementation
 * forwards the two stored arguments, plus the callback's own parameters, to a static helper or a
 * listener method. Methods shared by several callbacks (invoke, onActivityResult, execute,
 * attachCompleter) choose their body by dispatchKind, while the other callbacks ignore it. No
 * field changes after construction, so every call on one instance repeats the same forwarding.
 * Callers must store arguments whose runtime types match the casts of the callback in use, or the
 * call fails with ClassCastException.
 */
package androidx.camera.core.streamsharing;

import android.net.Uri;
import android.os.Trace;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SnapshotResolver;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import androidx.transition.Transition;

import com.facebook.CallbackManager;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.navigation.NavigationView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.ellerix.chatart.ui.chat.ChatBottomInputView;
import com.ellerix.chatart.ui.chat.tool.KeyboardLayoutKt;
import com.ellerix.chatart.ui.chat.view.ChatFile;
import com.ellerix.chatart.utils.SplashScreenController;
import com.ellerix.other_login.facebook.FacebookLogin;
import com.vladsch.flexmark.ext.tables.TableCell;
import com.vladsch.flexmark.ext.tables.internal.TableNodeFormatter;
import com.vladsch.flexmark.formatter.MarkdownWriter;
import com.vladsch.flexmark.formatter.MergeContextConsumer;
import com.vladsch.flexmark.formatter.NodeFormatterContext;
import com.vladsch.flexmark.formatter.NodeRepositoryFormatter;
import com.vladsch.flexmark.formatter.TranslatingSpanRender;
import com.vladsch.flexmark.formatter.TranslationContext;
import com.vladsch.flexmark.util.ast.Document;
import com.vladsch.flexmark.util.ast.NodeRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Deferred;

public final class MultiCallbackAdapter implements AsyncFunction, CallbackToFutureAdapter.Resolver, ListenerSet.Event, ListenerSet.IterationFinishedEvent, NavigationView.OnNavigationItemSelectedListener, CancellationSignal.OnCancelListener, ViewIndexingTrigger.OnShakeListener, SynchronizationGuard.CriticalSection, ActivityResultCallback, OnApplyWindowInsetsListener, SplashScreen.OnExitAnimationListener, TranslatingSpanRender, MergeContextConsumer, Config.OptionMatcher, FileDownloadTask.Callback, ComponentFactory {
    /**
     * Receiver or first context value. Its expected type depends on which callback the instance
     * serves, for example an EventTime for analytics events or a trace section name for create.
     */
    public final Object firstArg;
    // selects which callback body the shared methods run
    public final int dispatchKind;
    /**
     * Second context value, cast per callback; for the analytics kinds it is the event payload
     * passed next to firstArg.
     */
    public final Object secondArg;

    /**
     * The kind must match the callback the instance is registered as; callbacks without a switch
     * ignore it entirely.
     */
    public MultiCallbackAdapter(int dispatchKind, Object firstArg, Object secondArg) {
        this.dispatchKind = dispatchKind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // the time value is not kept
    public MultiCallbackAdapter(AnalyticsListener.EventTime eventTime, Object output, long timeMs) {
        // Kind 9 has no case in invoke's switch, so it reaches the default branch and calls A with
        // the stored output.
        this.dispatchKind = 9;
        this.firstArg = eventTime;
        this.secondArg = output;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kinds 2 through 8 each route the stored event time and payload to a different listener
        // method. Any other kind, including 9, goes to A with the payload left uncast.
        switch (this.dispatchKind) {
            case 2:
                ((AnalyticsListener) obj).f((AnalyticsListener.EventTime) this.firstArg, (Exception) this.secondArg);
                return;
            case 3:
                ((AnalyticsListener) obj).m((AnalyticsListener.EventTime) this.firstArg, (PlaybackParameters) this.secondArg);
                return;
            case 4:
                ((AnalyticsListener) obj).u((AnalyticsListener.EventTime) this.firstArg, (Tracks) this.secondArg);
                return;
            case 5:
                ((AnalyticsListener) obj).F((AnalyticsListener.EventTime) this.firstArg, (DecoderCounters) this.secondArg);
                return;
            case 6:
                ((AnalyticsListener) obj).C((AnalyticsListener.EventTime) this.firstArg, (Metadata) this.secondArg);
                return;
            case 7:
                ((AnalyticsListener) obj).E((AnalyticsListener.EventTime) this.firstArg, (PlaybackException) this.secondArg);
                return;
            case 8:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.firstArg;
                VideoSize videoSize = (VideoSize) this.secondArg;
                ((AnalyticsListener) obj).v(eventTime, videoSize);
                int i = videoSize.a;
                return;
            default:
                ((AnalyticsListener) obj).A((AnalyticsListener.EventTime) this.firstArg, this.secondArg);
                return;
        }
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        String str = (String) this.firstArg;
        Component component = (Component) this.secondArg;
        // The section name comes from firstArg, so a trace shows how long the create call on
        // component.f took.
        try {
            Trace.beginSection(str);
            return component.f.create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // Runs after a round of listener events. Each listener gets the player plus an Events
        // object built from the fired flags and the collector's e field.
        DefaultAnalyticsCollector analyticsCollector = (DefaultAnalyticsCollector) this.firstArg;
        Player player = (Player) this.secondArg;
        ((AnalyticsListener) obj).x(player, new AnalyticsListener.Events(flagSet, analyticsCollector.e));
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kinds 17 and 19 handle a picked file Uri, and any other kind treats the result as login
        // activity result parameters. The stored order differs: kind 17 holds the view then the
        // fragment, while kind 19 holds the fragment then the ChatFile.
        switch (this.dispatchKind) {
            case 17:
                ChatBottomInputView.onFileSelected((ChatBottomInputView) this.firstArg, (Fragment) this.secondArg, (Uri) obj);
                return;
            case 19:
                ChatFile.handlePickedFile((Fragment) this.firstArg, (ChatFile) this.secondArg, (Uri) obj);
                return;
            default:
                FacebookLogin.handleActivityResult((FacebookLogin) this.firstArg, (AppCompatActivity) this.secondArg, (CallbackManager.ActivityResultParameters) obj);
                return;
        }
    }

    @Override // com.facebook.internal.FileDownloadTask.Callback
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a((ModelManager.TaskHandler) this.firstArg, (Model) this.secondArg, file);
    }

    @Override // com.facebook.appevents.codeless.ViewIndexingTrigger.OnShakeListener
    public final void onShake() {
        // Each shake forwards the same fetched app settings and string captured at construction.
        CodelessManager.b((FetchedAppSettings) this.firstArg, (String) this.secondArg);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Both branches run inside the guard's critical section and return null, so the guard's
        // result carries no value.
        switch (this.dispatchKind) {
            case 15:
                ((Uploader) this.firstArg).c.J((Iterable) this.secondArg);
                return null;
            default:
                Uploader uploader = (Uploader) this.firstArg;
                // Each map entry becomes one dropped-event report: its String key and Integer
                // count go to uploader.i.c with reason INVALID_PAYLOD. For example, {a=3} yields a
                // single call with count 3 and key a. A null count would throw
                // NullPointerException at intValue.
                Iterator it = ((HashMap) this.secondArg).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    uploader.i.c(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.a((NavController) this.firstArg, (NavigationView) this.secondArg, menuItem);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 1 passes the completer to ProcessCameraProvider.c with the stored provider and
        // CameraX. Any other kind passes it to CoroutineAdapterKt.a with the stored Deferred and
        // secondArg. Either return value becomes the future's debug tag.
        switch (this.dispatchKind) {
            case 1:
                return ProcessCameraProvider.c((ProcessCameraProvider) this.firstArg, (CameraX) this.secondArg, completer);
            default:
                return CoroutineAdapterKt.a((Deferred) this.firstArg, this.secondArg, completer);
        }
    }

    @Override // com.vladsch.flexmark.formatter.MergeContextConsumer
    public final void accept(TranslationContext translationContext, Document document, int i) {
        NodeRepositoryFormatter.a((NodeRepositoryFormatter) this.firstArg, (NodeRepository) this.secondArg, translationContext, document, i);
    }

    @Override // com.vladsch.flexmark.formatter.TranslatingSpanRender
    public final void render(NodeFormatterContext nodeFormatterContext, MarkdownWriter markdownWriter) {
        TableNodeFormatter.c((TableCell) this.firstArg, (String[]) this.secondArg, nodeFormatterContext, markdownWriter);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // The transition is cancelled before the runnable runs, so the runnable always sees an
        // already-cancelled transition.
        Transition transition = (Transition) this.firstArg;
        Runnable runnable = (Runnable) this.secondArg;
        transition.cancel();
        runnable.run();
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The helper's return value is the insets result for this view, so whether insets are
        // consumed is decided there.
        return KeyboardLayoutKt.handleWindowInsets((Function0) this.firstArg, (Function0) this.secondArg, view, windowInsetsCompat);
    }

    @Override // androidx.core.splashscreen.SplashScreen.OnExitAnimationListener
    public final void onSplashScreenExit(SplashScreenViewProvider splashScreenViewProvider) {
        SplashScreenController.handleSplashScreenExit((SplashScreenController) this.firstArg, (Function0) this.secondArg, splashScreenViewProvider);
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        // Takes a still snapshot for the capture requests. obj is ignored and only the first
        // CaptureConfig in the list is read; an empty list fails with IndexOutOfBoundsException.
        VirtualCameraControl virtualCameraControl = (VirtualCameraControl) this.firstArg;
        ArrayList arrayList = (ArrayList) this.secondArg;
        // Here c is a CapturePipelineFunction whose pipelineFuture field holds the StreamSharing,
        // not a future.
        CapturePipelineFunction capturePipelineFunction = virtualCameraControl.c;
        OptionsBundle options = ((CaptureConfig) arrayList.get(0)).b;
        Config.Option option = CaptureConfig.j;
        // an option that is not set keeps the default value
        Object jpegQualityValue = 100;
        try {
            jpegQualityValue = options.a(option);
        } catch (IllegalArgumentException e) {
        }
        int jpegQuality = ((Integer) jpegQualityValue).intValue();
        OptionsBundle options2 = ((CaptureConfig) arrayList.get(0)).b;
        Config.Option option2 = CaptureConfig.i;
        // Rotation falls back to 0 when unset. For example, a request with quality 95 and no
        // rotation yields a snapshot at quality 95 and rotation 0.
        Object rotationValue = 0;
        try {
            rotationValue = options2.a(option2);
        } catch (IllegalArgumentException e) {
        }
        int rotationDegrees = ((Integer) rotationValue).intValue();
        StreamSharing streamSharing = (StreamSharing) capturePipelineFunction.pipelineFuture;
        SurfaceProcessorNode surfaceProcessorNode = streamSharing.t;
        // Without a processor node no snapshot can be taken, so the caller gets a failed future
        // carrying the message below instead of a thrown exception.
        if (surfaceProcessorNode != null) {
            DefaultSurfaceProcessor defaultSurfaceProcessor = surfaceProcessorNode.a;
            // SnapshotResolver receives the node's processor along with the quality and rotation;
            // CallbackToFutureAdapter.a builds the future it completes.
            return Futures.h(CallbackToFutureAdapter.a(new SnapshotResolver(defaultSurfaceProcessor, jpegQuality, rotationDegrees)));
        }
        return Futures.e(new Exception("Failed to take picture: pipeline is not ready."));
    }
}
