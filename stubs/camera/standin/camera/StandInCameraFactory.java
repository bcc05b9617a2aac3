// Stand-in for the phone's camera (see CameraStandIn): the CameraX backend's list of cameras, one back camera.
package standin.camera;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import java.util.Collections;
import java.util.List;
import java.util.Set;

final class StandInCameraFactory implements CameraFactory {

    private final StandInCamera camera = new StandInCamera("0");
    private final LiveDataObservable<List<CameraIdentifier>> presence = new LiveDataObservable<>();

    StandInCameraFactory() {
        presence.postValue(Collections.singletonList(CameraIdentifier.create("0")));
    }

    /**
     * Any id gives the one camera, while CameraX's own factory rejects ids it does not know.
     */
    @Override public CameraInternal getCamera(String cameraId) { return camera; }
    @Override public Set<String> getAvailableCameraIds() { return Collections.singleton("0"); }
    @Override public Object getCameraManager() { return null; }
    @Override public Observable<List<CameraIdentifier>> getCameraPresenceSource() { return presence; }
    @Override public void onCameraIdsUpdated(List<String> cameraIds) { }

    /**
     * Each call builds a fresh coordinator that ignores listeners, so a mode set on one is lost,
     * unlike CameraX's single shared coordinator.
     */
    @Override public CameraCoordinator getCameraCoordinator() {
        return new CameraCoordinator() {
            private int mode = CAMERA_OPERATING_MODE_UNSPECIFIED;
            @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return Collections.emptyList(); }
            @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return Collections.emptyList(); }
            @Override public void setActiveConcurrentCameraInfos(List<CameraInfo> infos) { }
            @Override public String getPairedConcurrentCameraId(String cameraId) { return null; }
            @Override public int getCameraOperatingMode() { return mode; }
            @Override public void setCameraOperatingMode(int mode) { this.mode = mode; }
            @Override public void addListener(ConcurrentCameraModeListener listener) { }
            @Override public void removeListener(ConcurrentCameraModeListener listener) { }
            @Override public void shutdown() { }
            @Override public void onCamerasUpdated(List<String> cameraIds) { }
        };
    }
}
