/*
 * Sets a WebAppLoginPresenter's dependencies by assigning its non-private fields directly, one
 * field per static call, with no null check, so a later call overwrites the earlier value and the
 * setters can run in any order.
 */
package com.sylebex.ui.feature.webapp;

import com.sylebex.data.webapp.LoginRepository;
import com.sylebex.ui.common.navigation.VibratorHelper;
import com.sylebex.ui.feature.camera.capture.AnalysisCameraController;

public final class WebAppInjector {
  public static void setWebAppConfig(WebAppLoginPresenter webAppName, LoginRepository webAppConfig) {
    webAppName.webAppProviderContract = webAppConfig;
  }

  public static void setCameraController(
      WebAppLoginPresenter webAppName, AnalysisCameraController cameraController) {
    webAppName.cameraHandler = cameraController;
  }

  public static void setCommonNavigator(
      WebAppLoginPresenter webAppName, VibratorHelper commonNavigatorGateway) {
    webAppName.beepManager = commonNavigatorGateway;
  }

}
