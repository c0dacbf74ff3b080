/*
 * Routes callbacks from many libraries to one stored target object, including Play services tasks,
 * CameraX futures, Media3 extractors, navigation, tabs, image loading, login SDKs, transport
 * scheduling and activity results. An interface method with a single use forwards straight to
 * target. Methods shared by several uses switch on kind, and any kind they do not match falls into
 * that method's default branch. Every forward casts target, and often the argument too, to the
 * type its branch expects, so a wrong pairing of kind and target fails with ClassCastException
 * only when the callback fires. Both fields are final, so the dispatcher's own state never changes
 * after construction.
 */
package app.callback;

import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.f;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.compose.animation.core.h;
import androidx.compose.foundation.lazy.layout.j;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.ts.SeiReader;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import coil3.EventListener;
import coil3.ImageLoader;

import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.ellerix.chatart.pay.google.GooglePlayInnerAppHelper;
import com.ellerix.chatart.ui.create.CreateFragment;
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseDialog;
import com.ellerix.chatart.ui.subscribe.PayBaseActivity;
import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseActivity;
import com.ellerix.other_login.google.GoogleLogin;
import com.previewlibrary.loader.VideoClickListener;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * One class implementing many callback interfaces; {@code kind} selects which
 * call on {@code target} a shared callback method runs.
 */
public final class CallbackDispatcher
        implements OnSuccessListener, CallbackToFutureAdapter.Resolver,
        BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer,
        NavigationBarView.OnItemSelectedListener, EventListener.Factory, DaemonRequest.Callback,
        LoginClient.OnCompletedListener, ImageRequest.Callback, SynchronizationGuard.CriticalSection,
        AccessibilityViewCommand, Function, Deferred.DeferredHandler, Continuation, Transformer,
        TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback, VideoClickListener {
    /**
     * Selects the branch taken by callback methods shared between several uses.
     */
    public final int kind;
    /**
     * The object the callbacks are forwarded to.
     */
    public final Object target;

    /**
     * Nothing checks here that kind fits target's type; the pairing is tested only by the casts
     * inside each callback. The shown branches use kinds 0, 1, 7, 8, 12, 13, 14, 17, 18, 20, 23,
     * 26 and 27.
     */
    public CallbackDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind; target must be a NavController, and the boolean from NavigationUI.e goes back
     * to the navigation bar unchanged.
     */
    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        return NavigationUI.e((NavController) target, item);
    }

    @Override
    public Object apply(final Object from) {
        // Kind 17 expects a Network target and kind 18 a ValueGraph. Every other kind, including
        // kinds meant for other interfaces, takes the EventGDTLogger branch.
        switch (kind) {
            case 17:
                return ((Network) target).l(from);
            case 18: {
                final ValueGraph graph = (ValueGraph) target;
                final EndpointPair edge = (EndpointPair) from;
                // The edge's endpoints a and b are passed to graph.j in that order.
                final Object result = graph.j(edge.a, edge.b);
                // A null value from graph.j becomes a NullPointerException here, so apply never
                // returns null for kind 18.
                Objects.requireNonNull(result);
                return result;
            }
            default:
                // from must be a SessionEvent, or the cast throws ClassCastException.
                return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) from);
        }
    }

    @Override
    public void onConfigureTab(final TabLayout.Tab tab, final int position) {
        // Ignores kind; the tab and its position go to CreateFragment.configureTabView unchanged.
        CreateFragment.configureTabView((CreateFragment) target, tab, position);
    }

    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Both branches keep the completer for later use and return a String, which a
        // CallbackToFutureAdapter resolver uses only as the future's debug tag.
        switch (kind) {
            case 1: {
                final CameraRepository repository = (CameraRepository) target;
                // Writing e while holding the lock on repository.a makes the stored completer
                // visible to any thread that later locks the same object.
                synchronized (repository.a) {
                    repository.e = completer;
                    return "CameraRepository-deinit";
                }
            }
            default: {
                final LiveDataObservable observable = (LiveDataObservable) target;
                // The completer and observable are handed to a task posted on the executor from
                // CameraXExecutors.d(), so this method returns without waiting for that task.
                CameraXExecutors.d().execute(new f(5, observable, completer));
                // For an observable whose toString is "X" and an uptime of 5000 ms, the tag reads
                // "X [fetch@5000]".
                return observable + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
        }
    }

    @Override
    public EventListener create(final coil3.request.ImageRequest request) {
        // Ignores kind; the request goes to ImageLoader.Builder.e together with target cast to
        // EventListener.
        return ImageLoader.Builder.e((EventListener) target, request);
    }

    @Override
    public long timeUsToTargetTime(final long timeUs) {
        final FlacStreamMetadata metadata = (FlacStreamMetadata) target;
        // The multiplication comes before the division so the fraction of a second is kept:
        // 2,000,000 us with e = 44,100 gives 88,200. Dividing first would truncate to whole
        // seconds. The result goes to Util.j with the bounds 0 and j - 1.
        return Util.j(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L);
    }

    @Override
    public void handle(final Provider provider) {
        // Runs once the deferred provider is available; the value from provider.get() is cast to
        // CrashlyticsNativeComponent and stored in proxy.b.
        final CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) target;
        // The message is logged before the component is stored.
        Logger.a.b("Crashlytics native component now available.", null);
        proxy.b.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public Object execute() {
        // Runs as a SynchronizationGuard critical section. Kinds 12 and 13 return the store's
        // result, while kind 14 and the default return null because their work is a side effect.
        switch (kind) {
            case 12:
                return ((ClientHealthMetricsStore) target).b();
            case 13:
                return ((EventStore) target).f();
            case 14:
                ((Uploader) target).i.a();
                return null;
            default: {
                final WorkInitializer initializer = (WorkInitializer) target;
                // Each TransportContext yielded by initializer.b.O() is passed to initializer.c.b
                // with the value 1, one call per context in iteration order.
                for (final TransportContext context : (Iterable<TransportContext>) initializer.b.O()) {
                    initializer.c.b(context, 1);
                }
                return null;
            }
        }
    }

    @Override
    public void consume(final long presentationTimeUs, final ParsableByteArray buffer) {
        // Ignores kind; the timestamp and buffer are passed on with reader.b to CeaUtil.a.
        final SeiReader reader = (SeiReader) target;
        CeaUtil.a(presentationTimeUs, buffer, reader.b);
    }

    @Override
    public void onActivityResult(final Object result) {
        // Kind 26 expects a DiamondPurchaseDialog target, kind 27 a PayBaseActivity, and any other
        // kind a FestivalPurchaseActivity. The result must be an ActivityResult in every branch.
        switch (kind) {
            case 26:
                DiamondPurchaseDialog.onH5PayResult((DiamondPurchaseDialog) target, (ActivityResult) result);
                break;
            case 27:
                PayBaseActivity.onH5PayResult((PayBaseActivity) target, (ActivityResult) result);
                break;
            default:
                FestivalPurchaseActivity.onH5PayWebResult((FestivalPurchaseActivity) target, (ActivityResult) result);
                break;
        }
    }

    @Override
    public void onCompleted(final GraphResponse response) {
        switch (kind) {
            case 7:
                ContextChooseDialog.a((ContextChooseDialog) target, response);
                break;
            case 8:
                ContextCreateDialog.a((ContextCreateDialog) target, response);
                break;
            default:
                ContextSwitchDialog.a((ContextSwitchDialog) target, response);
                break;
        }
    }

    @Override
    public void onSuccess(final Object result) {
        // Kind 0 passes the result to GoogleLogin.invokeCallback, kind 23 to forwardSmartUpdate
        // with target cast to j, and any other kind to forwardForceUpdate with target cast to h.
        switch (kind) {
            case 0:
                GoogleLogin.invokeCallback((LoginSuccessHandler) target, result);
                break;
            case 23:
                GooglePlayInnerAppHelper.forwardSmartUpdate((j) target, result);
                break;
            default:
                GooglePlayInnerAppHelper.forwardForceUpdate((h) target, result);
                break;
        }
    }

    @Override
    public boolean perform(final View host, final AccessibilityViewCommand.CommandArguments arguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) target, host, arguments);
    }

    @Override
    public Object then(final Task task) throws Exception {
        switch (kind) {
            case 20:
                return (Task) ((Callable) target).call();
            default:
                ((Runnable) target).run();
                return Tasks.forResult(null);
        }
    }

    @Override
    public void onCompleted(final ImageResponse response) {
        ProfilePictureView.a((ProfilePictureView) target, response);
    }

    @Override
    public void onCompleted(final LoginClient.Result result) {
        LoginFragment.l((LoginFragment) target, result);
    }
}
