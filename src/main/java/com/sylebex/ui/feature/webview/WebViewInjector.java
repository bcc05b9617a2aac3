/*
 * Writes a SplashView and a FileIntentSender straight into a WebViewPresenter's non-private
 * fields, one per static call; a repeated call replaces the earlier value.
 */
package com.sylebex.ui.feature.webview;

import com.sylebex.ui.feature.helper.FileIntentSender;
import com.sylebex.ui.feature.splash.factories.SplashView;

public final class WebViewInjector {
  public static void setSplashHelper(
      WebViewPresenter loginHandler, SplashView splashHelper) {
    loginHandler.splashRouter = splashHelper;
  }

  public static void setFeatureGateway(
      WebViewPresenter loginHandler, FileIntentSender featureGateway) {
    loginHandler.systemRouter = featureGateway;
  }

}
