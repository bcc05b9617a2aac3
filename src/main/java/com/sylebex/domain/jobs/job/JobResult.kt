/*
 * Models a job outcome by pairing its tag with COMPLETED or FAILED status.
 */
package com.sylebex.domain.jobs.job

import com.sylebex.core.models.task.status.Status as JobStatus

sealed class JobResult(val tag: String, val status: JobStatus) {

    class Success(tag: String) : JobResult(tag, JobStatus.COMPLETED)

    class Failure(tag: String) : JobResult(tag, JobStatus.FAILED)

}
