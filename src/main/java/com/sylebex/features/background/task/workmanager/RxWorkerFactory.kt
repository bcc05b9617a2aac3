/*
 * Builds one RxWorker from a context and parameters, and MapWorkerFactory maps worker classes to
 * these.
 */
package com.sylebex.features.background.task.workmanager

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters

interface RxWorkerFactory {
    fun createWorker(appContext: Context, workerParameters: WorkerParameters): RxWorker
}
