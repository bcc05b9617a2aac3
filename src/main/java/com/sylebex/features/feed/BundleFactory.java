/*
 * Builds CancelAllJobs objects for Dagger from three JobExecutor providers. The providers are
 * resolved only when get is called, and every call yields a fresh instance.
 */
package com.sylebex.features.feed;

import com.sylebex.domain.jobs.scheduling.JobExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleFactory implements Factory<CancelAllJobs> {
    private final Provider<JobExecutor> primary;
    private final Provider<JobExecutor> secondary;
    private final Provider<JobExecutor> tertiary;

    public BundleFactory(Provider<JobExecutor> primary, Provider<JobExecutor> secondary, Provider<JobExecutor> tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public CancelAllJobs get() {
        // All three arguments share the JobExecutor type, so only their position decides which
        // constructor slot each fills. Swapping two of them would still compile.
        return newInstance(primary.get(), secondary.get(), tertiary.get());
    }

    public static BundleFactory create(Provider<JobExecutor> primary, Provider<JobExecutor> secondary, Provider<JobExecutor> tertiary) {
        return new BundleFactory(primary, secondary, tertiary);
    }

    public static CancelAllJobs newInstance(JobExecutor primary, JobExecutor secondary, JobExecutor tertiary) {
        return new CancelAllJobs(primary, secondary, tertiary);
    }
}
