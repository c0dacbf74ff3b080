/*
 * Rebuilds a stream-sharing session after a session error, using the camera ids, config and stream
 * specs captured when the listener was made. onError does nothing when b() returns null. Otherwise
 * it calls D, passes the result of E to C, and calls p. It then calls n on the virtual camera
 * adapter once for each use case in its set a.
 */
package androidx.camera.core.streamsharing;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.utils.Threads;

import java.util.HashSet;
import java.util.Objects;

public final class StreamSharingErrorListener implements SessionConfig.ErrorListener {
    public final String cameraId;
    public final StreamSpec captureStreamSpec;
    public final String physicalCameraId;
    public final StreamSharing streamSharing;
    public final StreamSpec streamSpec;
    public final UseCaseConfig useCaseConfig;

    public StreamSharingErrorListener(StreamSharing streamSharing, String cameraId, String physicalCameraId, UseCaseConfig useCaseConfig, StreamSpec streamSpec, StreamSpec captureStreamSpec) {
        this.streamSharing = streamSharing;
        this.cameraId = cameraId;
        this.physicalCameraId = physicalCameraId;
        this.useCaseConfig = useCaseConfig;
        this.streamSpec = streamSpec;
        this.captureStreamSpec = captureStreamSpec;
    }

    @Override // androidx.camera.core.impl.SessionConfig.ErrorListener
    public final void onError(SessionConfig sessionConfig) {
        StreamSharing streamSharing = this.streamSharing;
        // A null b() skips the whole rebuild, so errors that arrive in that state are dropped.
        if (streamSharing.b() != null) {
            streamSharing.D();
            // E receives the same five captured values on every error, so repeated errors rebuild
            // with identical inputs.
            streamSharing.C(streamSharing.E(this.cameraId, this.physicalCameraId, this.useCaseConfig, this.streamSpec, this.captureStreamSpec));
            streamSharing.p();
            VirtualCameraAdapter virtualCameraAdapter = streamSharing.q;
            Objects.requireNonNull(virtualCameraAdapter);
            Threads.a();
            for (UseCase useCase : (HashSet<UseCase>) virtualCameraAdapter.a) {
                virtualCameraAdapter.n(useCase);
            }
        }
    }
}
