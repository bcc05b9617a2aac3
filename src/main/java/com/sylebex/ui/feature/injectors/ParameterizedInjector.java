package com.sylebex.ui.feature.injectors;

import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.ui.feature.progress.view.ProgressListener;
import nucleus5.view.ViewWithPresenter;

public final class ParameterizedInjector<T extends ViewWithPresenter<?> & ProgressListener> {
  /**
   * Static methods cannot see the class's T, so this one repeats the bound: both BaseView and
   * ProgressListener.
   */
  public static <T extends ViewWithPresenter<?> & ProgressListener> void setRemoteConfigController(
      PhoneVerificationView<T> instance, RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }
}
