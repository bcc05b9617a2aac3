package com.sylebex.ui.feature.search.filter.controller

import androidx.lifecycle.LifecycleObserver
import com.sylebex.core.models.search.SearchScope
import io.reactivex.Observable

/**
 * The presenter adds this observer to the activity lifecycle and removes it on stop.
 */
interface FilterController : LifecycleObserver {
    val searchContext: SearchScope
    fun observeState(): Observable<GlobalSearchAction>
}
