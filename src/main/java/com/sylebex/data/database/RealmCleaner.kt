/*
 * Wipes user data from the local Realm store. clearAll wraps a Callable that opens a Realm from
 * the injected configuration and runs one transaction. That transaction calls the private clear
 * steps in a fixed order, and the Realm is closed when the block ends. Most steps delete every row
 * of one or more model classes. A few instead null or reset fields on rows that are kept:
 * Attendance emails and mutual-connection data, and calendar event pins. No scheduler is set, so
 * the work runs on whichever thread subscribes, once per subscription.
 */
package com.sylebex.data.database

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.contact.similar.Attendance as AttendanceDetail
import com.sylebex.core.models.contact.similar.AttendanceRecord
import com.sylebex.core.models.schedule.Event as CalendarEvent
import com.sylebex.core.models.invitation.Invitation
import com.sylebex.core.models.channel.Attachment
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.MessageReference
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.core.models.task.status.StatusRecord as CheckedInStatusRecord
import com.sylebex.core.models.connectionlink.CheckIn
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.core.models.menu.Menu2
import com.sylebex.core.models.menu.MenuItem2
import com.sylebex.core.models.menu.MenuSection
import com.sylebex.core.models.message.Message
import com.sylebex.core.models.notification.Notification2
import com.sylebex.core.models.redeem.Offer
import com.sylebex.core.models.ai.config.KeyValuePair
import com.sylebex.core.models.ai.config.SearchConfig
import com.sylebex.core.models.connection.Subscription
import com.sylebex.core.models.connect.request.appearance.AttendanceRecord as TrackingRecord
import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.core.models.connect.request.attendance.InvitationResponse
import com.sylebex.core.models.user.SocialAccount
import io.reactivex.Completable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import java.util.concurrent.Callable

/**
 * Holds only the configuration; each run of clearAll opens and closes its own Realm instance, so
 * no Realm lives between calls.
 */
class RealmCleaner(private val realmConfiguration: RealmConfiguration) {

    /**
     * Removes or resets the stored user-related data in a single transaction.
     */
    fun clearAll() : Completable {

        val clearerCallable = Callable {
            // use closes the Realm even if a step throws; executeTransaction cancels the
            // transaction and rethrows, so a failing step leaves none of the changes written and
            // the Completable signals the error.
            Realm.getInstance(realmConfiguration).use { realm ->
                realm.executeTransaction(Realm.Transaction { db: Realm ->
                    clearPersonLinks(db)
                    clearEmptyFeeds(db)
                    clearEmptyDocs(db)
                    clearSecondaryTables(db)
                    clearTrackingRecords(db)
                    clearMessageRecords(db)
                    clearSyncRecords(db)
                    clearGroupAlerts(db)
                    clearNotificationRecords(db)

                    clearEventBindings(db)
                    clearReminders(db)
                    clearSettingsPairs(db)
                    clearOffers(db)
                    clearCalendarEvents(db)
                    clearModifiedCache(db)
                })
            }
        }
        // Nothing runs until subscription; RealmDisposeLogger is called on subscribe, before the
        // Callable, and only writes a debug line.
        return Completable
                .fromCallable(clearerCallable)
                .doOnSubscribe(RealmDisposeLogger)
    }

    /**
     * Empties both the similar.AttendanceRecord table and the similar.Attendance table imported as
     * AttendanceDetail.
     */
    private fun clearNotificationRecords(realm: Realm) {
        realm.where(AttendanceRecord::class.java).findAll().deleteAllFromRealm()
        realm.where(AttendanceDetail::class.java).findAll().deleteAllFromRealm()
    }

    /**
     * Deletes Attendee rows with their tickets and the SocialAccount rows tied to each attendee's
     * person; the person itself is kept, with phone number and city nulled.
     */
    private fun clearPersonLinks(realm: Realm) {
        val attendees = realm.where(com.sylebex.core.models.user.Attendee::class.java).findAll()
        // person and ticket are read while each attendee is still valid; once the bulk delete
        // below runs, these managed objects can no longer be read.
        for (s in attendees) {
            val person = s.person
            if (person != null) {
                // Matches SocialAccount rows whose extra field equals the person's id.
                val connections =
                        realm.where(SocialAccount::class.java).equalTo("extra", person.id).findAll()
                connections.deleteAllFromRealm()
                person.phoneNumber = null
                person.city = null
            }
            val ticket = s.ticket
            if (ticket != null) {
                ticket.deleteFromRealm()
            }
        }
        // Runs after the loop so each attendee's links are handled first; with no attendees both
        // the loop and this delete do nothing.
        attendees.deleteAllFromRealm()
    }

    /**
     * Deletes every TicketAddOn row; the emptiness check only skips the call when none are stored.
     */
    private fun clearEmptyFeeds(realm: Realm) {
        val results = realm.where(com.sylebex.core.models.user.TicketAddOn::class.java).findAll()
        if (results.isNotEmpty()) {
            results.deleteAllFromRealm()
        }
    }

    private fun clearEmptyDocs(realm: Realm) {
        val records = realm.where(Notification2::class.java).findAll()
        if (records.isNotEmpty()) {
            records.deleteAllFromRealm()
        }
    }

    private fun clearSecondaryTables(realm: Realm) {
        clearEmailFields(realm)
        realm.where(Subscription::class.java).findAll().deleteAllFromRealm()
    }

    private fun clearEmailFields(realm: Realm) {
        // Only rows with a non-null email are fetched; their email is set to null and the rows
        // stay.
        val contacts = realm.where(Attendance::class.java).isNotNull("email").findAll()
        for (contact in contacts) {
            contact.email = null
        }
    }

    /**
     * Empties the appearance AttendanceRecord imported as TrackingRecord, then InvitationResponse,
     * ConnectionRecord, ConnectionRequest and CheckIn.
     */
    private fun clearTrackingRecords(realm: Realm) {
        realm.where(TrackingRecord::class.java).findAll().deleteAllFromRealm()
        realm.where(InvitationResponse::class.java).findAll().deleteAllFromRealm()
        realm.where(ConnectionRecord::class.java).findAll().deleteAllFromRealm()
        realm.where(ConnectionRequest::class.java).findAll().deleteAllFromRealm()
        realm.where(CheckIn::class.java).findAll().deleteAllFromRealm()
    }

    private fun clearMessageRecords(realm: Realm) {
        realm.where(ChatMessage::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmMessage::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmUser::class.java).findAll().deleteAllFromRealm()
        realm.where(Message::class.java).findAll().deleteAllFromRealm()
        realm.where(Attachment::class.java).findAll().deleteAllFromRealm()
        realm.where(MessageReference::class.java).findAll().deleteAllFromRealm()
    }

    private fun clearSyncRecords(realm: Realm) {
        realm.where(MenuItem2::class.java).findAll().deleteAllFromRealm()
        realm.where(MenuSection::class.java).findAll().deleteAllFromRealm()
        realm.where(Menu2::class.java).findAll().deleteAllFromRealm()
    }

    private fun clearGroupAlerts(realm: Realm) {
        realm.where(Invitation::class.java).findAll().deleteAllFromRealm()
    }

    /**
     * Runs last in the transaction, after the calendar events have been reset.
     */
    private fun clearModifiedCache(realm: Realm) {
        clearCacheHeaders(realm)
    }

    private fun clearCacheHeaders(realm: Realm) {
        // A row where both secondary and primary are null is not selected, so its
        // mutual-connection count and lists stay as they are.
        val users = realm.where(Attendance::class.java).isNotNull("secondary").or().isNotNull("primary").findAll()
        for (user in users) {
            user.mutualConnectionsCount = 0
            // Assigning a new empty RealmList to a managed row empties the stored list.
            user.topMutualAttendeeConnections = RealmList()
            user.mutualAttendeeConnections = RealmList()
            user.mutualSocialConnections = RealmList()
            user.secondary = null
            user.primary = null
        }
    }

    /**
     * This is the record package's AttendanceRecord, a different class from the two
     * AttendanceRecord imports above.
     */
    private fun clearEventBindings(realm: Realm) {
        realm.where(com.sylebex.core.models.record.AttendanceRecord::class.java).findAll().deleteAllFromRealm()
    }

    private fun clearReminders(realm: Realm) {
        realm.where(CheckedInStatusRecord::class.java).findAll().deleteAllFromRealm()
    }

    private fun clearSettingsPairs(realm: Realm) {
        realm.where(KeyValuePair::class.java).findAll().deleteAllFromRealm()
        realm.where(SearchConfig::class.java).findAll().deleteAllFromRealm()
    }

    private fun clearOffers(realm: Realm) {
        realm.where(Offer::class.java).findAll().deleteAllFromRealm()
    }

    private fun clearCalendarEvents(realm: Realm) {
        val calendarEntries = realm.where(CalendarEvent::class.java).findAll()
        // Events are kept. Only the start time and the pin are reset, as an unpin does.
        for (entry in calendarEntries) {
            entry.updatedAt = null
            entry.pin = ""
        }
    }
}
