/*
 * A CameraX filter that narrows the candidate cameras to the one whose Camera2 id equals the
 * configured id. filter scans the list in order and returns a one-element list for the first
 * match. If nothing matches, it throws IllegalArgumentException rather than returning an empty
 * list. getCamera2ID reads the id either from a physical-camera info or from the Camera2
 * implementation behind a CameraInfoInternal.
 */
package camerafilter;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.camera.camera2.internal.Camera2PhysicalCameraInfoImpl;
import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.core.util.Preconditions;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CameraIdFilter implements CameraFilter {
    public final String cameraId;

    public CameraIdFilter(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public final List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        for (CameraInfo cameraInfo : cameraInfos) {
            if (cameraId.equals(getCamera2ID(cameraInfo))) {
                // The first match wins, so any later entry with the same id is ignored.
                return Collections.singletonList(cameraInfo);
            }
        }
        throw new IllegalArgumentException("No camera can be find for id: "
                + cameraId);
    }

    private String getCamera2ID(CameraInfo cameraInfo) {
        Camera2CameraInfo camera2CameraInfo;

        if (cameraInfo instanceof Camera2PhysicalCameraInfoImpl) {
            camera2CameraInfo =
                    ((Camera2PhysicalCameraInfoImpl) cameraInfo).getCamera2CameraInfo();
        } else {
            CameraInfoInternal implementation =
                    ((CameraInfoInternal) cameraInfo).getImplementation();
            // An info backed by another implementation fails here with IllegalArgumentException;
            // one that is not a CameraInfoInternal fails one step earlier on the cast.
            Preconditions.checkArgument(implementation instanceof Camera2CameraInfoImpl,
                    "CameraInfo doesn't contain Camera2 implementation.");
            camera2CameraInfo = ((Camera2CameraInfoImpl) implementation).getCamera2CameraInfo();
        }

        return camera2CameraInfo.getCameraId();
    }
}
