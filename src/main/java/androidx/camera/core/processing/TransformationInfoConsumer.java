/*
 * Fans each new transformation info out to every surface edge in the map. For each edge it
 * computes a rotation from the info and the edge's OutConfig key, then hands an update task for
 * that edge to Threads.c.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.processing.util.OutConfig;
import androidx.core.util.Consumer;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TransformationInfoConsumer implements Consumer {
    public final Map edgesByOutConfig;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        SurfaceRequest.TransformationInfo transformationInfo = (SurfaceRequest.TransformationInfo) obj;
        for (Map.Entry entry : (Set<Map.Entry>) this.edgesByOutConfig.entrySet()) {
            // Example: if the info's b() is 90 and the key's c() is 270, the delta is -180. It is
            // negated to 180 when g() is true, before TransformUtils.h is applied.
            int rotationDelta = transformationInfo.b() - ((OutConfig) entry.getKey()).c();
            if (((OutConfig) entry.getKey()).g()) {
                rotationDelta = -rotationDelta;
            }
            int normalizedRotation = TransformUtils.h(rotationDelta);
            SurfaceEdge surfaceEdge = (SurfaceEdge) entry.getValue();
            Objects.requireNonNull(surfaceEdge);
            Threads.c(new SurfaceEdgeUpdateTask(surfaceEdge, normalizedRotation, -1));
        }
    }

    public TransformationInfoConsumer(Map map) {
        this.edgesByOutConfig = map;
    }
}
