/*
 * Job whose work is the response-status refresh: createJob returns the Completable from
 * RefreshAllResponseStatusesUseCase.refresh, passing Unit as its argument.
 */
package com.sylebex.domain.responsestatuses.job

import com.sylebex.domain.responsestatuses.usecase.RefreshAllResponseStatusesUseCase
import com.sylebex.domain.jobs.job.Job
import io.reactivex.Completable

class RefreshAllResponseStatusesAction(
    private val refreshAllResponseStatusesUseCase: RefreshAllResponseStatusesUseCase
) : Job() {

  override fun createJob(): Completable {
    return refreshAllResponseStatusesUseCase.refresh(Unit)
  }
}
