/*
 * Keeps a running count of selected topics and broadcasts each new value. trackAdapter subscribes
 * to an adapter's clicks and raises or lowers the count according to each clicked item's
 * isEnabled. Every assignment to selectedCount, including direct ones, is pushed through the relay
 * to observers.
 */
package com.sylebex.ui.feature.onboarding.themes

import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.models.themeview.ConferenceTopicUiModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class SelectionTracker {

    var selectedCount: Int = 0
        set(value) {
            field = value
            // This emits on every assignment, even when the value is unchanged. A PublishRelay
            // gives late subscribers no earlier value.
            selectionCounterRelay.accept(value)
        }
    private val selectionCounterRelay: PublishRelay<Int> = PublishRelay.create()

    fun trackAdapter(adapter: DelegateAdapter<out ConferenceTopicUiModel>): Disposable {
        return adapter.allClicks().subscribe {
            if (it.isEnabled) {
                ++selectedCount
            } else {
                --selectedCount
            }
        }
    }

    fun observeSelectionCount(): Observable<Int> {
        // hide() keeps callers from casting back to the relay and pushing counts themselves.
        return selectionCounterRelay.hide()
    }
}
