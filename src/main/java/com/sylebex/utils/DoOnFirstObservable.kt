/*
 * An Observable operator that forwards every item unchanged and runs onFirst once, for the first
 * item it delivers. The inner observer marks that first item with firstSeen on both paths: the
 * normal onNext path and the fused poll path. Only synchronous fusion is offered upstream.
 */
package com.sylebex.utils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import io.reactivex.internal.fuseable.QueueFuseable
import io.reactivex.internal.observers.BasicFuseableObserver

class DoOnFirstObservable<T : Any>(
    private val source: ObservableSource<T>,
    private val onFirst: Consumer<in T>
) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        source.subscribe(DoOnFirstObserver(observer, onFirst))
    }

    class DoOnFirstObserver<T : Any>(
        observer: Observer<in T>,
        private val onFirst: Consumer<in T>
    ) : BasicFuseableObserver<T, T>(observer) {
        private var firstSeen = 0

        override fun requestFusion(mode: Int): Int {
            // Clearing the ASYNC bit lets only synchronous fusion pass through to the upstream.
            return transitiveBoundaryFusion(mode and QueueFuseable.ASYNC.inv())
        }

        override fun onNext(value: T) {
            // The item reaches downstream before onFirst runs; an exception from onFirst ends the
            // stream through fail, which disposes upstream and emits onError.
            downstream.onNext(value)
            if (firstSeen == 0) {
                firstSeen++
                try {
                    onFirst.accept(value)
                } catch (t: Throwable) {
                    fail(t)
                }
            }
        }

        override fun poll(): T? {
            val item = qd.poll()
            // In fused mode items arrive here instead of onNext; only the first one is passed on
            if (item != null && firstSeen == 0) {
                firstSeen++
                onFirst.accept(item)
            }
            return item
        }
    }
}
