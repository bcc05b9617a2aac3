/*
 * Writes the given JobManager into a JobService's jobDelegate field, replacing any value it held.
 */
package com.sylebex.features.background.task.service;

import com.sylebex.features.background.jobs.JobManager;

// Member injection for JobService.
public final class TaskInjector {
  public static void injectScheduler(JobService instance, JobManager scheduler) {
    instance.jobDelegate = scheduler;
  }
}
