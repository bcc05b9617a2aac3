/*
 * Puts an AuthInitialDataJob into the refreshAuthDataUseCase field of an
 * AuthorizedDataStatusPresenter.
 */
package com.sylebex.ui.feature.injectors;

import com.sylebex.features.startup.refresh.AuthInitialDataJob;

public final class FeatureViewInjector {
  public static void setFeatureField(AuthorizedDataStatusPresenter instance, AuthInitialDataJob authInitialDataJob) {
    instance.refreshAuthDataUseCase = authInitialDataJob;
  }
}
