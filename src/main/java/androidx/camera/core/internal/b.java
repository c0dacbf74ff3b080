/*
 * A Consumer whose mode selects one of three actions on two captured objects. Mode 0 releases a
 * Surface and its SurfaceTexture once a surface request completes, and mode 1 closes a
 * dual-processor output and frees that output's renderer surface. Any other mode forwards a
 * configuration change for an activity to SidecarCompat.
 */
package androidx.camera.core.internal;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.OpenGlRenderer;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.util.GLUtils;
import androidx.core.util.Consumer;
import androidx.window.layout.adapter.sidecar.SidecarCompat;

public final class b implements Consumer
{
	/**
	 * Modes 0 and 1 are handled in the switch; any other value falls through to the SidecarCompat
	 * call.
	 */
	public final int a;

	public final Object b;
	public final Object c;

	public b(int mode, Object target, Object context) {
		this.a = mode;

		this.b = target;
		this.c = context;
	}

	@Override
	public final void accept(Object obj) {
		switch (a) {
		case 1:
			DualSurfaceProcessor dualSurfaceProcessor = (DualSurfaceProcessor) b;
			SurfaceOutput output = (SurfaceOutput) c;
			SurfaceOutput.Event event = (SurfaceOutput.Event) obj;
			// The output is closed before its map entry is removed.
			output.close();
			Surface inputSurface = (Surface) dualSurfaceProcessor.h.remove(output);
			// When the map had no entry for this output, the renderer is left untouched.
			if (inputSurface != null) {
				OpenGlRenderer openGLRenderer = dualSurfaceProcessor.a;
				GLUtils.d(openGLRenderer.a, true);
				GLUtils.c(openGLRenderer.c);

				openGLRenderer.i(inputSurface, true);
			}
			return;

		case 0:
			Surface surface = (Surface) b;
			SurfaceTexture surfaceTexture = (SurfaceTexture) c;
			SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
			// The Result is not inspected, so both objects are released on any outcome.
			surface.release();
			surfaceTexture.release();
			return;
		}
		SidecarCompat.a((SidecarCompat) b, (Activity) c, (Configuration) obj);
	}
}
