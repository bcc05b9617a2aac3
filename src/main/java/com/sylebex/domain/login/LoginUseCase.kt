package com.sylebex.domain.login

import com.sylebex.domain.actions.ActionProvider
import com.sylebex.domain.login.exception.GetAuthenticatedAttendeeException
import com.sylebex.domain.login.exception.LoginException
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

class LoginUseCase(
    private val authenticationProviderContract: ActionProvider,
    private val userProviderContract: UserProviderContract
) {

    /**
     * The user is fetched and stored only after startWith completes, and results are delivered on the main thread.
     */
    fun login(value: LoginRequest): Completable =
        authenticationProviderContract
            .startWith(value.userId, value.code, value.token)
            .onErrorResumeNext { Completable.error(LoginException(it)) }
            .andThen(userProviderContract.reset())
            .onErrorResumeNext {
                // Login failures pass through; anything else failed while fetching the attendee
                if (it is LoginException) Completable.error(it)
                else Completable.error(GetAuthenticatedAttendeeException(it))
            }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Every field defaults to null, so callers set only what they have.
     */
    class LoginRequest constructor(
        val userId: String? = null,
        val code: String? = null,
        val token: String? = null
    )
}
