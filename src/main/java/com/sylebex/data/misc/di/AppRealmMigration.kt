/*
 * Upgrades an existing Realm schema from its stored version by applying additive changes in order.
 * Each block increments the local counter, so a database at 107 passes through every later block
 * in one call. A database at 110 starts with the timeslot event format field. The version numbers
 * come from MigrationVersions.
 */
package com.sylebex.data.misc.di

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class AppRealmMigration : RealmMigration {
    // Each step upgrades the schema by one version
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        var version = oldVersion

        if (version == MigrationVersions.VersionBase.EndorsedAppearancesVersion.version) {
            // If the Appearance class is absent, the ?. calls skip both fields, but the version
            // still advances.
            schema.get("Appearance")
                ?.addRealmListField("endorsedAppearancesIds", String::class.java)
                ?.addField("endorserAppearanceId", String::class.java)

            version++
        }

        if (version == MigrationVersions.VersionBase.TimeslotDescriptionVersion.version) {
            schema.get("ScheduleTimeslot")
                ?.setNullable("description", true)

            version++
        }

        if (version == MigrationVersions.EventFormatVersion.EventFormatTableVersion.version) {
            // Uses create rather than get, because this step adds a new class whose _id is a
            // required primary key.
            schema.create("EventFormat")
                .addField("_id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("label", String::class.java, FieldAttribute.REQUIRED)
                .addField("color", String::class.java)

            version++
        }

        if (version == MigrationVersions.ScheduleVersion.CalendarEventFormatVersion.version) {

            val timeslot = schema.get("ScheduleTimeslot")
            timeslot?.addField("calendarEventFormatId", String::class.java)

            version++
        }

        if (version == MigrationVersions.ScheduleVersion.LivestreamUrlVersion.version) {
            val location = schema.get("Location")
            location?.addField("livestreamUrl", String::class.java)
            val track = schema.get("ScheduleTrack")
            // Reuses the Location schema looked up above, so at version 111 each track gains a
            // link to a Location object.
            track?.addRealmObjectField("location", location)

            version++
        }

        // This last block does not increment the version, and a database already at 113 matches
        // none of the blocks.
        if (version == MigrationVersions.VideoVersion.StaticVideoUrlVersion.version) {
            val timeslot = schema.get("ScheduleTimeslot")
            timeslot?.addField("staticVideoUrl", String::class.java)
        }
    }
}
