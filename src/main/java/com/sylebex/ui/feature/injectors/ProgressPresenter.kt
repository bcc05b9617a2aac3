/*
 * Presenter for the non-authorized data status fragment. It supplies BasePresenter with the
 * non-auth initial-data starter as its refresh use case.
 */
package com.sylebex.ui.feature.injectors

import com.sylebex.domain.jobs.cleanup.Cleaner
import com.sylebex.features.feed.PeriodicJobName
import com.sylebex.features.initialdata.NonAuthInitialDataStarter
import javax.inject.Inject

class ProgressPresenter @Inject constructor() : BasePresenter<NonAuthorizedDataStatusFragment>() {

  /**
   * Field-injected, so calling getRefreshUseCase before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var refreshNonAuthDataUseCase: NonAuthInitialDataStarter

  override fun getRefreshUseCase(): Cleaner = refreshNonAuthDataUseCase

  /**
   * Selects the non-auth job, matching the refresher returned by getRefreshUseCase.
   */
  override fun getAuthorizationStatusJob(): PeriodicJobName =
    PeriodicJobName.NonAuthJobName
}
