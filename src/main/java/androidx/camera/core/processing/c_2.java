/*
 * A Runnable whose mode picks one action on the held object. Mode 3 sets a flag on a
 * DefaultSurfaceProcessor and calls its c, mode 2 calls c on a SurfaceRequest, mode 1 closes a
 * SurfaceOutput, and mode 0 fails a future completer. Any other mode calls c on every edge in a
 * SurfaceProcessorNode's map.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.AbstractMap;
import java.util.Collection;

public final class c_2 implements Runnable
 {

 	public final int a;

 	public final Object b;
	
	public c_2(Object target, int mode) {
		this.a = mode;

		this.b = target;
	}

	@Override
	public final void run() {
		switch (a) {
		case 3:
			DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) b;
			// The flag is set before c() runs, so c already sees it.
			defaultSurfaceProcessor.j = true;
			defaultSurfaceProcessor.c();
			return;

		case 2:
			((SurfaceRequest) b).c();
			return;

		case 1:
			((SurfaceOutput) b).close();
			return;

		case 0:
			((CallbackToFutureAdapter.Completer) b).d(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
			return;
		}

		SurfaceProcessorNode surfaceProcessorNode = (SurfaceProcessorNode) b;

		AbstractMap outputEdges =
				surfaceProcessorNode.c;
		// A null map means no output edges are set, so there is nothing to act on.
		if (outputEdges != null) {
			for (SurfaceEdge edge : (Collection<SurfaceEdge>) outputEdges.values()) {
				edge.c();
			}
		}
	}
}
