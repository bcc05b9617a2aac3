/*
 * Writes a BasicCameraController into the cameraHandler field of a CameraPresenter, with no check
 * on the argument.
 */
package com.sylebex.ui.feature.camera;

import com.sylebex.ui.feature.camera.capture.BasicCameraController;

public final class CameraViewInjector {
  public static void setCameraHandler(CameraPresenter instance, BasicCameraController cameraHandler) {
    instance.cameraHandler = cameraHandler;
  }
}
