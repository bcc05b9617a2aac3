// Stand-in for the phone's camera (see CameraStandIn): what CameraX asks of the back camera: a VGA YUV sensor
// facing back, upright, without flash, zoom or exposure control.
package standin.camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.Timebase;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

final class StandInCameraInfo implements CameraInfoInternal {

    private final String id;

    StandInCameraInfo(String id) {
        this.id = id;
    }

    @Override public String getCameraId() { return id; }
    @Override public int getLensFacing() { return CameraSelector.LENS_FACING_BACK; }
    /**
     * Null here, where CameraX's Camera2 backend returns the camera's characteristics.
     */
    @Override public Object getCameraCharacteristics() { return null; }
    @Override public Object getPhysicalCameraCharacteristics(String physicalCameraId) { return null; }
    /**
     * Session capture callbacks are dropped and never called.
     */
    @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) { }
    @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) { }
    @Override public Quirks getCameraQuirks() { return new Quirks(Collections.emptyList()); }
    @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
    @Override public Timebase getTimebase() { return Timebase.UPTIME; }
    @Override public Set<Integer> getSupportedOutputFormats() { return Collections.singleton(ImageFormat.YUV_420_888); }

    @Override public List<Size> getSupportedResolutions(int format) {
        return Collections.singletonList(new Size(CameraStandIn.WIDTH, CameraStandIn.HEIGHT));
    }

    @Override public List<Size> getSupportedHighResolutions(int format) { return Collections.emptyList(); }
    @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Collections.singleton(DynamicRange.SDR); }
    @Override public boolean isHighSpeedSupported() { return false; }
    @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Collections.emptySet(); }
    @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) { return Collections.emptySet(); }
    @Override public List<Size> getSupportedHighSpeedResolutions() { return Collections.emptyList(); }
    @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> range) { return Collections.emptyList(); }
    @Override public Rect getSensorRect() { return new Rect(0, 0, CameraStandIn.WIDTH, CameraStandIn.HEIGHT); }
    @Override public boolean isPreviewStabilizationSupported() { return false; }
    @Override public boolean isVideoStabilizationSupported() { return false; }
    @Override public int getSensorRotationDegrees() { return 0; }
    /**
     * The relative rotation is ignored; the sensor counts as upright for every display rotation.
     */
    @Override public int getSensorRotationDegrees(int relativeRotation) { return 0; }
    @Override public boolean hasFlashUnit() { return false; }
    /**
     * Torch, zoom and camera state each come as a new LiveData with a fixed value on every call,
     * so observers never see a change, and the state stays OPEN whatever state StandInCamera is
     * in.
     */
    @Override public LiveData<Integer> getTorchState() { return new MutableLiveData<>(0); }

    @Override public LiveData<ZoomState> getZoomState() {
        return new MutableLiveData<>(new ZoomState() {
            @Override public float getZoomRatio() { return 1f; }
            @Override public float getMaxZoomRatio() { return 1f; }
            @Override public float getMinZoomRatio() { return 1f; }
            @Override public float getLinearZoom() { return 0f; }
        });
    }

    @Override public ExposureState getExposureState() {
        return new ExposureState() {
            @Override public int getExposureCompensationIndex() { return 0; }
            @Override public Range<Integer> getExposureCompensationRange() { return new Range<>(0, 0); }
            @Override public Rational getExposureCompensationStep() { return Rational.ZERO; }
            @Override public boolean isExposureCompensationSupported() { return false; }
        };
    }

    @Override public LiveData<CameraState> getCameraState() { return new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN)); }
    @Override public String getImplementationType() { return "stand-in"; }
}
