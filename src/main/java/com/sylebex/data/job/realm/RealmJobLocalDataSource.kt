/*
 * Stores job status records in Realm. Single-shot calls open a Realm instance, use it, and close
 * it through use. findJobs instead goes through a lazily built transaction runner and returns a
 * live observable. Lookups return detached copies, so results stay usable after the Realm that
 * loaded them is closed.
 */
package com.sylebex.data.job.realm

import com.sylebex.core.models.task.status.StatusRecord
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmJobLocalDataSource(private val realmConfiguration: RealmConfiguration) : JobLocalDataSource {

    private val lazyDao = lazy { RealmTransactionRunner(realmConfiguration) }
    private val dao by lazyDao

    override fun findJob(jobId: String): StatusRecord? {
        // The instance is closed when the block exits, which is why the result below must be
        // copied out rather than returned as a managed object.
        Realm.getInstance(realmConfiguration).use { realm ->
            val statusRecord = realm.where(StatusRecord::class.java)
                .equalTo("id", jobId).findFirst()
            // A missing record or one that is no longer valid both yield null.
            return if (statusRecord == null || !statusRecord.isValid) {
                null
            } else {
                // The copy is detached from Realm, so it can be read after close and on any
                // thread.
                realm.copyFromRealm(statusRecord)
            }
        }
    }

    override fun findJobs(jobIds: List<String>): Observable<out List<StatusRecord>> {
        // Every loaded and valid result is emitted, so an observer sees a job's status change from
        // pending or in progress to completed or failed.
        return dao.executeObservable { realm ->
            realm.where(StatusRecord::class.java)
                    .`in`("id", jobIds.toTypedArray())
                    .findAll()
                    .asFlowable()
                    .filter { it.isLoaded }
                    .filter {
                        it.isValid
                    }
                    .toObservable()
        }
    }

    override fun clearJobs() {
        // Deletes every stored status record in a single transaction, whatever its id.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                it.where(StatusRecord::class.java)
                    .findAll().deleteAllFromRealm()
            }
        }
    }

    override fun saveJob(jobInfo: StatusRecord) {
        // insertOrUpdate adds the record, or overwrites the stored record that has the same
        // primary key.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { it.insertOrUpdate(jobInfo) }
        }
    }
}
