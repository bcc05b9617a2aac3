/*
 * Subscribes to the session disposer's state stream when the presenter is created and turns each
 * state into a call on the attached activity. STARTING shows progress, END opens login, ERROR
 * opens the error route, and any other state is ignored. Each call on the activity goes through
 * view(), unwrapped by RxOptionals.unwrapOptional, so it runs against whatever view the stream
 * supplies. Every subscription is passed to add, which ties it to the presenter's lifetime.
 */
package com.sylebex.ui.feature.logout

import nucleus5.presenter.RxPresenter
import android.os.Bundle
import com.sylebex.data.session.SessionDisposer
import com.sylebex.ui.common.navigation.RxOptionals
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

class LogoutPresenter: RxPresenter<LogoutActivity>() {

    @Inject
    lateinit var sessionDisposer: SessionDisposer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This subscribes in onCreate, before a view may be attached, which is why every call on
        // the activity is routed through view() rather than made directly.
        observeSession()
    }

    companion object

    private fun observeSession() {
        add(
                sessionDisposer.states()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe ({
                            when (it) {
                                SessionDisposer.DisposerState.STARTING -> showLogoutProgress()
                                SessionDisposer.DisposerState.END -> {
                                    // This nested subscription is not limited to one emission, so
                                    // it calls openLogin for each view the stream delivers while
                                    // the presenter lives.
                                    add(view()
                                            .compose(RxOptionals.unwrapOptional())
                                            .subscribe({
                                                Timber.d("LogoutActivityPresenter - Success logging out")
                                                it.openLogin()

                                            },
                                                    {
                                                        // A failure of the view stream is only logged, and
                                                        // no navigation happens.
                                                        Timber.e("Cannot find a view")
                                                    }
                                            ))
                                }

                                SessionDisposer.DisposerState.ERROR -> {

                                    // The same pattern as END, but it ends in onLogoutError, which
                                    // ignores any deep link parameters.
                                    add(view()
                                            .compose(RxOptionals.unwrapOptional())
                                            .subscribe({
                                                Timber.d("LogoutActivityPresenter - There's been an error logging out")
                                                it.onLogoutError()

                                            },
                                                    {
                                                        Timber.e("Cannot find a view")
                                                    }
                                            ))

                                }

                                else -> {}
                            }

                        })
        )
    }

    private fun showLogoutProgress() {
        // Progress is shown through the view stream, so it also applies to a view that attaches
        // later.
        add(
                view()
                        .compose(RxOptionals.unwrapOptional())
                        .subscribe({
                            it.showProgress()
                        })
        )
    }
}
