/*
 * A Runnable for a SurfaceEdge.SettableSurface. Mode 0 calls a, mode 1 calls b, and any other mode
 * calls b on the attached output, if there is one, and then calls c on field p only when q_2 is
 * null.
 */
package androidx.camera.core.processing;

public final class i implements Runnable
 {
    public final int a;
    public final SurfaceEdge.SettableSurface b;

    public i(SurfaceEdge.SettableSurface settableSurface, int mode) {
        this.a = mode;
        this.b = settableSurface;
    }

    @Override
    public final void run() {
        switch (this.a) {
        case 0:
            this.b.a();
            return;

        case 1:
            this.b.b();
            return;
        }

        SurfaceEdge.SettableSurface settableSurface = this.b;
        SurfaceOutputImpl surfaceOutput = settableSurface.r;
        if (surfaceOutput != null) {
            surfaceOutput.b();
        }

        if (settableSurface.q_2 == null) {
            settableSurface.p.c();
        }
    }
}
