/*
 * Turns pinch gestures into camera zoom. Each scale step multiplies a running ratio, clamps it to
 * the camera's zoom range and applies it.
 */
package com.ellerix.snapsolve.ui.take

import android.view.ScaleGestureDetector
import androidx.camera.core.Camera
import androidx.camera.core.ZoomState
import com.ellerix.uicore.ext.logd
import kotlin.jvm.internal.Ref
import kotlin.ranges.coerceIn

class ZoomScaleListener(
    private val currentZoomRatio: Ref.FloatRef,
    private val camera: Camera
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        logd("setupZoomGesture onScale")
        // The ratio is kept in a caller-owned FloatRef, so it carries over from one gesture to the
        // next.
        currentZoomRatio.element *= detector.scaleFactor
        val zoomState: ZoomState? = camera.cameraInfo.zoomState.value
        // With no zoom state the range falls back to 1 to 10. For example, a ratio of 8 with scale
        // factor 1.5 gives 12, which is clamped to 10.
        val minZoomRatio = zoomState?.minZoomRatio ?: 1.0f
        val maxZoomRatio = zoomState?.maxZoomRatio ?: 10.0f
        currentZoomRatio.element = currentZoomRatio.element.coerceIn(minZoomRatio, maxZoomRatio)
        camera.cameraControl.setZoomRatio(currentZoomRatio.element)
        return true
    }
}
