/*
 * A transformation listener that keeps the processor's renderer input format in step with one
 * surface request. It picks YUV only when both the request's field c and the transformation info
 * report true, and the default format otherwise.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.util.GLUtils;

public final class g implements SurfaceRequest.TransformationInfoListener
 {
    public final DefaultSurfaceProcessor a;
    public final SurfaceRequest b;

    public g(DefaultSurfaceProcessor processor, SurfaceRequest request) {
        this.a = processor;
        this.b = request;
    }

    @Override
    public final void onTransformationInfoUpdated(SurfaceRequest.TransformationInfo transformationInfo) {
        OpenGlRenderer openGLRenderer;
        GLUtils.InputFormat inputFormat;

        SurfaceRequest surfaceRequest = this.b;
        if (surfaceRequest.c.a() && transformationInfo.e()) {
            inputFormat = GLUtils.InputFormat.YUV;
        } else {
            inputFormat = GLUtils.InputFormat.DEFAULT;
        }
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.a;
        openGLRenderer = defaultSurfaceProcessor.a;
        GLUtils.d(openGLRenderer.a, true);
        GLUtils.c(openGLRenderer.c);

        // The renderer is rebuilt only on a real change: YUV after DEFAULT calls k(m), while
        // DEFAULT after DEFAULT only stores nothing and returns.
        if (openGLRenderer.l != inputFormat) {
            openGLRenderer.l = inputFormat;
            openGLRenderer.k(openGLRenderer.m);
        }
    }
}
