/*
 * Dagger factory that builds a JobRepository around a DiskProvider of JobLocalDataSource. get
 * resolves that provider on each call and passes it to newCache, so every call returns a new
 * repository; newCache also serves callers that already hold the disk provider.
 */
package com.sylebex.data.job;

import com.sylebex.data.base.DiskProvider;
import com.sylebex.data.job.realm.JobLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFactory implements Factory<JobRepository> {
    private final Provider<DiskProvider<JobLocalDataSource>> provider;

    public CacheFactory(Provider<DiskProvider<JobLocalDataSource>> provider) {
        this.provider = provider;
    }

    public static CacheFactory create(Provider<DiskProvider<JobLocalDataSource>> provider) {
        return new CacheFactory(provider);
    }

    public static JobRepository newCache(DiskProvider<JobLocalDataSource> provider) {
        return new JobRepository(provider);
    }

    @Override
    public JobRepository get() {
        return newCache(this.provider.get());
    }

}
