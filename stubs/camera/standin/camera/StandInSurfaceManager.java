// Stand-in for the phone's camera (see CameraStandIn): every stream the use cases ask for is VGA (640x480).
package standin.camera;

import android.util.Size;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.UseCaseConfig;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class StandInSurfaceManager implements CameraDeviceSurfaceManager {

    @Override
    public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size, StreamUseCase streamUseCase) {
        return SurfaceConfig.Companion.create(SurfaceConfig.ConfigType.YUV, SurfaceConfig.ConfigSize.VGA, streamUseCase);
    }

    /**
     * Every new use case gets a 640x480 stream, whatever sizes, format or flags were asked for,
     * and no combination is ever refused.
     */
    @Override
    public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, String cameraId, List<AttachedSurfaceInfo> existing,
            Map<UseCaseConfig<?>, List<Size>> newConfigs, boolean preview, boolean ultraHdr, boolean highSpeed, boolean strict) {
        Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
        for (UseCaseConfig<?> config : newConfigs.keySet()) {
            specs.put(config, StreamSpec.builder(new Size(CameraStandIn.WIDTH, CameraStandIn.HEIGHT)).build());
        }
        return new SurfaceStreamSpecQueryResult(specs, Collections.emptyMap(), 30);
    }

    @Override public void onCamerasUpdated(List<String> cameraIds) { }
}
