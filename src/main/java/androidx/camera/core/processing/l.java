/*
 * A Runnable that calls a on a DeferrableSurface in mode 0 and b in any other mode, so either call
 * can be posted to an executor.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.DeferrableSurface;

public final class l implements Runnable {

    public final int a;
    public final DeferrableSurface b;

    public l(DeferrableSurface deferrableSurface, int mode) {
        this.a = mode;
        this.b = deferrableSurface;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                this.b.a();
                return;
            default:
                this.b.b();
        }
    }

}
