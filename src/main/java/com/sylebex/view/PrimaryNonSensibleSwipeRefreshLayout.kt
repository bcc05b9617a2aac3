package com.sylebex.view

import android.content.Context
import android.util.AttributeSet

/**
[SwipeRefreshLayout] with non sensible pull-to-refresh, making it less likely
to be triggered accidentally.
 */
class PrimaryNonSensibleSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : PrimarySwipeRefreshLayout(context, attrs) {

    init {
        // The value is in pixels and is not scaled by screen density.
        setDistanceToTriggerSync(DISTANCE_TO_TRIGGER_SYNC)
    }

    companion object {
        private const val DISTANCE_TO_TRIGGER_SYNC = 700
    }
}
