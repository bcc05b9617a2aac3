/*
 * Merges an appearance parsed from a response with objects already stored in Realm before it is
 * saved. mergeWithDb first swaps the track tag and each attendance for their stored copies, then
 * resolves the company's country and industry label. If a cached appearance with the same id
 * exists, preserveLocalFields then fills empty response fields from it and ends in
 * copyServerFields. All changes are made in place on the passed entity.
 */
package com.sylebex.data.appearance.storage

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.country.Country
import com.sylebex.core.models.common.Holder
import com.sylebex.core.models.industry.Industry
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.realm.Company
import com.sylebex.core.models.tag.Tag
import timber.log.Timber
import io.realm.Realm

open class AppearanceCacheMerger : Holder<Appearance>() {

    /**
     * Needs a Realm instance able to query Appearance, Tag, Attendance, Country and Industry, and
     * mutates entity directly rather than returning a copy.
     */
    open fun mergeWithDb(entity: Appearance, db: Realm) {
        val id = entity.id
        // findFirst yields null when nothing is cached under this id, which skips the field
        // preservation below.
        val dbAppearance = db.where(Appearance::class.java).equalTo("_id", id).findFirst()

        // These lookups run before preservation, so attendances copied from the cache later are
        // not run through mergeAttendances again.
        mergeTrackType(entity, db)
        mergeAttendances(entity, db)

        entity.company?.let {
            mergeCompanyProfile(it, db)
            mergeCompanyContact(it, db)
        }

        dbAppearance?.let {
            preserveLocalFields(entity, it)
        }
    }

    /** Fills fields missing in the response from the cached appearance. */
    protected fun preserveLocalFields(appearance: Appearance, dbAppearance: Appearance) {

        // A blank string counts as missing here, not only null.
        if (appearance.standNumberInfo.isNullOrBlank()) {
            Timber.d("Preserving standNumberInfo for appearance: ${appearance.id}")
            appearance.standNumberInfo = dbAppearance.standNumberInfo
        }

        // Cached attendances are added only when the response list is completely empty; a partial
        // list is kept as is.
        if (appearance.attendances.isEmpty()) {
            Timber.d("Preserving attendances for appearance: ${appearance.id}")
            appearance.attendances.addAll(dbAppearance.attendances)
        }

        if (appearance.track == null) {
            Timber.d("Preserving track type for appearance: ${appearance.id}")
            appearance.track = dbAppearance.track
        }

        if (appearance.pitchVideo == null) {
            Timber.d("Preserving pitch video for appearance: ${appearance.id}")
            appearance.pitchVideo = dbAppearance.pitchVideo
        }

        // Runs after mergeCompanyContact, so only a company whose industry is still null takes the
        // cached company's industry, which may itself be null.
        appearance.company?.let { company ->
            if (company.industry == null) {
                Timber.d("Preserving track type for company: ${company.id}")
                company.industry = dbAppearance.company?.industry
            }
        }

        // Runs on every call with a cached appearance, whichever fields were missing.
        copyServerFields(appearance, dbAppearance)
    }

    /** Copies fields that are only kept locally from the cached appearance. */
    protected fun copyServerFields(responseAppearance: Appearance, dbAppearance: Appearance) {
        // Both cache header fields are always overwritten from the cache, even when the response
        // carries values.
        responseAppearance.primary = dbAppearance.primary
        responseAppearance.secondary = dbAppearance.secondary
    }

    /** Replaces the country object with its DB equivalent, looked up by id or else by name. */
    protected fun mergeCompanyProfile(company: Company, db: Realm) {
        // A response without a country leaves the company untouched.
        company.country?.let { country ->
            val countryId = country.id
            val countryName = country.name

            // The id takes precedence: with id "7" and name "Spain" only the id is queried, and
            // the name is used only when the id is blank.
            val dbCountry = when {
                countryId.isNotBlank() ->
                    db.where(Country::class.java).equalTo("_id", countryId).findFirst()

                countryName.isNotBlank() ->
                    db.where(Country::class.java).equalTo("name", countryName).findFirst()

                else -> null
            }

            // When no stored country matches, the response's own country object stays in place.
            if (dbCountry!=null) company.country = dbCountry
        }
    }

    /** Copies the label of the company's industry from its DB equivalent. */
    protected fun mergeCompanyContact(company: Company, db: Realm) {
        // Only the name is copied; the response's industry object itself is not replaced.
        company.industry?.let { contact ->
            db.where(Industry::class.java)
                .equalTo("_id", contact.id)
                .findFirst()
                ?.let { contact.name = it.name }
        }
    }

    /** Replaces track type object with its DB equivalent. */
    protected fun mergeTrackType(appearance: Appearance, db: Realm) {
        // No match leaves the response's tag in place.
        appearance.track?.let { tag ->
            db.where(Tag::class.java)
                .equalTo("_id", tag.id)
                .findFirst()
                ?.let { appearance.track = it }
        }
    }

    /** Replaces each attendance object with its DB equivalent. */
    protected fun mergeAttendances(appearance: Appearance, db: Realm) {
        val attendances = appearance.attendances
        if (attendances.isEmpty()) return

        // Replacement is by index, so order and size stay the same, and attendances with no stored
        // match remain the response objects.
        attendances.forEachIndexed { index, attendance ->
            db.where(Attendance::class.java)
                .equalTo("_id", attendance.id)
                .findFirst()
                ?.let { attendances[index] = it }
        }
    }
}
