/*
 * A single class whose int field selects behaviour for whichever callback interface it is called
 * through. It can act as a preview surface provider that backs each request with a detached
 * SurfaceTexture, a label formatter, a cache-key builder, an encoder factory, a colour-space
 * transfer function, a text inclusion test, a visual text filter, a pause check or a listener
 * event. Of these, only invoke(double), isIncluded and invoke(Object) switch on the field, and
 * each falls back to a default branch for any value it does not list. The surface provider hands
 * release of its Surface and texture to a b instance built in mode 0.
 */
package androidx.camera.core.internal;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class a_2
		implements Preview.SurfaceProvider,
		SurfaceRequest.TransformationInfoListener,
		androidx.camera.video.internal.encoder.EncoderFactory,
		androidx.camera.video.internal.encoder.OutputConfig,

		androidx.compose.ui.graphics.colorspace.DoubleFunction,
		androidx.compose.runtime.ShouldPauseCallback,
		androidx.compose.ui.text.TextInclusionStrategy,
		VisualTransformation,
		com.google.common.base.Function,

		androidx.media3.datasource.cache.CacheKeyFactory,
		ListenerSet.Event
{
	/**
	 * Selects the branch in the switching methods; it is final, so it is fixed at construction.
	 */
	public final int a;

	public a_2(int mode) {
		this.a = mode;
	}

	@Override
	public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
		android.graphics.SurfaceTexture surfaceTexture = new android.graphics.SurfaceTexture(0);
		Size resolution = surfaceRequest.b;
		// The buffer size is set to the requested resolution before the Surface is wrapped, so
		// frames written to it have that size.
		surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
		// Detaching leaves the texture bound to no GL context, so this provider needs none to
		// accept frames.
		surfaceTexture.detachFromGLContext();
		Surface surface = new Surface(surfaceTexture);
		// The b callback in mode 0 releases both the Surface and the texture once the request
		// reports a result, whatever that result is.
		surfaceRequest.a(surface, androidx.camera.core.impl.utils.executor.CameraXExecutors.a(),
				new b(0, surface, surfaceTexture));
	}

	@Override
	public Object apply(Object obj) {
		Label label = (Label)obj;
		// Reading the static field makes sure Format is initialized.
		int i = Format.O;
		// Joins the two label fields with a colon and a space, so values "x" and "y" give "x: y".
		return  label.a + ": " + label.b;
	}

	@Override
	public String buildCacheKey(DataSpec dataSpec) {
		// A custom key set on the DataSpec is used first; otherwise the key is the string form of
		// field a, so two requests with equal a share a cache entry.
		String customCacheKey = dataSpec.h;
		return customCacheKey != null ? customCacheKey : dataSpec.a.toString();
	}

	@Override
	public androidx.camera.video.internal.encoder.EncoderImpl c(
			java.util.concurrent.Executor executor, androidx.camera.video.internal.encoder.VideoEncoderConfig videoEncoderConfig) throws androidx.camera.video.internal.encoder.InvalidConfigException {
		// Builds a new encoder on every call; an InvalidConfigException from the constructor
		// reaches the caller unchanged.
		return new androidx.camera.video.internal.encoder.EncoderImpl(executor, videoEncoderConfig);
	}

	@Override
	public void onTransformationInfoUpdated(SurfaceRequest.TransformationInfo transformationInfo) {
	}

	@Override
	public TransformedText filter(AnnotatedString annotatedString) {
		return VisualTransformation.Companion.a(annotatedString);
	}

	@Override
	public double invoke(double d) {
		// Modes 4 to 9 each pick one of six ColorSpaces functions, and any other mode uses Rgb.f;
		// for example, mode 7 returns ColorSpaces.c(d) and mode 20 returns Rgb.f(d).
		switch (a) {
		case 4:
			return ColorSpaces.a(d);
		case 5:
			return ColorSpaces.e(d);
		case 6:
			return ColorSpaces.f(d);
		case 7:
			return ColorSpaces.c(d);
		case 8:
			return ColorSpaces.b(d);
		case 9:
			return ColorSpaces.d(d);
		default:
			return Rgb.f(d);
		}
	}

	@Override
	public boolean isIncluded(Rect outParent, Rect outChild) {
		// Mode 12 uses Companion.c and mode 13 uses Companion.a; every other mode, including 0,
		// uses Companion.b.
		switch (a) {
		case 12:
			return TextInclusionStrategy.Companion.c(outParent, outChild);
		case 13:
			return TextInclusionStrategy.Companion.a(outParent, outChild);
		default:
			return TextInclusionStrategy.Companion.b(outParent, outChild);
		}
	}

	@Override
	public boolean shouldPause() {
		// The pause decision comes wholly from a static check on LayoutNodeSubcompositionsState.
		return LayoutNodeSubcompositionsState.a();
	}

	public a_2(int i, long l, AnalyticsListener.EventTime eventTime) {
		// Pins the mode to 20, whatever arguments are passed.
		this.a = 20;
	}

	@Override
	public void invoke(Object obj) {
		AnalyticsListener analyticsListener = (AnalyticsListener) obj;
		// Each branch, including the default, calls getClass on the listener, which throws
		// NullPointerException when the listener is null.
		switch (this.a) {
		case 18:
			analyticsListener.getClass();
			break;
		case 19:
			analyticsListener.getClass();
			break;
		case 20:
			analyticsListener.getClass();
			break;
		case 21:
			analyticsListener.getClass();
			break;
		case 22:
			analyticsListener.getClass();
			break;
		case 23:
			analyticsListener.getClass();
			break;
		case 24:
			analyticsListener.getClass();
			break;
		case 25:
			analyticsListener.getClass();
			break;
		case 26:
			analyticsListener.getClass();
			break;
		case 27:
			analyticsListener.getClass();
			break;
		case 28:
			analyticsListener.getClass();
			break;
		default:
			analyticsListener.getClass();
			break;
		}
	}

	public a_2(AnalyticsListener.EventTime eventTime, long l) {
		// Pins the mode to 19, whatever arguments are passed.
		this.a = 19;
	}

	public a_2(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
		// Here the mode comes from the last argument.
		this.a = i;
	}

	public a_2(AnalyticsListener.EventTime eventTime, Object obj, int i) {
		this.a = i;
	}

	public a_2(Object obj, int i) {
		// The mode comes from the second argument, so callers choose the branch directly.
		this.a = i;
	}
}
