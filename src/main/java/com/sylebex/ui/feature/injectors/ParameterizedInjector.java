/*
 * Writes a RemoteConfigController into the remoteSettings field of any BaseDataStatusFragment. The
 * method carries its own type parameter, a Presenter that is also a ProgressListener, separate
 * from the class's own parameter.
 */
package com.sylebex.ui.feature.injectors;

import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.ui.feature.progress.view.ProgressListener;
import nucleus5.view.ViewWithPresenter;
import nucleus5.presenter.Presenter;

public final class ParameterizedInjector<T extends ViewWithPresenter<?> & ProgressListener> {
  public static <T extends Presenter<?> & ProgressListener> void setRemoteConfigController(
      BaseDataStatusFragment<T> instance, RemoteConfigController remoteConfigController) {
    instance.remoteSettings = remoteConfigController;
  }
}
