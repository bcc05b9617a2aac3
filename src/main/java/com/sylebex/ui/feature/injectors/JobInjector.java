/*
 * Puts a NonAuthInitialDataStarter into the refreshNonAuthDataUseCase field of a
 * ProgressPresenter.
 */
package com.sylebex.ui.feature.injectors;

import com.sylebex.features.initialdata.NonAuthInitialDataStarter;

public final class JobInjector {
  public static void setJobField(ProgressPresenter instance,
      NonAuthInitialDataStarter refreshNonAuthDataUseCase) {
    instance.refreshNonAuthDataUseCase = refreshNonAuthDataUseCase;
  }
}
