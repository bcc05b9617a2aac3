/*
 * Stores connection requests in Realm and serves them as live observable queries. Reads go through
 * a lazily built RealmTransactionRunner running a query object. Writes open their own Realm
 * instance and transaction. Before a request is copied in, its attendance and appearance links are
 * resolved against stored rows so the saved request points at managed objects.
 */
package com.sylebex.data.connections.source

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.Sort

class RealmConnectionRequestDiskSource
constructor(private val realmConfiguration: RealmConfiguration)
: ConnectionRequestDiskSource {

  // Created on first read, so save-only use never builds the runner.
  private val realmStore: RealmTransactionRunner by lazy {
    RealmTransactionRunner(realmConfiguration)
  }

  // Builds a Realm query per call and returns its async results as a stream, filtered to results
  // that are loaded and still valid.
  private class ConnectionRequestsQuery constructor(
      val fromId: String?,
      val toId: String?,
      val status: ConnectionRequest.RequestStatus)
    : Function<Realm, ObservableSource<RealmResults<ConnectionRequest>>> {

    override fun apply(realm: Realm)
        : ObservableSource<RealmResults<ConnectionRequest>> {
      var query = realm.where(ConnectionRequest::class.java)

      // fromId wins when both ids are given; toId is used only when fromId is null or empty, and
      // with neither only status filters.
      if (!fromId.isNullOrEmpty()) {
        query = query
            .equalTo("fromAttendance._id", fromId)
            .isNotNull("fromAttendance")
      } else if (!toId.isNullOrEmpty()) {
        query = query
            .equalTo("toAttendance._id", toId)
            .isNotNull("toAttendance")
      }
      // Results are newest first; findAllAsync emits unloaded results first, which the loaded
      // filter drops.
      return query
          .equalTo("status", status.label)
          .sort("createdAt", Sort.DESCENDING)
          .findAllAsync()
          .asFlowable()
          .toObservable()
          .filter(LoadedResultsFilter)
          .filter(ValidResultsFilter)
    }

    private object LoadedResultsFilter : Predicate<RealmResults<ConnectionRequest>> {
      override fun test(it: RealmResults<ConnectionRequest>) : Boolean {
        return it.isLoaded
      }
    }

    private object ValidResultsFilter : Predicate<RealmResults<ConnectionRequest>> {
      override fun test(it: RealmResults<ConnectionRequest>) : Boolean {
        return it.isValid
      }
    }
  }

  override fun findByStatus(status: ConnectionRequest.RequestStatus, fromId: String?, toId: String?)
      : Observable<out List<ConnectionRequest>> {
    return realmStore.executeObservable(ConnectionRequestsQuery(fromId, toId, status))
  }

  // Relations are resolved before copyToRealmOrUpdate, so each request links to existing
  // attendance and appearance rows instead of holding unmanaged copies.
  override fun saveConnectionRequests(connectionRequests: List<ConnectionRequest>) {
    Realm.getInstance(realmConfiguration).use { r ->
      r.executeTransaction { realm ->

        // Find or save attendances
        connectionRequests.forEach { saveRelations(realm, it) }

        // Connection requests
        realm.copyToRealmOrUpdate(connectionRequests)
      }
    }
  }

  override fun saveConnectionRequest(item: ConnectionRequest) {
    Realm.getInstance(realmConfiguration).use { r ->
      r.executeTransaction { realm ->

        // Find or save attendances
        saveRelations(realm, item)

        // Connection request
        realm.copyToRealmOrUpdate(item)
      }
    }
  }

  // An attendance not yet stored is copied in; a stored one replaces the object on the request.
  // Appearances are only looked up, never created, so an id with no stored appearance leaves that
  // field null.
  private fun saveRelations(realm: Realm, it: ConnectionRequest) {
    // from

    if (it.fromAttendance != null) {
      val fromAttendance = realm.where(Attendance::class.java)
          .equalTo("_id", it.fromAttendance?.id)
          .findFirst()
      if (fromAttendance == null) {
        realm.copyToRealm(it.fromAttendance)
      } else {
        it.fromAttendance = fromAttendance
      }
    }
    if (it.fromAppearance?.id != null) {
      it.fromAppearance = realm.where(Appearance::class.java)
          .equalTo("_id", it.fromAppearance?.id)
          .findFirst()
    }

    // to

    if (it.toAttendance != null) {
      val toAttendance = realm.where(Attendance::class.java)
          .equalTo("_id", it.toAttendance?.id)
          .findFirst()
      if (toAttendance == null) {
        realm.copyToRealm(it.toAttendance)
      } else {
        it.toAttendance = toAttendance
      }
    }
    if (it.toAppearance?.id != null) {
      it.toAppearance = realm.where(Appearance::class.java)
          .equalTo("_id", it.toAppearance?.id)
          .findFirst()
    }
  }
}
