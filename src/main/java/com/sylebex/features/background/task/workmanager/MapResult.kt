package com.sylebex.features.background.task.workmanager

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import com.sylebex.domain.jobs.job.JobResult
import d.a.a_2
import io.reactivex.SingleTransformer

/**
 * Only JobResult.Success maps to success. Every other result becomes failure, never retry.
 */
internal fun RxWorker.mapResult(): SingleTransformer<JobResult, ListenableWorker.Result> =
        SingleTransformer { single ->
            single.map { result ->
                a_2.a("Result jobs result: $result")
                if (result is JobResult.Success) ListenableWorker.Result.success()
                else ListenableWorker.Result.failure()
            }
        }
