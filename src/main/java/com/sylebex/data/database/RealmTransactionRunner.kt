/*
 * Runs Rx pipelines against a Realm whose lifetime is tied to the subscription. Each execute
 * method wraps the caller's factory in the matching mapper and passes it to the Rx using operator,
 * with openRealm as supplier and closeRealm as disposer. A new Realm is opened per subscription
 * and closed when the inner source ends or the subscriber disposes. Subscribing and unsubscribing
 * both happen on the Android main thread, so the open and any cancel-driven close share that
 * thread, as Realm instances require.
 */
package com.sylebex.data.database

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.Callable

class RealmTransactionRunner(private val realmConfiguration: RealmConfiguration) {
    /**
     * Opens a [Realm] for the source built by [realmCompletableSource] and closes it
     * afterwards; subscribes and unsubscribes on the main thread.
     */
    fun executeCompletable(realmCompletableSource: Function<Realm, out CompletableSource>): Completable {
        val mainThread = AndroidSchedulers.mainThread()
        return Completable
            .using(
                Callable { openRealm() },
                RealmCompletableMapper(realmCompletableSource),
                Consumer<Realm> { this.closeRealm(it) })
            .subscribeOn(mainThread)
            .unsubscribeOn(mainThread)
    }

    /**
     * Same open, map and close flow as executeCompletable, for a stream of values.
     */
    fun <T> executeObservable(realmObservableSource: Function<Realm, out ObservableSource<T>>): Observable<T> {
        val mainThread = AndroidSchedulers.mainThread()
        return Observable
            .using(
                Callable { openRealm() },
                RealmObservableMapper(realmObservableSource),
                Consumer<Realm> { this.closeRealm(it) })
            .subscribeOn(mainThread)
            .unsubscribeOn(mainThread)
    }

    /**
     * Same flow for a single value or error.
     */
    fun <T> executeSingle(realmSingleSource: Function<Realm, out SingleSource<T>>): Single<T> {
        val mainThread = AndroidSchedulers.mainThread()
        return Single
            .using(
                Callable { openRealm() },
                RealmSingleMapper(realmSingleSource),
                Consumer<Realm> { this.closeRealm(it) })
            .subscribeOn(mainThread)
            .unsubscribeOn(mainThread)
    }

    /**
     * Logging the thread name shows whether the close happens on the thread that opened the Realm.
     */
    private fun closeRealm(realm: Realm) {
        Timber.d("closethread=%s", Thread.currentThread().name)
        realm.close()
    }

    private fun openRealm(): Realm {
        Timber.d("openthread=%s", Thread.currentThread().name)
        return Realm.getInstance(realmConfiguration)
    }

}

/**
 * Lets this file use Timber without importing it; private, so visible only here.
 */
private typealias Timber = timber.log.Timber
