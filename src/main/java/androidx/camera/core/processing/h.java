/*
 * The completion callback for an input surface created by a DefaultSurfaceProcessor. Whatever the
 * result, it clears two request fields under the request's lock and stops and releases the
 * SurfaceTexture and Surface. It then decrements the processor's input count and calls c on the
 * processor.
 */
package androidx.camera.core.processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class h implements Consumer {
    public final DefaultSurfaceProcessor a;
    public final SurfaceRequest b;
    public final SurfaceTexture c;
    public final Surface d;

    public h(DefaultSurfaceProcessor processor, SurfaceRequest request, SurfaceTexture texture, Surface surface) {
        this.a = processor;
        this.b = request;
        this.c = texture;
        this.d = surface;
    }

    @Override
    public final void accept(Object obj) {
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.a;
        SurfaceRequest surfaceRequest = this.b;
        SurfaceTexture surfaceTexture = this.c;
        Surface surface = this.d;
        SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
        defaultSurfaceProcessor.getClass();
        // Both fields are cleared inside one block on the lock object, so code locking on it never
        // sees just one of them null.
        synchronized (surfaceRequest.a) {
            surfaceRequest.n = null;
            surfaceRequest.o = null;
        }
        // The frame listener is removed before release, so the processor gets no more frame
        // callbacks for this texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // Pairs with the increment made when the input was created, so c() runs with the lowered
        // count.
        defaultSurfaceProcessor.i--;
        defaultSurfaceProcessor.c();
    }
}
