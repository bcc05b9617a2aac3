/*
 * Turns a Realm query result into a Flowable that emits the first loaded results once, then every
 * later change only while a boolean condition is true. On subscribe it opens a Realm instance,
 * attaches change listeners and follows the condition on the main thread. Cancelling undoes all of
 * these steps. A per-thread identity reference count tracks active subscriptions to each result
 * set. With LATEST backpressure, only the newest undelivered results are kept.
 */
package com.sylebex.data.realm.rx

import timber.log.Timber
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.rx.RealmObservableFactory

import java.util.IdentityHashMap

class RealmRxFactory : RealmObservableFactory(), RxFactory {
    // Per-thread reference counts of the results that are being observed
    private val counters = CounterThreadLocal()

    /**
     * initialValue gives each thread its own counter, so a decrement only balances an increment
     * made on the same thread.
     */
    private class CounterThreadLocal : ThreadLocal<IdentityRefCounter<RealmResults<*>>>() {
        public override fun initialValue() = createCounter()

        protected fun createCounter() = IdentityRefCounter<RealmResults<*>>()
    }

    override fun <E> createFlowable(realm: Realm, results: RealmResults<E>, condition: Observable<Boolean>): Flowable<RealmResults<E>> {
        val configuration = realm.configuration

        return Flowable.create<RealmResults<E>>({ emitter ->
            val owningThread = Realm.getInstance(configuration)

            val listener = RealmChangeListener<RealmResults<E>> { elements ->
                if (!emitter.isCancelled) {
                    emitter.onNext(elements)
                }
            }

            counters.get()?.increment(results)
            // Emits the first loaded results once, whatever the condition says
            val firstLoadListener = object : RealmChangeListener<RealmResults<E>> {
                override fun onChange(update: RealmResults<E>) {
                    // Until the results are loaded and valid, a change call emits nothing and this
                    // listener stays attached.
                    if (!emitter.isCancelled && update.isLoaded && update.isValid) {
                        Timber.d("First items loaded")
                        emitter.onNext(update)
                        // Removing itself here makes this first emission happen only once.
                        results.removeChangeListener(this)
                    }
                }
            }
            results.addChangeListener(firstLoadListener)

            // Further changes are only forwarded while the condition is true
            val conditionDisposable = condition.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe { shouldObserve ->
                Timber.d("Should observing changes: $shouldObserve")

                if (shouldObserve) {
                    Timber.d("Start observing changes")
                    // Removing before adding ensures the listener is never registered twice on the
                    // results.
                    results.removeChangeListener(listener)
                    results.addChangeListener(listener)
                } else {
                    Timber.d("Stop observing changes")
                    results.removeChangeListener(listener)
                }
            }

            // On cancel, the condition subscription is disposed first so it cannot re-add the
            // listener. Then both listeners are removed, the Realm is closed and the count is
            // lowered.
            emitter.setDisposable(Disposables.fromRunnable {
                conditionDisposable.dispose()

                results.removeChangeListener(listener)
                results.removeChangeListener(firstLoadListener)
                owningThread.close()
                counters.get()?.decrement(results)
            })
        }, BackpressureStrategy.LATEST)
    }

    /**
     * Counts by reference identity rather than equals, so two distinct result objects with equal
     * contents get separate counts.
     */
    private class IdentityRefCounter<K> {
        private val counts = IdentityHashMap<K, Int>()

        fun increment(o: K) {
            val count: Int? = counts.get(o)
            if (count == null) {
                counts.put(o, 1)
            } else {
                counts.put(o, count + 1)
            }
        }

        fun decrement(o: K) {
            // Decrementing an object that was never counted throws instead of creating an entry.
            val count: Int = counts.get(o) ?: throw IllegalStateException("Object does not have any references: $o")

            // For example, a count of 2 drops to 1, while a count of 1 removes the entry
            // altogether.
            if (count > 1) {
                counts[o] = count - 1
            } else if (count == 1) {
                counts.remove(o)
            } else {
                throw IllegalStateException("Invalid reference count: $count")
            }
        }
    }
}
