/*
 * Supplies the signed-in variant of the base presenter: AuthInitialDataJob is the cleaner that a
 * retry clears, and AuthJobName is the job whose status the base presenter watches and reports.
 */
package com.sylebex.ui.feature.injectors

import com.sylebex.domain.jobs.cleanup.Cleaner
import com.sylebex.features.feed.PeriodicJobName
import com.sylebex.features.startup.refresh.AuthInitialDataJob
import javax.inject.Inject

class AuthorizedDataStatusPresenter : BasePresenter<AuthorizedDataStatusFragment>(){

  @Inject lateinit var refreshAuthDataUseCase: AuthInitialDataJob

  override fun getRefreshUseCase(): Cleaner {
    return refreshAuthDataUseCase
  }

  override fun getAuthorizationStatusJob(): PeriodicJobName {
    return PeriodicJobName.AuthJobName
  }
}
