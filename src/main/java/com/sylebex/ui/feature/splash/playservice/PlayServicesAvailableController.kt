package com.sylebex.ui.feature.splash.playservice

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.common.e

import io.reactivex.j.a_2
import io.reactivex.j.c_2

/**
 * Re-checks Play services on every resume, not once, so a change made while the app was in the
 * background (an update, say) is seen when the user returns.
 */
class PlayServicesAvailableController(
    private val lifecycle: Lifecycle,
    private val context: Context,
    private val availability: e,
    private val availabilitySubject: a_2<Boolean>,
    private val resultSubject: c_2<PlayServiceResult>
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        val resultCode = availability.a(context)
        // 0 is ConnectionResult.SUCCESS
        if (resultCode == 0) {
            d.a.a_2.a("Play services available")
            availabilitySubject.a(true)
        } else {
            d.a.a_2.a("Play services not available with code: " + resultCode)
            // Only non-zero codes get here; a recoverable code is kept in the result so the
            // receiver can act on that exact code.
            val playServicesAreRecoverable = availability.a(resultCode)
            resultSubject.a(
                if (playServicesAreRecoverable) PlayServiceResult.Recoverable(
                    resultCode
                )
                else PlayServiceResult.Unrecoverable
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Unregisters itself on destroy so the lifecycle keeps no reference to this controller
        // afterwards.
        lifecycle.removeObserver(this)
    }

    sealed class PlayServiceResult {
        data class Recoverable(val errorCode: Int) : PlayServiceResult()
        object Unrecoverable : PlayServiceResult()
    }
}
