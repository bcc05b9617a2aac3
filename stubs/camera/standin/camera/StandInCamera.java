// Stand-in for the phone's camera (see CameraStandIn): the back camera; it streams while use cases are attached and
// takes a picture for each still capture request.
package standin.camera;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ForwardingCameraControl;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.utils.futures.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class StandInCamera implements CameraInternal {

    private final StandInCameraInfo info;
    private final LiveDataObservable<State> state = new LiveDataObservable<>();
    private final Set<UseCase> attached = new HashSet<>();
    /** Nothing to steer (torch, zoom, focus); a still capture request takes a picture of the scene. */
    private final CameraControlInternal control = new ForwardingCameraControl(CameraControlInternal.DEFAULT_EMPTY_INSTANCE) {
        @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> captureConfigs, int captureMode, int flashType) {
            List<Void> done = new ArrayList<>();
            for (CaptureConfig ignored : captureConfigs) {
                CameraStandIn.takePicture();
                done.add(null);
            }
            return Futures.immediateFuture(done);
        }
    };

    StandInCamera(String id) {
        info = new StandInCameraInfo(id);
        state.postValue(State.CLOSED);
    }

    @Override public void open() { state.postValue(State.OPEN); }
    @Override public void close() { state.postValue(State.CLOSED); }

    @Override public ListenableFuture<Void> release() {
        state.postValue(State.RELEASED);
        return Futures.immediateFuture(null);
    }

    @Override public Observable<State> getCameraState() { return state; }

    @Override public void attachUseCases(Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            if (attached.add(useCase)) {
                useCase.onSessionStart();
                CameraStandIn.startStreaming();
            }
        }
    }

    @Override public void detachUseCases(Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            if (attached.remove(useCase)) {
                useCase.onSessionStop();
                CameraStandIn.stopStreaming();
            }
        }
    }

    @Override public CameraControlInternal getCameraControlInternal() { return control; }
    @Override public CameraInfoInternal getCameraInfoInternal() { return info; }
    /**
     * Active, inactive, updated and reset use cases change nothing here, where a real camera
     * reconfigures its capture session.
     */
    @Override public void onUseCaseActive(UseCase useCase) { }
    @Override public void onUseCaseInactive(UseCase useCase) { }
    @Override public void onUseCaseUpdated(UseCase useCase) { }
    @Override public void onUseCaseReset(UseCase useCase) { }
}
