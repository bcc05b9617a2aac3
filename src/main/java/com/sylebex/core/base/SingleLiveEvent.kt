package com.sylebex.core.base

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 *
 * The observer is only called after a new value has been set, and each value is delivered once.
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by each new value and cleared by the first wrapped observer to see it, so only that one
     * observer receives it.
     */
    private val pending = AtomicBoolean(false)
    private val tag = SingleLiveEvent::class.simpleName

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(tag, "Multiple observers registered but only one will be notified of changes.")
        }

        // Forward a change only while a newly set value is pending
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super.setValue so the flag is already true if the value is delivered at once.
        pending.set(true)
        super.setValue(value)
    }

}
