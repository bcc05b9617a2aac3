/*
 * Combines a remote source, a Realm-backed disk source and a search source from one factory behind
 * the list contract. Reads and saves go straight to the disk source. Network results from the
 * remote source are written into the disk source. The paged refresh in reset drives itself with a
 * subject: each fetched page supplies the key for the next page until a page returns no link. A
 * shared flag marks the refresh as running for as long as it lasts.
 */
package com.sylebex.data.attendance

import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.Attendance
import com.sylebex.data.attendance.refresh.RefreshInProgressSetter
import com.sylebex.data.attendance.repository.AttendanceDao
import com.sylebex.data.attendance.repository.AttendanceRemoteSource
import com.sylebex.data.attendance.repository.AttendanceRepository as AttendanceSearchSource
import com.sylebex.data.base.RemoteDataSourceFactory
import com.sylebex.domain.base.network.error.HttpError
import com.sylebex.domain.paged.ContentListContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import retrofit2.HttpException
import timber.log.Timber

class AttendanceRepository(
    dataSourceFactory: RemoteDataSourceFactory<AttendanceSearchSource, AttendanceDao, AttendanceRemoteSource>,
    private val downloadInProgressPublisher: RefreshInProgressSetter
) : ContentListContract {

    companion object {
        /**
         * The first page is page 0 and is queried with "attendances". Each later page uses the
         * link returned by the page before it.
         */
        private val INITIAL_PAGE = Pair(0, "attendances")
    }

    /**
     * The delegates are lazy because each factory getter builds a new source on every read. Each
     * getter therefore runs at most once per repository, and every later call shares that
     * instance.
     */
    private val attendanceNetworkDataSource: AttendanceRemoteSource by lazy {
        dataSourceFactory.remoteDataSource
    }
    private val attendanceDiskDataSource: AttendanceDao by lazy {
        dataSourceFactory.diskDataSource
    }
    private val attendanceSearchDataSource: AttendanceSearchSource by lazy {
        dataSourceFactory.networkDataSource
    }

    /**
     * The cached record, when present, lends its cache headers to the remote request;
     * otherwise both go as null. The remote result is stored, and related data refreshes only when
     * it is present.
     */
    override fun setFlag(id: String, flag: Boolean): Completable {
        return attendanceDiskDataSource
            .findResultById(id)
            .flatMapCompletable {
                // The cached record's secondary and primary fill the lastName and firstName
                // positions, the same positions that fetch uses.
                attendanceNetworkDataSource
                    .fetchAttendances(id, flag, it.value?.secondary, it.value?.primary)
                    .doOnSuccess { remoteUser ->
                        attendanceDiskDataSource.insert(remoteUser.value)
                    }
                    .flatMapCompletable { remoteUser ->
                        refreshAttendance(id, remoteUser.hasValue())
                    }
            }
    }

    /**
     * This runs the whole setFlag path with false, so the remote call, the disk insert and the
     * conditional refresh all still happen.
     */
    override fun clearFlag(id: String): Completable {
        return setFlag(id, false)
    }

    /**
     * The tag is used as a record id.
     */
    override fun createJob(tag: String): Completable = clearFlag(tag)

    override fun reset(): Completable {
        // The count is taken once, when reset is called rather than on subscribe, and the same
        // total goes with every page request.
        val total = attendanceDiskDataSource.count()
        val pageSubject = BehaviorSubject.createDefault(INITIAL_PAGE)
        // concatMap handles one page at a time, so page n+1 is requested only after page n's
        // stream completes. For example, page 0 yields (1, link), and that pair is pushed back in
        // as the key for page 1.
        return pageSubject.hide()
            .doOnSubscribe {
                Timber.d("Refresh attendances started")
                downloadInProgressPublisher.setRefreshInProgress(true)
            }
            .subscribeOn(Schedulers.io())
            .concatMap { pair -> fetchPage(pair, total) }
            .doOnNext {
                // Each fetched page feeds the key of the next one; no link ends the paging
                if (it.second.isNullOrBlank()) {
                    // Completing the subject lets concatMap finish once the current page is done,
                    // and that completes the whole Completable.
                    pageSubject.onComplete()
                } else {
                    pageSubject.onNext(Pair(it.first, it.second!!))
                }
            }
            .ignoreElements()
            .doOnDispose {
                Timber.d("Refresh attendances unexpected disposed")
                // The in-progress flag is cleared on each way the stream can end: disposal, error
                // or completion.
                downloadInProgressPublisher.setRefreshInProgress(false)
            }
            .doOnError {
                Timber.d("Refresh attendances failed")
                downloadInProgressPublisher.setRefreshInProgress(false)
            }
            .doOnComplete {
                Timber.d("Refresh attendances finished")
                downloadInProgressPublisher.setRefreshInProgress(false)
            }
    }

    /**
     * This call and the other reads and saves below go to the disk source only and make no network
     * request.
     */
    override fun getItemsByIds(ids: List<String>): Observable<out List<Attendance>> {
        return attendanceDiskDataSource.getByIds(ids)
    }

    override fun getItem(id: String): Observable<Optional<Attendance>> {
        return attendanceDiskDataSource.findResultById(id)
    }

    override fun observeItem(id: String): Observable<Attendance> {
        return attendanceDiskDataSource.findById(id)
    }

    override fun getNotFetchedPaged(page: Int): Observable<out List<Attendance>> {
        return attendanceDiskDataSource.findPage(page)
    }

    override fun getFilteredPaged(valve: Observable<Boolean>): Observable<out List<Attendance>> {
        return attendanceDiskDataSource.findAll(valve)
    }

    override fun saveItems(attendances: List<Attendance>) {
        attendanceDiskDataSource.save(attendances)
    }

    override fun saveItem(attendance: Attendance) {
        attendanceDiskDataSource.insert(attendance)
    }

    override fun fetch(
        id: String,
        flag: Boolean,
        lastName: String?,
        firstName: String?
    ): Single<Optional<Attendance>> {
        // An HttpException is replaced by the domain HttpError; any other error passes through.
        return attendanceNetworkDataSource.fetchAttendances(id, flag, lastName, firstName).onErrorResumeNext {
            if (it is HttpException) {
                Single.error(HttpError())
            } else {
                Single.error(it)
            }
        }
    }

    override fun delete(id: String) {
        attendanceDiskDataSource.delete(id)
    }

    private fun fetchPage(
        key: Pair<Int, String>,
        total: Long
    ): Observable<Pair<Int, String?>> {
        val (pageNum, pageQuery) = key
        // The stored record at index pageNum, if there is one, supplies the secondary and primary
        // values sent with the search. With no record, both go as null.
        val cachedItem = attendanceDiskDataSource.getItemAt(pageNum)
        return attendanceNetworkDataSource
            .searchAttendances(pageQuery, total, cachedItem?.secondary, cachedItem?.primary)
            .doOnNext {
                // Each result is written to disk under its page number before it is mapped to the
                // next key.
                attendanceDiskDataSource.fetchPage(it, pageNum)
            }
            .map { Pair(pageNum + 1, it.link) }
    }

    private fun refreshAttendance(id: String, flag: Boolean): Completable {
        // When no record was fetched, nothing more is requested and the Completable completes at
        // once.
        return if (!flag) {
            Completable.complete()
        } else {
            // mergeArray subscribes to both requests together. It completes after both succeed and
            // fails if either one fails. Each result is stored under the same id.
            Completable.mergeArray(
                attendanceNetworkDataSource
                    .queryAttendances(id)
                    .doOnSuccess { attendanceDiskDataSource.storeResults(id, it) }
                    .ignoreElement(),
                attendanceNetworkDataSource
                    .fetchItems(id)
                    .doOnSuccess { attendanceDiskDataSource.storeItems(id, it) }
                    .ignoreElement()
            )
        }
    }
}
