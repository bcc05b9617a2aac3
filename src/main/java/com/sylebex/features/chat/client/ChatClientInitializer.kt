/*
 * Emits Loading, then, for each token from the token status stream, runs the caller's init
 * function and emits Completed when it finishes. An error from the token stream or the init
 * function ends the chain, and retryWhen resubscribes from the start, so Loading is emitted again
 * on each retry. An UnknownHostException waits until the connection state reports CONNECTED; any
 * other error waits retryDelaySeconds. Subscription happens on the io scheduler.
 */
package com.sylebex.features.chat.client

import com.sylebex.core.models.chat.ChatToken
import com.sylebex.domain.action.result.Dispatcher
import com.sylebex.features.chat.token.TokenStatusContract
import com.sylebex.utils.network.ConnectionManager
import com.sylebex.utils.network.ConnectionState
import timber.log.Timber
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class ChatClientInitializer(
    private val tokenController: TokenStatusContract,
    private val networkStateController: ConnectionManager
) : Dispatcher {

    /**
     * Read each time a timer retry is built; it can only be changed from inside this class.
     */
    var retryDelaySeconds: Long = 5
        private set

    override fun dispatch(chatServiceInitFunction: (ChatToken) -> Completable): Observable<out Dispatcher.Result> =
        Flowable
            .just(Dispatcher.Result.Loading)
            .doOnNext { Timber.d("Start initializing/updating chat client...") }
            .doOnSubscribe { Timber.d("Chat client flow subscribed") }
            .flatMap { chatTokenFlow(chatServiceInitFunction) }
            .retryWhen { it.retryOnErrors() }
            .subscribeOn(Schedulers.io())
            .toObservable()

    private fun chatTokenFlow(
        chatServiceInitFunction: (ChatToken) -> Completable
    ): Flowable<Dispatcher.Result.Completed> =
        tokenController.observeTokenStatus()
            .doOnNext { Timber.d("New chat token obtained: ${it.accessToken}") }
            .doOnError { Timber.e("Error initializing/updating chat client: ${it?.message}") }
            .flatMap {
                // Because of flatMap, a newer token starts another init while an earlier one may
                // still run, and each init that finishes emits its own Completed.
                chatServiceInitFunction.invoke(it)
                    .andThen(Flowable.just(Dispatcher.Result.Completed))
                    .doOnNext { Timber.d("Chat client initialized") }
            }

    // Host lookup failures wait for connectivity; any other error retries after a fixed delay
    private fun Flowable<Throwable>.retryOnErrors(): Flowable<RetryRequired> =
        flatMap {
            Timber.e(it, "Cannot initialize/update chat client")
            when (it) {
                is UnknownHostException -> {
                    Timber.d("Waiting for internet connection")
                    // Whether this fires at once when already online depends on whether
                    // observeState emits the current state on subscribe.
                    networkRetryFlow()
                }
                else -> timerRetryFlow()
            }
        }

    private fun networkRetryFlow() =
        networkStateController.observeState()
            .toFlowable(BackpressureStrategy.LATEST)
            .doOnNext { state -> Timber.d("Current internet connection state: ${state.name}") }
            .filter { it == ConnectionState.CONNECTED }
            .take(1)
            .doOnNext { Timber.d("Retry init flow required, internet connection available") }
            .map { RetryRequired }

    private fun timerRetryFlow() =
        Flowable.timer(retryDelaySeconds, TimeUnit.SECONDS)
            .doOnNext { Timber.d("Retry init flow required after $retryDelaySeconds seconds") }
            .map { RetryRequired }

    /**
     * retryWhen only needs an item to be emitted, so this marker carries no data.
     */
    private object RetryRequired
}
