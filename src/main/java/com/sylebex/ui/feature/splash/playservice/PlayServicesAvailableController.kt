/*
 * Checks whether Google Play services can be used each time the observed lifecycle resumes, and
 * reports the outcome through two subjects. On success it pushes true to availabilitySubject. On
 * failure it pushes to resultSubject either Recoverable carrying the code or Unrecoverable.
 * Callbacks only arrive once the instance is added as an observer to a Lifecycle, and it removes
 * itself on destroy.
 */
package com.sylebex.ui.feature.splash.playservice

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.common.GoogleApiAvailability

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class PlayServicesAvailableController(
    private val lifecycle: Lifecycle,
    private val context: Context,
    private val availability: GoogleApiAvailability,
    private val availabilitySubject: BehaviorSubject<Boolean>,
    private val resultSubject: PublishSubject<PlayServiceResult>
) : LifecycleObserver {

    /**
     * Runs on every resume, so a status that changed while the screen was in the background is
     * picked up by the next check.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        val resultCode = availability.isGooglePlayServicesAvailable(context)
        // 0 is ConnectionResult.SUCCESS
        if (resultCode == 0) {
            Timber.d("Play services available")
            availabilitySubject.onNext(true)
        } else {
            Timber.d("Play services not available with code: " + resultCode)
            // Decides between Recoverable, which keeps the code, and Unrecoverable.
            val playServicesAreRecoverable = availability.isUserResolvableError(resultCode)
            resultSubject.onNext(
                if (playServicesAreRecoverable) PlayServiceResult.Recoverable(
                    resultCode
                )
                else PlayServiceResult.Unrecoverable
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        lifecycle.removeObserver(this)
    }

    sealed class PlayServiceResult {
        data class Recoverable(val errorCode: Int) : PlayServiceResult()
        object Unrecoverable : PlayServiceResult()
    }
}
