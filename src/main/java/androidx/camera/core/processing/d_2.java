/*
 * A listener for a SurfaceOutput attached to a DefaultSurfaceProcessor. On any event, it closes
 * the output, removes the output's Surface from the processor's map and, if a Surface was there,
 * has the renderer drop it. Because the entry is removed first, a second event for the same output
 * finds nothing and skips the renderer call.
 */
package androidx.camera.core.processing;

import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.util.GLUtils;
import androidx.core.util.Consumer;

public final class d_2 implements Consumer {
    public final DefaultSurfaceProcessor a;
    public final SurfaceOutput b;

    public d_2(DefaultSurfaceProcessor processor, SurfaceOutput surfaceOutput) {
        this.a = processor;
        this.b = surfaceOutput;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceOutput.Event event = (SurfaceOutput.Event) obj;
        SurfaceOutput surface = this.b;
        surface.close();
        DefaultSurfaceProcessor processor = this.a;
        Surface inputSurface = (Surface) processor.h.remove(surface);
        if (inputSurface != null) {
            OpenGlRenderer openGLRenderer = processor.a;
            GLUtils.d(openGLRenderer.a, true);
            GLUtils.c(openGLRenderer.c);

            openGLRenderer.i(inputSurface, true);

        }
    }
}
