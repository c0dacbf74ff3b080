package com.ellerix.snapsolve.ui.take

import android.util.Size
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.utils.CameraOrientationUtil
import com.ellerix.snapsolve.utils.ImageUtil
import kotlinx.coroutines.flow.FlowCollector

class OrientationFlowCollector(private val activity: TakePhotoActivity) : FlowCollector<Int> {
    /**
     * Keeps the capture use case's target rotation and the on-screen controls in step with device
     * orientation.
     */
    override suspend fun emit(value: Int) {
        // Only while the take page (state 0) is shown and the camera is ready
        if (activity.vm.pageState.value.state != 0 || activity.isFinishing || !activity.isInitCamera) {
            return
        }

        // 同步imageCapture的旋转角度
        run {
            val useCase = activity.imageCapture
            // Desired rotation, taken from the system orientation value.
            val old_rotate = ImageUtil.rotation(value) //使用systemOrientation
            // Kept so the crop rect can later be turned by the difference between the old and new
            // rotation.
            val old_rotate2 = useCase.j()
            val imageOutputConfig = useCase.f as ImageOutputConfig
            // -1 is the fallback returned when no target rotation is set; that case is treated as
            // needing an update.
            val oldTargetRotation = imageOutputConfig.s(-1)
            if (oldTargetRotation == -1 || oldTargetRotation != old_rotate) {
                val old_config = useCase.k(useCase.e)
                val currentConfig = (old_config as ImageCapture.Builder).d() as ImageOutputConfig
                val currentTargetRotation = currentConfig.s(-1)

                // Update only if the rotation is not the same as what the UseCase has been set to.
                // Stay consistent with the rotation value set by the configuration and set it
                // to the UseCase again if the UseCase has been rotated by external caller.
                if (currentTargetRotation == -1 || currentTargetRotation != old_rotate) {
                    // 更改target rotation
                    (old_config as ImageOutputConfig.Builder).a(old_rotate)
                }

                // Only a real change, with both rotations known, can swap the output size.
                if (currentTargetRotation != -1 && old_rotate != -1 && currentTargetRotation != old_rotate) {
                    val oldRotationDegrees =
                        CameraOrientationUtil.b(currentTargetRotation)
                    // A 90 or 270 degree difference swaps portrait and landscape, e.g. 0 to 90
                    // gives 90 % 180 == 90, while 0 to 180 gives 0.
                    if ((Math.abs(
                            CameraOrientationUtil.b(old_rotate) -
                                    oldRotationDegrees
                        ) % 180 == 90)
                    ) {
                        // Extract original dimensions
                        val resolution = currentConfig.n()
                        // Without a configured resolution there is nothing to swap, and the size
                        // is left as set.
                        if (resolution != null) {
                            // Update target output size config
                            (old_config as ImageOutputConfig.Builder).c(
                                Size(
                                    resolution.height, resolution.width
                                )
                            )
                        }
                    }
                }

                // The rebuilt config replaces the use case's config before the merged config is
                // derived from it.
                useCase.e = old_config.d()

                val currentCamera = useCase.b()
                // With no bound camera there is nothing to merge, so the use case config is used
                // as is.
                if (currentCamera == null) {
                    useCase.f = useCase.e
                } else {
                    useCase.f = useCase.n(
                        currentCamera.d(),
                        useCase.d,
                        useCase.h
                    )
                }

                // Need to update crop rect in case it was re-calculated if the orientation was
                // updated.
                if (useCase.t != null) {
                    val oldRotationDegrees2 =
                        CameraOrientationUtil.b(old_rotate2)
                    val newRotationDegrees2 =
                        CameraOrientationUtil.b(old_rotate)
                    // The crop rect is turned by the absolute difference of the two rotations,
                    // e.g. 0 to 270 gives 270.
                    useCase.t = androidx.camera.core.internal.utils.ImageUtil.b(
                        Math.abs(newRotationDegrees2 - oldRotationDegrees2),
                        useCase.t
                    )
                }

            }
        }
        // The controls are rotated even when the capture rotation already matched.
        activity.toggleRotation(activity.mBinding.takeAreaIv, value)
        activity.toggleRotation(activity.mBinding.hintTv, value)
        activity.toggleRotation(activity.mBinding.hintLayout, value)
        activity.toggleRotation(activity.mBinding.closeIv, value)
        activity.toggleRotation(activity.mBinding.flashIv, value)
        activity.toggleRotation(activity.mBinding.scaleTv, value)
    }
}
