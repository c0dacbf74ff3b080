/*
 * Runs either the pre-capture step (kind 0) or the post-capture step (any other kind) of a camera
 * capture pipeline once its future is available.
 */
package androidx.camera.core.streamsharing;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class CapturePipelineFunction implements AsyncFunction, StreamSharing.Control {
    /**
     * For apply, this must be a ListenableFuture of CameraCapturePipeline; MultiCallbackAdapter
     * instead reads it as a StreamSharing.
     */
    public final Object pipelineFuture;
    public final int kind;

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final ListenableFuture apply(Object obj) throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0:
                // get() blocks the calling thread until the pipeline future finishes, and it
                // rethrows a failure as ExecutionException.
                return ((CameraCapturePipeline) ((ListenableFuture) this.pipelineFuture).get()).invokePreCapture();
            default:
                return ((CameraCapturePipeline) ((ListenableFuture) this.pipelineFuture).get()).invokePostCapture();
        }
    }

    public CapturePipelineFunction(Object obj, int i) {
        this.kind = i;
        this.pipelineFuture = obj;
    }
}
