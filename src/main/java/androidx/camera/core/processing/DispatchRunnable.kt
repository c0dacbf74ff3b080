/*
 * Packs one deferred call into a Runnable: kind picks the branch that run takes, and arg0 to arg2
 * hold that branch's operands. The arguments are cast only when run executes, so a wrong argument
 * type shows up as a ClassCastException then, not at construction. Kinds 0 and 2 choose between
 * two runnables using a flag on a surface processor. Kinds 3 to 5 forward format or exception
 * events through event dispatchers, and the remaining kinds hand all three arguments to helper
 * functions.
 */
package androidx.camera.core.processing

import android.content.Context
import android.os.Bundle
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.vladsch.flexmark.ast.Heading
import com.vladsch.flexmark.html.HtmlWriter
import com.vladsch.flexmark.html.renderer.CoreNodeRenderer
import com.vladsch.flexmark.html.renderer.NodeRendererContext
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * Kinds 0 to 9 each map to their own branch; any other value, including a negative one, runs the
 * heading renderer branch.
 */
class DispatchRunnable(
  val kind: Int,
  val arg0: Any?,
  val arg1: Any?,
  val arg2: Any?,
) : Runnable {

  override fun run() {
    when (kind) {
      0 ->
        run {
          val outputSurfaceProcessor = arg0 as DefaultSurfaceProcessor
          val command = arg1 as Runnable
          val fallback = arg2 as Runnable
          // The flag is read when run executes, not when the runnable is built, so it reflects the
          // processor's state at dispatch time.
          if (outputSurfaceProcessor.j) {
            command.run()
          } else {
            fallback.run()
          }
        }
      1 -> (arg0 as SurfaceProcessorNode).a(arg1 as SurfaceEdge, arg2 as Map.Entry<*, *>)
      2 ->
        run {
          val outputSurfaceProcessor = arg0 as DualSurfaceProcessor
          val command = arg1 as Runnable
          val fallback = arg2 as Runnable
          if (outputSurfaceProcessor.f) {
            command.run()
          } else {
            fallback.run()
          }
        }
      // Kinds 3 and 5 differ only in the dispatcher type and in calling g rather than r on its b
      // field; both pass the format and the decoder reuse evaluation.
      3 ->
        (arg0 as AudioRendererEventListener.EventDispatcher).let {
          it.b.g(arg1 as Format, arg2 as DecoderReuseEvaluation)
        }
      4 ->
        (arg0 as DrmSessionEventListener.EventDispatcher).let {
          (arg1 as DrmSessionEventListener).Q(it.a, it.b, arg2 as Exception)
        }
      5 ->
        (arg0 as VideoRendererEventListener.EventDispatcher).let {
          it.b.r(arg1 as Format, arg2 as DecoderReuseEvaluation)
        }
      6 ->
        InAppPurchaseAutoLogger.a(
          arg0 as Ref.ObjectRef<*>,
          arg1 as InAppPurchaseUtils.BillingClientVersion,
          arg2 as Context,
        )
      7 ->
        Task.Companion.a(
          arg0 as CancellationToken,
          arg1 as TaskCompletionSource<Any?>,
          arg2 as Callable<Any?>,
        )
      8 ->
        CustomTabLoginMethodHandler.a(
          arg0 as CustomTabLoginMethodHandler,
          arg1 as LoginClient.Request,
          arg2 as Bundle?,
        )
      9 ->
        NativeAppLoginMethodHandler.a(
          arg0 as NativeAppLoginMethodHandler,
          arg1 as LoginClient.Request,
          arg2 as Bundle?,
        )
      else ->
        CoreNodeRenderer.g(
          arg0 as HtmlWriter,
          arg1 as Heading,
          arg2 as NodeRendererContext,
        )
    }
  }
}
