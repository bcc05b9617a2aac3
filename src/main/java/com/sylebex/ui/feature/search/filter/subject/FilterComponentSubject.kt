/*
 * Holds the latest filter set and replays it to each new observer. The use case loads a set once
 * at construction, and accept can push newer sets afterwards; both feed the same BehaviorSubject.
 * The object registers itself on the given lifecycle, and on destroy it cancels a pending load and
 * unregisters.
 */
package com.sylebex.ui.feature.search.filter.subject

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.sylebex.core.j.AsyncProvider
import com.sylebex.core.j.Receiver
import com.sylebex.data.filter.FilterSet
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class FilterComponentSubject(
    getFilterComponentUseCase: SingleUseCase<in Unit, out FilterSet>,
    private val lifecycle: Lifecycle
) : LifecycleObserver, AsyncProvider<FilterSet>, Receiver<FilterSet> {

    private val subject = BehaviorSubject.create<FilterSet>()
    private val disposables = CompositeDisposable()

    init {
        lifecycle.addObserver(this)
        disposables.add(getFilterComponentUseCase.execute(Unit)
            .subscribe(Consumer<FilterSet> {
                subject.onNext(it)
            }, Consumer<Throwable> {
                // A failed load leaves the subject without a value; sets can still arrive through accept.
                Timber.e(it, "Filter load failed")
            }))
    }

    override fun observe(): Observable<FilterSet> {
        // hide stops callers from casting the stream back to a subject and pushing values, so
        // writes go only through accept.
        return subject.hide()
    }

    override fun accept(value: FilterSet) {
        subject.onNext(value)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        disposables.clear()
        lifecycle.removeObserver(this)
    }

}
