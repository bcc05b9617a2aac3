package com.sylebex.view

import android.view.MotionEvent
import io.reactivex.Flowable

interface MotionEventSource {

    /**
     * Stream of MotionEvents delivered when a selection completes.
     */
    fun onSelectionCompleted(): Flowable<MotionEvent>
}
