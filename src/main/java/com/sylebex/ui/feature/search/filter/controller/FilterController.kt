/*
 * Declares the controller that the presenter registers on the activity lifecycle, exposing the
 * current search scope and a stream of actions for the screen.
 */
package com.sylebex.ui.feature.search.filter.controller

import androidx.lifecycle.LifecycleObserver
import com.sylebex.core.models.search.SearchScope
import io.reactivex.Observable
import com.sylebex.ui.feature.search.filter.controller.Action as GlobalSearchAction

interface FilterController : LifecycleObserver {
    fun getSearchContext(): SearchScope?
    fun observeState(): Observable<GlobalSearchAction>
}
