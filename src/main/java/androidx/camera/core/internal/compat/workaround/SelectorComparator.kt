/*
 * Compares two values in one of two modes picked by kind. With kind 0, session output
 * configurations are ordered by a priority derived from the class that f().j returns. Any other
 * kind passes target and both byte arrays to Cbor.a and returns its result unchanged.
 */
package androidx.camera.core.internal.compat.workaround

import android.media.MediaCodec
import androidx.camera.core.Preview
import androidx.camera.core.impl.SessionConfig
import androidx.credentials.webauthn.Cbor
import java.util.Comparator
import kotlin.jvm.internal.Ref

class SelectorComparator(val target: Any?, val kind: Int) : Comparator<Any?> {
  override fun compare(o1: Any?, o2: Any?): Int {
    return when (kind) {
      0 -> {
        // A target that is not a SurfaceSorter throws ClassCastException here, even though the
        // comparison below never reads it.
        target as SurfaceSorter
        val outputConfig1 = o1 as SessionConfig.OutputConfig
        val outputConfig2 = o2 as SessionConfig.OutputConfig
        val className1 = outputConfig1.f().j
        // Preview surfaces sort first, media codec surfaces last, all others in between.
        val priority1 =
          when (className1) {
            MediaCodec::class.java -> 2
            Preview::class.java -> 0
            else -> 1
          }
        val className2 = outputConfig2.f().j
        val priority2 =
          when (className2) {
            MediaCodec::class.java -> 2
            Preview::class.java -> 0
            else -> 1
          }
        // Priorities lie in 0..2, so the difference lies in -2..2 and cannot overflow. For
        // example, Preview (0) against MediaCodec (2) gives -2, so the preview config comes first.
        priority1 - priority2
      }
      else -> {
        Cbor.a(target as Ref.ObjectRef<*>, o1 as ByteArray, o2 as ByteArray)
      }
    }
  }
}
