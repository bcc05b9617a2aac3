package com.sylebex.application.injection.factories

import android.app.Application
import com.sylebex.application.analytics3.UserAnalyticsSession
import com.sylebex.domain.user.GetUserResultUseCase
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Hands every signed-in user that the user store reports to the analytics session, so the
 * trackers carry the user's id from start-up on.
 */
class UserAnalyticsInitializer(
    private val userAnalyticsSession: UserAnalyticsSession,
    private val getUserResultUseCase: GetUserResultUseCase
) : AppInitializer {

    private var disposable: Disposable? = null

    override fun init(application: Application) {
        disposable?.dispose()
        disposable = getUserResultUseCase.execute()
            .filter { it.hasValue() }
            .subscribe({ userAnalyticsSession.setUser(it.value!!) }, { Timber.e(it) })
    }
}
