package com.sylebex.features.chat.client

import com.sylebex.core.models.chat.ChatToken
import com.sylebex.domain.action.result.Dispatcher
import com.sylebex.features.chat.token.TokenStatusContract
import com.sylebex.utils.network.ConnectionManager
import com.sylebex.utils.network.ConnectionState
import d.a.a_2
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class ChatClientInitializer(
    private val tokenController: TokenStatusContract,
    private val networkStateController: ConnectionManager
) : Dispatcher {

    var retryDelaySeconds: Long = 5
        private set

    /**
     * retryWhen resubscribes the whole chain, so each retry emits Loading again before re-reading
     * the token status.
     */
    override fun dispatch(chatServiceInitFunction: (ChatToken) -> Completable): Flowable<out Dispatcher.Result> =
        Flowable
            .just(Dispatcher.Result.Loading)
            .doOnNext { a_2.a("Start initializing/updating chat client...") }
            .doOnSubscribe { a_2.a("Chat client flow subscribed") }
            .flatMap { chatTokenFlow(chatServiceInitFunction) }
            .retryWhen { it.retryOnErrors() }
            .subscribeOn(Schedulers.io())

    private fun chatTokenFlow(
        chatServiceInitFunction: (ChatToken) -> Completable
    ): Flowable<Dispatcher.Result.Completed> =
        tokenController.observeTokenStatus()
            .doOnNext { a_2.a("New chat token obtained: ${it.accessToken}") }
            .doOnError { a_2.c("Error initializing/updating chat client: ${it?.message}") }
            .flatMap {
                // Every token emission re-runs initialization; Completed is emitted only after
                // that init completes.
                chatServiceInitFunction.invoke(it)
                    .andThen(Flowable.just(Dispatcher.Result.Completed))
                    .doOnNext { a_2.a("Chat client initialized") }
            }

    // Host lookup failures wait for connectivity; any other error retries after a fixed delay
    private fun Flowable<Throwable>.retryOnErrors(): Flowable<RetryRequired> =
        flatMap {
            a_2.c(it, "Cannot initialize/update chat client")
            // Errors never end the flow: each one maps to a single retry signal, so retries
            // continue indefinitely.
            when (it) {
                is UnknownHostException -> {
                    a_2.a("Waiting for internet connection")
                    networkRetryFlow()
                }
                else -> timerRetryFlow()
            }
        }

    /**
     * take(1) triggers one retry, on the first CONNECTED state observed after the failure.
     */
    private fun networkRetryFlow() =
        networkStateController.observeState()
            .toFlowable(BackpressureStrategy.LATEST)
            .doOnNext { state -> a_2.a("Current internet connection state: ${state.name}") }
            .filter { it == ConnectionState.CONNECTED }
            .take(1)
            .doOnNext { a_2.a("Retry init flow required, internet connection available") }
            .map { RetryRequired }

    /**
     * Fixed delay with no backoff: with the default of 5, every non-network failure retries every
     * 5 seconds.
     */
    private fun timerRetryFlow() =
        Flowable.timer(retryDelaySeconds, TimeUnit.SECONDS)
            .doOnNext { a_2.a("Retry init flow required after $retryDelaySeconds seconds") }
            .map { RetryRequired }

    /**
     * Only the emission matters to retryWhen; the value itself carries nothing.
     */
    private object RetryRequired
}
