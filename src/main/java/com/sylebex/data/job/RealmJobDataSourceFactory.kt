/*
 * Creates the Realm-backed job data source from a shared Realm configuration. Every read of
 * diskSource builds a new RealmJobLocalDataSource.
 */
package com.sylebex.data.job

import com.sylebex.data.base.DiskProvider
import com.sylebex.data.job.realm.JobLocalDataSource
import com.sylebex.data.job.realm.RealmJobLocalDataSource
import io.realm.RealmConfiguration

class RealmJobDataSourceFactory(
    private val realmConfiguration: RealmConfiguration
) : DiskProvider<JobLocalDataSource> {
    override val diskSource: JobLocalDataSource
        get() = createDataSource()

    fun createDataSource(): RealmJobLocalDataSource = RealmJobLocalDataSource(realmConfiguration)
}
