package com.sylebex.view

import android.view.MotionEvent
import io.reactivex.Flowable

interface MotionEventSource {

    /**
     * Stream of the MotionEvents that end a touch (ACTION_UP).
     */
    fun observeTouchUps(): Flowable<MotionEvent>
}
