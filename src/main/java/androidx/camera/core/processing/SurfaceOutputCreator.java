/*
 * Turns a ready Surface into a SurfaceOutputImpl as the async step of a future chain, using the
 * rotation and camera input info captured at construction. apply first calls d() on the settable
 * surface and then builds the output. It registers a task on the output's j field to run on
 * CameraXExecutors.a(), and then links the output to the surface as its single consumer. A
 * DeferrableSurface.SurfaceClosedException thrown by these steps becomes a failed future rather
 * than a thrown error.
 */
package androidx.camera.core.processing;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SurfaceOutputCreator implements AsyncFunction {
    public final SurfaceEdge.SettableSurface settableSurface;
    public final SurfaceEdge surfaceEdge;
    public final int targetRotation;
    public final SurfaceOutput.CameraInputInfo cameraInputInfo;
    public final SurfaceOutput.CameraInputInfo secondaryCameraInputInfo;

    public SurfaceOutputCreator(SurfaceEdge surfaceEdge, SurfaceEdge.SettableSurface settableSurface, int targetRotation, SurfaceOutput.CameraInputInfo cameraInputInfo, SurfaceOutput.CameraInputInfo secondaryCameraInputInfo) {
        this.surfaceEdge = surfaceEdge;
        this.settableSurface = settableSurface;
        this.targetRotation = targetRotation;
        this.cameraInputInfo = cameraInputInfo;
        this.secondaryCameraInputInfo = secondaryCameraInputInfo;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        SurfaceEdge.SettableSurface settableSurface = this.settableSurface;
        SurfaceEdge surfaceEdge = this.surfaceEdge;
        Surface surface = (Surface) obj;
        // A null input fails here with NullPointerException before any surface or output state is
        // touched.
        Objects.requireNonNull(surface);
        int targetRotation = this.targetRotation;
        SurfaceOutput.CameraInputInfo cameraInputInfo = this.cameraInputInfo;
        SurfaceOutput.CameraInputInfo secondaryCameraInputInfo = this.secondaryCameraInputInfo;
        try {
            settableSurface.d();
            SurfaceOutputImpl surfaceOutputImpl = new SurfaceOutputImpl(surface, targetRotation, surfaceEdge.g.e(), cameraInputInfo, secondaryCameraInputInfo);
            SettableSurfaceTask settableSurfaceTask = new SettableSurfaceTask(settableSurface, 1);
            Executor executor = CameraXExecutors.a();
            surfaceOutputImpl.j.p(settableSurfaceTask, executor);
            // Each SettableSurface accepts one consumer, so a second apply on the same surface
            // fails this precondition.
            Preconditions.g("Consumer can only be linked once.", settableSurface.r == null);
            settableSurface.r = surfaceOutputImpl;
            return Futures.g(surfaceOutputImpl);
        } catch (DeferrableSurface.SurfaceClosedException e) {
            // The closed-surface exception becomes the future's failure, so callers see it through
            // the future rather than as a throw.
            return Futures.e(e);
        }
    }
}
