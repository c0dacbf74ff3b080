/*
 * A Runnable that, in mode 0, reposts itself in mode 1 onto the executor from
 * CameraXExecutors.d(). In mode 1, it calls f on the edge unless the edge's n flag is set.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public final class k implements Runnable {

    public final int a;
    public final SurfaceEdge b;

    public k(SurfaceEdge surfaceEdge, int mode) {
        this.a = mode;
        this.b = surfaceEdge;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                CameraXExecutors.d().execute(
                        new k(this.b, 1));
                return;
            default:
                SurfaceEdge surfaceEdge = this.b;
                // The flag is read when the mode 1 task runs, not when it was posted, so a flag
                // set in between stops the call.
                if (!surfaceEdge.n) {
                    surfaceEdge.f();
                }
        }
    }
}
