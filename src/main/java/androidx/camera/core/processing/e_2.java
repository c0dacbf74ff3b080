/*
 * A multi-purpose callback whose methods each cast the three captured objects to the types they
 * need. attachCompleter starts GL renderer setup on a default or dual surface processor, depending
 * on the mode. accept and invoke forward load data to media listeners, and execute passes a
 * transport context and event to two scheduler members. onComplete hands a review task to
 * GooglePlayReviews, and then copies a task's outcome into a completion source. The caller must
 * build the instance with objects that match the method that will be called.
 */
package androidx.camera.core.processing;

import android.app.Activity;

import androidx.camera.camera2.internal.v;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import app.dispatch.TaskRunnable;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewManager;
import com.ellerix.chatart.google.GooglePlayReviews;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class e_2
 implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, Consumer, Continuation
 , OnCompleteListener, SynchronizationGuard.CriticalSection
 {

 	/**
 	 * Read only by attachCompleter: 0 selects the DefaultSurfaceProcessor branch, and any other
 	 * value selects the dual-processor branch.
 	 */
 	public final int a;

 	/**
 	 * d holds the first captured object, and b and c hold the second and third; each method casts
 	 * them to the types it expects.
 	 */
 	public final Object d;
	public final Object b;
	public final Object c;
	
	public e_2(int mode, Object first, Object second, Object third) {
		this.a = mode;

		this.d = first;
		this.b = second;
		this.c = third;
	}

	@Override
	public void accept(Object obj) {
		// d must be an EventDispatcher, b a MediaPeriodId and c a MediaLoadData; any other mix
		// throws ClassCastException.
		MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) d;
		((MediaSourceEventListener) obj).J(eventDispatcher.a,
				(MediaSource.MediaPeriodId)b, (MediaLoadData)c);
	}

	@Override
	public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		switch (a) {
		case 0:
			DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) d;
			DynamicRange dynamicRange2 = (DynamicRange) b;
			Map map2 = Collections.EMPTY_MAP;
			// Both branches pass a TaskRunnable carrying the dynamic range and the completer, with
			// v(1) as the second task.
			defaultSurfaceProcessor.d(new TaskRunnable(defaultSurfaceProcessor, dynamicRange2, completer),
					new v(1));
			break;

		default:
			DualSurfaceProcessor dualSurfaceProcessor = (DualSurfaceProcessor) d;
			DynamicRange dynamicRange = (DynamicRange) b;
			Map map = Collections.EMPTY_MAP;
			dualSurfaceProcessor.d(new TaskRunnable(dualSurfaceProcessor, dynamicRange, completer),
					new v(1));
			break;
		}
		// The debug tag CallbackToFutureAdapter attaches to the returned future.
		return "Init GlRenderer";

	}

	@Override
	public Object execute() {
		DefaultScheduler defaultScheduler = (DefaultScheduler) d;
		TransportContext transportContext = (TransportContext) b;
		EventInternal eventInternal = (EventInternal) c;

		// Runs as the synchronization guard's critical section; the same context goes to both
		// scheduler members, and null is returned because there is no result.
		defaultScheduler.d.w0(transportContext, eventInternal);
		defaultScheduler.a.b(transportContext, 1);
		return null;
	}

	@Override
	public void invoke(Object obj) {
		AnalyticsListener analyticsListener = (AnalyticsListener) obj;
		// Matches the layout of the third constructor: d is the event time, b the load data and c
		// the I/O error.
		analyticsListener.I((AnalyticsListener.EventTime)d, (MediaLoadData)b, (IOException)c);
	}

	@Override
	public void onComplete(Task task) {
		GooglePlayReviews.onReviewRequestCompleted((ReviewManager)d,
				(Activity)b, (GooglePlayReviews.GooglePlayFlowListener)c, task);
	}

	@Override
	public Object then(Task task) {
		TaskCompletionSource taskCompletionSource = (TaskCompletionSource) d;
		AtomicBoolean atomicBoolean = (AtomicBoolean) b;
		CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) c;

		// Success is checked first. A task that failed with no exception, as a cancelled task
		// does, cancels the token only on the second such call, because getAndSet returns the old
		// value: the first call flips false to true and does nothing, and the next sees true and
		// cancels.
		if (task.isSuccessful()) {
			// trySetResult keeps only the first outcome, so a later task finishing cannot
			// overwrite it.
			taskCompletionSource.trySetResult(task.getResult());
		} else if (task.getException() != null) {
			taskCompletionSource.trySetException(task.getException());
		} else if (atomicBoolean.getAndSet(true)) {
			cancellationTokenSource.cancel();
		}
		// Returns an already finished task, so the continuation chain has nothing to wait on.
		return Tasks.forResult(null);
	}

	public e_2(DefaultSurfaceProcessor defaultSurfaceProcessor,
	DynamicRange dynamicRange) {
		// Mode 0 sends attachCompleter down the DefaultSurfaceProcessor branch.
		this.a = 0;
		Map map2 = Collections.emptyMap();
		this.d = defaultSurfaceProcessor;
		this.b = dynamicRange;
		this.c = map2;
	}

	public e_2(DualSurfaceProcessor dualSurfaceProcessor, DynamicRange dynamicRange) {
		// Mode 1 sends attachCompleter down the DualSurfaceProcessor branch.
		this.a = 1;
		Map emptyMap = Collections.emptyMap();
		this.d = dualSurfaceProcessor;
		this.b = dynamicRange;
		this.c = emptyMap;
	}

	public e_2(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo,
			MediaLoadData mediaLoadData, IOException iOException, boolean z) {
		this.a = 2;
		// Stores the event time, load data and error in the fields that invoke reads them from.
		this.d = eventTime;
		this.b = mediaLoadData;
		this.c = iOException;
	}
}
