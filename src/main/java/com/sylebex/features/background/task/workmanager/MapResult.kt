/*
 * Only JobResult.Success becomes success, and every other result becomes failure. Errors in the
 * Single skip the map and pass through unchanged.
 */
package com.sylebex.features.background.task.workmanager

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import com.sylebex.domain.jobs.job.JobResult
import timber.log.Timber
import io.reactivex.SingleTransformer

internal fun RxWorker.mapResult(): SingleTransformer<JobResult, ListenableWorker.Result> =
        SingleTransformer { single ->
            single.map { result ->
                Timber.d("Result jobs result: $result")
                if (result is JobResult.Success) ListenableWorker.Result.success()
                else ListenableWorker.Result.failure()
            }
        }
