/*
 * Wraps Branch session initialization in an RxJava Single for the splash flow. Each call to
 * execute or reInit2 builds a fresh session builder. That builder's callback is bound to the
 * emitter of the Single being subscribed, so the outcome of one Branch start arrives as one
 * success or one error. The callback turns the referring JSON into BranchReferringParameters
 * through Gson.
 */
package com.sylebex.ui.feature.splash.deeplink

import android.app.Activity
import com.sylebex.domain.usecase.SingleUseCase
import com.sylebex.ui.deeplink.BranchReferringParameters
import com.sylebex.ui.feature.splash.deeplink.InitDeepLinkUseCase.InitDeepLinkResult
import com.google.gson.Gson
import timber.log.Timber
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.json.JSONObject

class InitDeepLinkUseCase(
    private val activity: Activity,
    private val gson: Gson,
    branch: Branch
) : SingleUseCase<Any, InitDeepLinkUseCase.InitDeepLinkResult> {

    /**
     * Runs once per instance, before this use case starts any session.
     */
    init {
        val RETRY_INTERVAL = 1500
        branch.setRetryInterval(RETRY_INTERVAL)
    }

    override fun execute(param: Any): Single<InitDeepLinkResult> {
        return Single.create {
            // Reads the launching intent's data, which may be null, on every subscription.
            buildSessionBuilder(activity, it)
                    .withData(activity.intent?.data)
                    .init()
        }
    }

    fun reInit2(): Single<InitDeepLinkResult> {
        return Single.create {
            buildSessionBuilder(activity, it)
                    .reInit()
        }
    }

    private fun buildSessionBuilder(activity: Activity, emitter: SingleEmitter<InitDeepLinkResult>): Branch.InitSessionBuilder =
            Branch.sessionBuilder(activity)
                    .withCallback(InitBranchCallback(emitter, gson))

    private class InitBranchCallback(
        private val emitter: SingleEmitter<InitDeepLinkResult>,
        private val gson: Gson
    ) : Branch.BranchReferralInitListener {

        override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
            // Without this check, onError on a disposed emitter would go to RxJava's global error
            // handler instead of being dropped.
            if (emitter.isDisposed) {
                Timber.d("Emitter is disposed!")
                return
            }
            // Parameters win even when an error is also present. If both are null, the call still
            // succeeds, with null params.
            if (referringParams != null) {
                val jsonData = referringParams.toString()
                // The JSONObject is serialized back to a string so that Gson can map its keys onto
                // BranchReferringParameters.
                val params = gson.fromJson(jsonData, BranchReferringParameters::class.java)
                emitter.onSuccess(InitDeepLinkResult(
                    params
                ))
            } else if (error != null) {
                emitter.onError(BranchErrorException(error))
            } else {
                Timber.e("ReferringParams cannot be null")
                emitter.onSuccess(InitDeepLinkResult())
            }
        }
    }

    data class InitDeepLinkResult(
        val params: BranchReferringParameters? = null
    )
}
