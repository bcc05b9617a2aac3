/*
 * Stores invitations in Realm. Each write opens a Realm for the configuration, runs one
 * transaction and closes the Realm afterward. Reads go through a lazily built
 * RealmTransactionRunner. Updates reach the invitation through its parent Event.
 */
package com.sylebex.data.calendarevent.invitation.repository

import com.sylebex.core.models.IdOrderComparator
import com.sylebex.core.models.category.Category
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.invitation.Invitation
import com.sylebex.data.calendarevent.invitation.db.InvitationLinker
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf
import io.realm.RealmResults

class RealmInvitationRepository(
  private val realmConfiguration: RealmConfiguration,
  private val invitationSolver: InvitationLinker
) : InvitationRepository {
  private val realmStore by lazy { RealmTransactionRunner(realmConfiguration) }

  override fun saveInvitation(invitation: Invitation) {
    Realm.getInstance(realmConfiguration).use { realm ->
      realm.executeTransaction { db ->
        invitationSolver.link(db, invitation)
        // Runs after link in the same transaction, so the invitation is stored in whatever state
        // link leaves it; a row with the same key is overwritten.
        db.insertOrUpdate(invitation)
      }
    }
  }

  /**
   * Does nothing when no Event has calendarEventId or that event holds no invitation with
   * invitationId. Otherwise it sets the invitee to the Category whose id is the response status
   * id, or to a new Category with that id.
   */
  override fun updateInvitation(calendarEventId: String, invitationId: String, put: Invitation.PutRequest) {
    // Runs the block only when the receiver is not null.
    infix fun <T> T?.then(block: (T) -> Unit) {
      if (this != null) block(this)
    }

    Realm.getInstance(realmConfiguration).use { realm ->
      realm.executeTransaction { db ->
        val managedEvent = db.where(Event::class.java).equalTo("_id", calendarEventId).findFirst()

        managedEvent then { event ->
          val managedInvitation = findInvitation(event, invitationId)

          managedInvitation then { invitation ->
            db.where(Category::class.java).equalTo("_id", put.response.statusId).findFirst()
              .let { category ->
                invitation.invitee = (
                  category ?: Category(put.response.statusId))
              }

            // Copies the whole event out of Realm and inserts it back, so the event is rewritten
            // together with its invitations.
            db.insertOrUpdate(db.copyFromRealm(event))
          }
        }
      }
    }
  }

  override fun deleteInvitation(invitationId: String) {
    Realm.getInstance(realmConfiguration).use { realm ->
      realm.executeTransaction { db ->
        fun findInvitation(id: String) = db
          .where(Invitation::class.java)
          .equalTo("_id", id)
          .findFirst()

        val managedInvitation = findInvitation(invitationId)
        // An id that is not found leaves the database unchanged.
        managedInvitation?.deleteFromRealm()
      }
    }
  }

  override fun findInvitations(ids: List<String>): Observable<out List<Invitation>> {
    // Empty ids yield one empty list at once, without querying Realm.
    if (ids.isEmpty()) return Observable.just(emptyList())

    return realmStore.executeObservable { realm ->
      realm.where(Invitation::class.java)
        .oneOf("_id", ids.toTypedArray())
        .findAllAsync()
        .asFlowable()
        .toObservable()
        .filter(IsLoadedPredicate)
        .filter(IsValidPredicate)
        .switchMapSingle { results ->
          // Sorted to match the order of the requested ids.
          Observable.fromIterable(results).toSortedList(IdOrderComparator(ids))
        }
    }
  }
  /**
   * Matches on the invitation id. Returns null when no entry matches.
   */
  private fun findInvitation(event: Event, invitationId: String): Invitation? =
    event.invitations.firstOrNull { it.id == invitationId }

  /**
   * Drops emissions of the async query made before its results have loaded.
   */
  private object IsLoadedPredicate : Predicate<RealmResults<Invitation>> {
    override fun test(t: RealmResults<Invitation>): Boolean =
      t.isLoaded
  }

  /**
   * Drops emissions whose results are no longer valid to read.
   */
  private object IsValidPredicate : Predicate<RealmResults<Invitation>> {
    override fun test(t: RealmResults<Invitation>): Boolean =
      t.isValid
  }
}
