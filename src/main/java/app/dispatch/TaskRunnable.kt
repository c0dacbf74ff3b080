/*
 * Wraps one of twelve deferred actions in a Runnable so that it can be handed to an executor or a
 * Handler. The creator captures up to four arguments in arg1 to arg4 and picks the action with
 * kind, and run casts them back and performs it. The actions cover camera capture,
 * surface-processor setup, audio-track teardown, billing, markdown formatting and transport event
 * scheduling. Each branch reads its arguments in a fixed positional order, so a wrong kind or
 * argument order fails with a ClassCastException only when run executes, not at construction. The
 * two secondary constructors build the processor cases with the matching kind and slots.
 */
package app.dispatch

import ando.file.compressor.ImageCompressor
import android.content.Context
import android.media.AudioTrack
import android.net.Uri
import android.os.Handler
import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.utils.a_2
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.e_2
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.vladsch.flexmark.ast.DelimitedLinkNode
import com.vladsch.flexmark.ast.Paragraph
import com.vladsch.flexmark.formatter.MarkdownWriter
import com.vladsch.flexmark.formatter.NodeFormatterContext
import com.vladsch.flexmark.formatter.NodeRepositoryFormatter
import com.vladsch.flexmark.formatter.internal.CoreNodeFormatter
import com.vladsch.flexmark.html.HtmlWriter
import com.vladsch.flexmark.html.renderer.CoreNodeRenderer
import com.vladsch.flexmark.html.renderer.NodeRendererContext
import com.vladsch.flexmark.util.ast.Node
import org.json.JSONObject
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/** Runs one of several captured actions, chosen by [kind], with the four captured arguments. */
class TaskRunnable(@JvmField val arg1: Any?, @JvmField val arg2: Any?, @JvmField val arg3: Any?, @JvmField val arg4: Any?, @JvmField val kind: Int): Runnable{

    /**
     * Branches keep no state on this object, so running the same instance twice repeats the whole
     * action.
     */
    override fun run() {
        when (kind){
            0->{
                 ImageCompressor.a(arg1 as ImageCompressor, arg2 as Ref.IntRef, arg3 as Context, arg4 as Uri)
            }
            1->{
                // The saved-image callback is delivered on the captured executor, not necessarily
                // on the thread running this Runnable.
                val imageCapture = arg1 as ImageCapture
                val outputFileOptions = arg2 as ImageCapture.OutputFileOptions
                val executor = arg3 as Executor
                val imageSavedCallback = arg4 as ImageCapture.OnImageSavedCallback
                imageCapture.takePicture(outputFileOptions, executor, imageSavedCallback)
            }

            2-> {
                val processor = arg1 as DefaultSurfaceProcessor
                val dynamicRange = arg2 as DynamicRange
                // The completer is read from arg4, which is where the secondary constructors below
                // place it.
                val completer = arg4 as CallbackToFutureAdapter.Completer<Void?>
                // Only a RuntimeException is routed into the completer. On success the future
                // completes with null, since its value type is Void.
                try {
                    processor.a.e(dynamicRange)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            // Same sequence as kind 2, applied to the dual-output processor.
            3 ->{
                val processor = arg1 as DualSurfaceProcessor
                val dynamicRange = arg2 as DynamicRange
                val completer = arg4 as CallbackToFutureAdapter.Completer<Void?>
                try {
                    processor.a.e(dynamicRange)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            4-> {
                val audioTrack = arg1 as AudioTrack
                // The listener is nullable, and when it is null no notification is posted at all.
                val audioSinkListener = arg2 as AudioSink.Listener?
                val audioTrackThreadThread = arg3 as Handler
                val audioTrackConfig = arg4 as AudioSink.AudioTrackConfig
                try {
                    // flush runs before release so that queued audio is discarded rather than
                    // played out before the track is freed.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // Posting is skipped once the handler's looper thread has died, because a
                    // message posted there would never run.
                    if (audioSinkListener != null && audioTrackThreadThread.looper.thread.isAlive) {
                        audioTrackThreadThread.post(
                            a_2(13, audioSinkListener, audioTrackConfig)
                        )
                    }
                    // The decrement, the zero test and the clearing of l0 share one lock, so
                    // concurrent releases never act on the same count. For example, with m0 at 2,
                    // one release leaves 1 and stops there; the next takes it to 0 and shuts l0
                    // down and clears it.
                    synchronized(DefaultAudioSink.k0) {
                        DefaultAudioSink.m0--
                        if (DefaultAudioSink.m0 == 0) {
                            DefaultAudioSink.l0.shutdown()
                            DefaultAudioSink.l0 = null
                        }
                    }
                }
            }
            5->{
                // Kinds 5 and 6 differ only in which billing wrapper class handles the call; both
                // receive a Runnable, a product type and a list.
                InAppPurchaseBillingClientWrapperV2V4.c(arg1 as InAppPurchaseBillingClientWrapperV2V4, arg2 as Runnable, arg3 as InAppPurchaseUtils.IAPProductType, arg4 as List<*>)
            }
            6->{
                InAppPurchaseBillingClientWrapperV5V7.b(arg1 as InAppPurchaseBillingClientWrapperV5V7, arg2 as Runnable, arg3 as InAppPurchaseUtils.IAPProductType, arg4 as List<*>)
            }
            7->{
                // Kinds 7 to 9 pass a flexmark node to formatter or renderer code, together with
                // the context and writer it needs.
                NodeRepositoryFormatter.c(arg1 as NodeRepositoryFormatter, arg2 as Node, arg3 as NodeFormatterContext, arg4 as MarkdownWriter)
            }
            8->{
                // Here the writer comes first in arg1, unlike kinds 7 and 9, where the formatter
                // or renderer does.
                CoreNodeFormatter.r(arg1 as MarkdownWriter, arg2 as String?, arg3 as DelimitedLinkNode, arg4 as String?)
            }
            9->{
                CoreNodeRenderer.c(arg1 as CoreNodeRenderer, arg2 as Paragraph, arg3 as NodeRendererContext, arg4 as HtmlWriter)
            }
            10->{
                // The JSONObject sits in arg1 and the listener in arg3, so the capture order must
                // follow this call's parameter order.
                ViewOnClickListener.a(arg1 as JSONObject, arg2 as String, arg3 as ViewOnClickListener, arg4 as String)
            }

            else ->{
                // Every kind not listed above, including any number above 10 or below 0, ends up
                // in this branch.
                val scheduler = arg1 as DefaultScheduler
                val context = arg2 as TransportContext
                val transportScheduleCallback = arg3 as TransportScheduleCallback
                val eventInternal = arg4 as EventInternal
                val logger = DefaultScheduler.f
                try {
                    // The backend is looked up by the key that context.b() returns. A missing
                    // entry is reported through the callback as an IllegalArgumentException rather
                    // than thrown.
                    val transportBackend = scheduler.c[context.b()]
                    if (transportBackend == null) {
                        val error = "Transport backend '" + context.b() + "' is not registered"
                        logger.warning(error)
                        transportScheduleCallback.onSchedule(IllegalArgumentException(error))
                    } else {
                        // The event returned by the backend's decorate, not the original, is what
                        // gets handed on.
                        val toSchedule: EventInternal = transportBackend.decorate(eventInternal)
                        scheduler.e.d(e_2(6, scheduler, context, toSchedule))
                        // Success is reported once the hand-off call returns; the callback waits
                        // for nothing beyond that call.
                        transportScheduleCallback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup, decoration or hand-off is logged and passed
                    // to the callback. If onSchedule(null) itself throws, the callback is invoked
                    // a second time with that exception.
                    logger.warning("Error scheduling event " + e.message)
                    transportScheduleCallback.onSchedule(e)
                }
            }
        }
    }

    /**
     * Builds the kind 3 task, placing the processor in arg1, the range in arg2 and the completer
     * in arg4, which is where run reads them.
     */
    constructor(
        dualSurfaceProcessor: DualSurfaceProcessor,
        dynamicRange:DynamicRange,
        completer: CallbackToFutureAdapter.Completer<Void?>
    ) :this(dualSurfaceProcessor, dynamicRange, emptyMap<Any?, Any?>(), completer, 3)

    /**
     * Same slot mapping as above, but selecting kind 2 for the default processor.
     */
    constructor(
        defaultSurfaceProcessor: DefaultSurfaceProcessor,
        dynamicRange:DynamicRange,
        completer: CallbackToFutureAdapter.Completer<Void?>
    ) :this(defaultSurfaceProcessor, dynamicRange, emptyMap<Any?, Any?>(), completer, 2)
}
