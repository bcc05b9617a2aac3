/*
 * Keeps one current Attendee in Realm and offers it as a blocking read, two Rx change streams and
 * a few in-place field updates. Reads always take the first Attendee row; when none is valid,
 * getUser returns a placeholder built from empty strings and empty lists. saveUser runs one
 * transaction that first reconciles the incoming user with stored rows (tags, topics, company
 * industry, country fields, social accounts, add-ons) and then upserts it. Blocking methods open
 * their own Realm from the configuration and close it through use, while the streams go through a
 * lazily built RealmTransactionRunner.
 */
package com.sylebex.data.user.repository

import com.sylebex.core.f.stripAccents
import com.sylebex.core.models.Optional
import com.sylebex.core.models.country.Country
import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.industry.Industry
import com.sylebex.core.models.publicrole.Role
import com.sylebex.core.models.publicrole.Tag
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.models.user.SocialAccount
import com.sylebex.core.models.user.Ticket
import com.sylebex.core.models.user.TicketAddOn
import com.sylebex.core.models.user.UserProfile
import com.sylebex.data.database.RealmTransactionRunner
import timber.log.Timber
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList

internal class RealmUserLocalDataSource(
    private val realmConfiguration: RealmConfiguration
) : UserLocalDataSource {

    /**
     * Built on the first stream call only; rxRealmAccess hands back this same instance.
     */
    private val rxRealm by lazy { RealmTransactionRunner(realmConfiguration) }

    /**
     * Emits on every Realm change to the first Attendee; the two filters drop the not-yet-loaded
     * result and an invalid one, so no value is emitted while no user row exists.
     */
    override fun observeUser(): Observable<Attendee> = rxRealm.executeObservable { realm ->
        realm.where(Attendee::class.java)
            .findFirstAsync()
            .asFlowable<Attendee>()
            .toObservable()
            .filter { it.isLoaded }
            .filter { it.isValid }
    }

    override fun getUser(): Attendee {
        Realm.getInstance(realmConfiguration).use { realm ->
            val managedCurrentUser = realm.where(Attendee::class.java).findFirst()
            return if (managedCurrentUser != null && managedCurrentUser.isValid) {
                // The copy is detached, so it stays readable after use closes the Realm at the end
                // of this block.
                realm.copyFromRealm(managedCurrentUser)
            } else {
                Timber.d("User is not available, returning empty user")
                // The placeholder never touches the database, so each call gets a new unmanaged
                // object.
                createEmptyUser()
            }
        }
    }

    /**
     * Unlike observeUser, an empty table is emitted as Optional.empty instead of being filtered
     * out, so subscribers also see the user disappear.
     */
    override fun observeOptionalUser(): Observable<Optional<Attendee>> =
        rxRealmAccess.executeObservable { realm ->
            realm.where(Attendee::class.java)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { users ->
                    if (users.size > 0) {
                        // The size check above guarantees an element here.
                        Optional.of(users.first()!!)
                    } else Optional.empty()
                }
        }

    override fun saveUser(user: Attendee) {
        val currentThreadName = Thread.currentThread().name

        Timber.d("CurrentThread:%s", currentThreadName)

        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                linkUserRelations(user, db)
                // linkUserRelations must run inside this same transaction and before the upsert,
                // because it queries and deletes rows through db and swaps nested objects for
                // stored ones.
                db.copyToRealmOrUpdate(user)
            }
        }
    }

    override fun saveSocialAuthentication(socialAuthentication: SocialAccount) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val user = db.where(Attendee::class.java).findFirst()

                if (user != null) {
                    // Ties the new account to the stored user's personId; if no Attendee is
                    // stored, the account is dropped without being written.
                    socialAuthentication.extra = user.personId
                    user.person?.socialAuthentications?.add(socialAuthentication)
                }
            }
        }
    }

    override fun updateUserIdentifier(id: String?) {
        // A null id leaves the stored user untouched and opens no Realm.
        if (id == null) return

        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val user = db.where(Attendee::class.java).findFirst()

                if (user != null) {
                    // The id is written into the profile's avatarUrl field.
                    user.person?.avatarUrl = id
                    // The managed user is copied out and upserted back, rewriting the whole object
                    // graph with the change.
                    db.copyToRealmOrUpdate(db.copyFromRealm(user))
                }
            }
        }
    }

    override fun updatePhoneNumber(phoneNumber: String) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { r ->
                val user = r.where(Attendee::class.java).findFirst()

                if (user != null) {
                    // The verified flag is set together with the new number in one transaction.
                    user.person?.phoneNumberVerified = true
                    user.person?.phoneNumber = phoneNumber
                    r.copyToRealmOrUpdate(r.copyFromRealm(user))
                }
            }
        }
    }

    private fun createEmptyUser(): Attendee {
        val user = Attendee()
        user._id = ""
        user.personId = ""
        user.qrCode = ""
        user.ticket = Ticket().apply {
            _id = ""
            email = ""
            bookingReference = ""
            addOns = RealmList()
        }
        user.oref = 0
        user.seekingTopics = RealmList()
        user.offeringTopics = RealmList()
        user.onboarded = true
        user.person = UserProfile().apply {
            syncKey = ""
            name = ""
            syncState = ""
            firstName = ""
            lastName = ""
            jobTitle = ""
            companyName = ""
            avatarUrl = ""
            socialAuthentications = RealmList()
        }
        user.conferenceIndustry = Company().apply {
            id = ""
            industry = Industry().apply {
                id = ""
                name = ""
            }
        }
        user.publicRole = Tag().apply {
            id = ""
            colorHex = ""
            publicRoleType = Role().apply {
                id = ""
                name = ""
            }
        }
        return user
    }

    // Replaces the user's relations with the stored ones before the user is written
    private fun linkUserRelations(user: Attendee, db: Realm) {
        // Runs only when person is non-null; without a profile, no refresh below runs, not even
        // for topics, company or tags.
        user.person?.apply {
            name = fullName
            // Accents are stripped from the first and last names before they are stored as sync
            // values.
            syncKey = firstName.stripAccents()
            syncToken = lastName.stripAccents()
            syncState = syncLabel

            // Country fields are copied from the stored row matched on _id; the incoming object
            // itself is kept.
            refreshCountry(country, db)

            refreshCompany(user.conferenceIndustry, db)

            refreshTopics(user.seekingTopics, db)
            refreshTopics(user.offeringTopics, db)
            refreshSocialAuthentications(this, db)
            // Deletes every TicketAddOn row in the database, not only ones belonging to this user.
            clearPendingEntries(db)
            refreshTags(user, db)
        }
    }

    /**
     * Unlike the other lookups, Tag is matched on the "id" field; with no match, the incoming role
     * is kept.
     */
    private fun refreshTags(user: Attendee, db: Realm){
        user.publicRole?.also {role ->
            val storedTag = db.where(Tag::class.java)
                .equalTo("id", role.id)
                .findFirst()
            if (storedTag != null) {
                user.publicRole = storedTag
            }
        }
    }

    private fun refreshCountry(country: Country?, db: Realm) {
        country?.also {
            val storedCountry = db.where(Country::class.java)
                .equalTo("_id", country.id)
                .findFirst()

            if (storedCountry != null) {
                it.name = storedCountry.name
                it.alpha2Code = storedCountry.alpha2Code
                it.callingCode = storedCountry.callingCode
                it.position = storedCountry.position
            }
        }
    }

    /**
     * Only the industry is replaced; with no stored company or no stored industry, the incoming
     * one stays.
     */
    private fun refreshCompany(company: Company?, db: Realm) {
        company?.also {
            val storedCompany = db.where(Company::class.java)
                .equalTo("_id", company.id)
                .findFirst()

            if (storedCompany?.industry != null) {
                company.industry = storedCompany.industry
            }
        }
    }

    /**
     * Entries are replaced by index with the stored TopicEntry of the same _id; entries with no
     * stored match keep the incoming object.
     */
    private fun refreshTopics(topics: RealmList<TopicEntry>?, db: Realm) {
        if (topics.isNullOrEmpty()) return

        for (i in topics.indices) {
            val topic = topics[i]
            val attachedTopic = db.where(TopicEntry::class.java)
                .equalTo("_id", topic.id)
                .findFirst()

            if (attachedTopic != null) {
                topics[i] = attachedTopic
            }
        }
    }

    private fun refreshSocialAuthentications(profile: UserProfile, db: Realm) {
        // Pruning runs first and compares against the incoming ids, before extra is rewritten
        // below.
        deleteStaleSocialAuths(profile, db)

        val authentications = profile.socialAuthentications

        if (authentications.isNullOrEmpty()) return

        for (authentication in authentications) {
            // Setting extra to the profile id is what lets deleteStaleSocialAuths find these
            // accounts on a later save.
            authentication.extra = profile.id
        }
    }

    private fun deleteStaleSocialAuths(profile: UserProfile, db: Realm) {
        // Example: stored accounts A, B, C with extra equal to profile.id and incoming A, C leave
        // B as the only deletion.
        val freshIds = profile.socialAuthentications.map { it.id }

        val pendingDeletions = db.where(SocialAccount::class.java)
            .equalTo("extra", profile.id)
            .apply {
                // With no incoming accounts the not-in filter is skipped, so every stored account
                // linked to this profile is deleted.
                if (freshIds.isNotEmpty()) {
                    not().`in`("_id", freshIds.toTypedArray())
                }
            }
            .findAll()

        pendingDeletions.deleteAllFromRealm()
    }

    private fun clearPendingEntries(db: Realm) {
        db.where(TicketAddOn::class.java)
            .findAll()
            .deleteAllFromRealm()
    }

    private val rxRealmAccess: RealmTransactionRunner
        get() {
            return rxRealm
        }
}
