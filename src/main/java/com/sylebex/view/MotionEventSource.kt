package com.sylebex.view

import android.view.MotionEvent
import io.reactivex.i_2

interface MotionEventSource {

    /**
     * Stream of MotionEvents delivered when a selection completes.
     */
    fun onSelectionCompleted(): i_2<MotionEvent>
}
