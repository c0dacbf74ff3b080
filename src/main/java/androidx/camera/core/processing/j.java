/*
 * A Runnable that stores new values into a SurfaceEdge's fields i and h, and calls g() only if at
 * least one of them changed.
 */
package androidx.camera.core.processing;

public final class j implements Runnable {

    public final SurfaceEdge a;
    public final int b;
    public final int c;

    public j(SurfaceEdge surfaceEdge, int width, int height) {
        this.a = surfaceEdge;
        this.b = width;
        this.c = height;
    }

    @Override
    public final void run() {
        boolean z;

        SurfaceEdge surfaceEdge = this.a;
        int width = this.b;
        // Example: with i=640 and h=480, running with 640 and 480 calls nothing, while 640 and 360
        // sets h to 360 and calls g once.
        if (surfaceEdge.i != width) {

            surfaceEdge.i = width;
            z = true;
        } else {
            z = false;
        }
        int height = this.c;
        if (surfaceEdge.h != height) {
            surfaceEdge.h = height;
            z = true;
        }
        // Only notify when one of the values actually changed.
        if (z) {
            surfaceEdge.g();
        }
    }
}
