/*
 * A Job whose created Completable refreshes the drawer user through NavigationDrawerUseCase, which
 * saves the fetched result only when it holds a value.
 */
package com.sylebex.domain.navigationdrawer.refresh

import com.sylebex.domain.jobs.job.Job
import com.sylebex.domain.navigationdrawer.usecase.NavigationDrawerUseCase
import io.reactivex.Completable

class RefreshDrawerDataTask(private val refreshDrawerDataUseCase: NavigationDrawerUseCase) : Job() {

    override fun createJob(): Completable {
        return refreshDrawerDataUseCase.refreshDrawerData(Unit)
    }
}
