/*
 * A Runnable whose mode picks a task on a DefaultSurfaceProcessor. Mode 0 queues a pending
 * snapshot, mode 1 sends an event built from an output to a consumer held in an AtomicReference,
 * and mode 2 registers an output surface with the renderer. Any other mode turns a SurfaceRequest
 * into an input SurfaceTexture bound to the renderer's texture. The input path counts open inputs
 * in field i, and h decrements that count when the request completes.
 */
package androidx.camera.core.processing;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.util.GLUtils;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class b implements Runnable
 {
 	public final int a;

 	public final Object b;
	public final Object c;
	
	public b(int mode, Object target, Object payload) {
		this.a = mode;

		this.b = target;
		this.c = payload;
	}

	@Override
	public final void run() {
		switch (a) {
		case 2:
			DefaultSurfaceProcessor processor2 = (DefaultSurfaceProcessor) b;
			SurfaceOutput surfaceOutput = (SurfaceOutput) c;
			// The output provides its Surface on the processor's executor in field c, with d_2 as
			// the listener that later closes the output and unregisters the Surface.
			Surface surface = surfaceOutput.d0(processor2.c,
					new d_2(processor2, surfaceOutput));
			OpenGlRenderer openGLRenderer = processor2.a;
			openGLRenderer.g(surface);
			// d_2 removes from this same map, so an output whose Surface was never stored here is
			// skipped on close.
			processor2.h.put(surfaceOutput, surface);
			return;

		case 1:
			SurfaceOutputImpl surfaceOutputImpl = (SurfaceOutputImpl) b;
			((Consumer) ((AtomicReference) c).get()).accept(
					SurfaceOutput.Event.c(surfaceOutputImpl));
			return;

		case 0:
			DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) b;
			AutoValue_DefaultSurfaceProcessor_PendingSnapshot pendingSnapshot = (AutoValue_DefaultSurfaceProcessor_PendingSnapshot) c;
			processor.k.add(pendingSnapshot);
			return;
		}

		DefaultSurfaceProcessor requestProcessor = (DefaultSurfaceProcessor) b;
		SurfaceRequest surfaceRequest = (SurfaceRequest) c;
		// The input is counted as open before setup; h decrements the count when the request
		// completes.
		requestProcessor.i++;
		OpenGlRenderer renderer = requestProcessor.a;
		GLUtils.d(renderer.a, true);
		GLUtils.c(renderer.c);
		// The SurfaceTexture is bound to the renderer's texture name m, so frames written to the
		// input Surface land in the texture the renderer draws from.
		int textureName = renderer.m;
		SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
		Size resolution = surfaceRequest.b;
		surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
		Surface inputSurface = new Surface(surfaceTexture);
		Executor executor = requestProcessor.c;
		// g switches the renderer between the YUV and default input formats as transformation info
		// arrives for this request.
		surfaceRequest.b(executor, new g(requestProcessor, surfaceRequest));
		surfaceRequest.a(inputSurface, executor, new h(requestProcessor, surfaceRequest, surfaceTexture, inputSurface));
		// Registered last, after the Surface is handed over: the processor is the frame listener,
		// and field d is the Handler the callback runs on.
		surfaceTexture.setOnFrameAvailableListener(requestProcessor, requestProcessor.d);
	}

}
