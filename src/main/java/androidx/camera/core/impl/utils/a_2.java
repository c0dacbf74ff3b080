/*
 * Runs one deferred action on two stored arguments, with the action chosen by the integer code
 * given at construction, so it can be handed to an executor, handler or scheduler as a plain
 * Runnable. run reads the code and casts both arguments to the types that case expects. The caller
 * must therefore pair each code with matching argument types, or a ClassCastException follows at
 * run time. The cases cover camera surface setup, latch and future signalling, view tagging, media
 * metrics and audio callbacks, and calls into login and app-event helpers. Nothing is shared
 * between instances, and each call to run repeats the same one action.
 */
package androidx.camera.core.impl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.b;
import androidx.camera.core.processing.concurrent.DualOpenGlRenderer;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.util.GLUtils;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.LoginButton;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

/**
 * Runnable that performs one of several actions, chosen by {@link #a}, on its two arguments.
 */
public final class a_2 implements Runnable {
    /**
     * Selects the case in run. Values 0 to 28 have their own branch, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int a;
    /**
     * First argument, whose expected type depends on a: for example the runnable guarded by the
     * latch for code 0, or the MediaMetricsListener for codes 7 to 11.
     */
    public final Object b;
    /**
     * Second argument, cast in run to whatever type the chosen case needs.
     */
    public final Object c;

    public a_2(int opcode, Object first, Object second) {
        this.a = opcode;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        int op = this.a;
        Object second_field = this.c;
        Object first_field = this.b;
        switch (op) {
            case 0:
                // The countDown sits in finally so that a thread waiting on the latch is released
                // even when run throws; without it a waiter would block forever after a failed
                // task.
                b handler = (b) first_field;
                CountDownLatch latch = (CountDownLatch) second_field;
                try {
                    handler.run();
                    return;
                } finally {
                    latch.countDown();
                }
            case 1:
                // This is the timeout action scheduled by the futures b resolver: the completer's
                // b runs with null before the source future is cancelled with interruption
                // allowed.
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) first_field;
                ListenableFuture listenableFuture = (ListenableFuture) second_field;
                completer.b(null);
                listenableFuture.cancel(true);
                return;
            case 2:
                DualSurfaceProcessor dualSurfaceProcessor = (DualSurfaceProcessor) first_field;
                SurfaceOutput surfaceOutput = (SurfaceOutput) second_field;
                // The output Surface comes from the SurfaceOutput, which is given the processor's
                // executor c and a callback holding both the processor and the output. The
                // renderer then receives the Surface through g, and h maps the output to its
                // Surface so later steps can look it up by output.
                Surface outputSurface = surfaceOutput.d0(dualSurfaceProcessor.c, new androidx.camera.core.internal.b(1, dualSurfaceProcessor, surfaceOutput));
                DualOpenGlRenderer dualOpenGlRenderer = dualSurfaceProcessor.a;
                dualOpenGlRenderer.g(outputSurface);
                dualSurfaceProcessor.h.put(surfaceOutput, outputSurface);
                return;
            case 3:
                DualSurfaceProcessor dualSurfaceProcessor2 = (DualSurfaceProcessor) first_field;
                SurfaceRequest surfaceRequest = (SurfaceRequest) second_field;
                // e is increased once for each incoming SurfaceRequest, before any texture is
                // created for it.
                dualSurfaceProcessor2.e++;
                DualOpenGlRenderer dualOpenGlRenderer2 = dualSurfaceProcessor2.a;
                boolean primary = surfaceRequest.f;
                Size size = surfaceRequest.b;
                // Both GLUtils calls run on the renderer's fields before a SurfaceTexture is
                // constructed on one of its texture ids.
                GLUtils.d(dualOpenGlRenderer2.a, true);
                GLUtils.c(dualOpenGlRenderer2.c);
                // The primary request binds to texture id n and the other request to o, so the two
                // concurrent inputs never share a texture.
                SurfaceTexture surfaceTexture = new SurfaceTexture(primary ? dualOpenGlRenderer2.n : dualOpenGlRenderer2.o);
                // The buffer takes the requested resolution; for example, a 1920x1080 request
                // gives a 1920x1080 default buffer.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                // The request receives the new Surface together with the processor's executor c
                // and a callback holding the processor, the texture and the surface.
                surfaceRequest.a(surface, dualSurfaceProcessor2.c,
                        new androidx.camera.core.processing.concurrent.a_2(dualSurfaceProcessor2, surfaceTexture, surface));
                // Only the non-primary texture gets a frame listener, with the processor itself as
                // listener and d as handler, so frame callbacks follow the secondary stream; the
                // primary texture is only stored in i.
                if (primary) {
                    dualSurfaceProcessor2.i = surfaceTexture;
                    return;
                } else {
                    dualSurfaceProcessor2.j = surfaceTexture;
                    surfaceTexture.setOnFrameAvailableListener(dualSurfaceProcessor2, dualSurfaceProcessor2.d);
                    return;
                }
            case 4:
                ViewTransition viewTransition = (ViewTransition) first_field;
                View[] viewArr = (View[]) second_field;
                // A tag id of -1 turns that step off. Otherwise every view gets the current
                // nanoTime under tag p, and tag q is cleared to null on every view.
                int i = viewTransition.p;
                if (i != -1) {
                    for (View view : viewArr) {
                        view.setTag(i, Long.valueOf(System.nanoTime()));
                    }
                }
                if (viewTransition.q != -1) {
                    for (View view2 : viewArr) {
                        view2.setTag(viewTransition.q, null);
                    }
                    return;
                }
                return;
            case 5:
                ((ResourcesCompat.FontCallback) first_field).onFontRetrieved((Typeface) second_field);
                return;
            case 6:
                Context context = (Context) first_field;
                ConditionVariable conditionVariable = (ConditionVariable) second_field;
                // The AudioManager is stored in AudioManagerCompat's static field a before e is
                // called on the condition variable, so whatever follows e already finds the field
                // set.
                AudioManagerCompat.a = (AudioManager) context.getSystemService("audio");
                conditionVariable.e();
                return;
            case 7:
                ((MediaMetricsListener) first_field).d.reportTrackChangeEvent((TrackChangeEvent) second_field);
                return;
            case 8:
                ((MediaMetricsListener) first_field).d.reportNetworkEvent((NetworkEvent) second_field);
                return;
            case 9:
                ((MediaMetricsListener) first_field).d.reportPlaybackErrorEvent((PlaybackErrorEvent) second_field);
                return;
            case 10:
                ((MediaMetricsListener) first_field).d.reportPlaybackMetrics((PlaybackMetrics) second_field);
                return;
            case 11:
                ((MediaMetricsListener) first_field).d.reportPlaybackStateEvent((PlaybackStateEvent) second_field);
                return;
            case 12:
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) first_field;
                String message = (String) second_field;
                // The message goes to the dispatcher's listener b through c.
                AudioRendererEventListener eventListener = dispatcher.b;
                int ignored = Util.a;
                eventListener.c(message);
                return;
            case 13:
                ((AudioSink.Listener) first_field).a((AudioSink.AudioTrackConfig) second_field);
                return;
            case 14:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) first_field, (SurfaceTexture) second_field);
                return;
            case 15:
                PlayerView.a((PlayerView) first_field, (Bitmap) second_field);
                return;
            case 16:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) first_field, (WindowLayoutInfo) second_field);
                return;
            case 17:
                AccessTokenManager.c((AccessTokenManager) first_field, (AccessToken.AccessTokenRefreshCallback) second_field);
                return;
            case 18:
                FacebookSdk.d((Context) first_field, (String) second_field);
                return;
            case 19:
                GraphRequest.Companion.a((ArrayList) first_field, (GraphRequestBatch) second_field);
                return;
            case 20:
                ProgressOutputStream.a((GraphRequestBatch.OnProgressCallback) first_field, (ProgressOutputStream) second_field);
                return;
            case 21:
                AppEventQueue.d((AccessTokenAppIdPair) first_field, (AppEvent) second_field);
                return;
            case 22:
                AppEventQueue.a((AccessTokenAppIdPair) first_field, (SessionEventsState) second_field);
                return;
            case 23:
                AppEventsLoggerImpl.Companion.b((Context) first_field, (AppEventsLoggerImpl) second_field);
                return;
            case 24:
                // Here the Bundle is the second argument and the String the first, the reverse of
                // the order in the other cases, so callers must build this case as (String,
                // Bundle).
                CodelessLoggingEventListener.a((Bundle) second_field, (String) first_field);
                return;
            case 25:
                ViewIndexer.b((ViewIndexer) first_field, (ViewIndexer$schedule$indexingTask$1) second_field);
                return;
            case 26:
                ViewIndexer.a((String) first_field, (ViewIndexer) second_field);
                return;
            case 27:
                Task.Companion.b((ScheduledFuture) first_field, (TaskCompletionSource) second_field);
                return;
            case 28:
                LoginButton.b((LoginButton) first_field, (FetchedAppSettings) second_field);
                return;
            // Catches every code outside 0 to 28 and treats the arguments as a String and a
            // LoginButton; a wrong code paired with other argument types fails at these casts.
            default:
                LoginButton.c((String) first_field, (LoginButton) second_field);
                return;
        }
    }
}
