/*
 * Numbers the Realm schema versions, grouped by area, from 107 up to the end value 113.
 */
package com.sylebex.data.misc.di

class MigrationVersions {

    companion object VersionCatalog {
        /**
         * Reports 107, the oldest version for which AppRealmMigration has a step.
         */
        val firstVersion: Long get() = VersionBase.EndorsedAppearancesVersion.version
        /**
         * Reports 113, one above StaticVideoUrlVersion's 112, which is the last version a
         * migration step handles.
         */
        val version: Long get() = VideoVersion.VideoVersionEnd.version
    }

    sealed class VersionBase(val version: Long) {
        object EndorsedAppearancesVersion : VersionBase(107)
        object TimeslotDescriptionVersion : VersionBase(108)
    }

    sealed class EventFormatVersion(val version: Long) {
        object EventFormatTableVersion : EventFormatVersion(109)
    }

    sealed class ScheduleVersion(val version: Long) {
        object CalendarEventFormatVersion : ScheduleVersion(110)
        object LivestreamUrlVersion : ScheduleVersion(111)
    }

    sealed class VideoVersion(val version: Long) {
        object StaticVideoUrlVersion : VideoVersion(112)
        object VideoVersionEnd : VideoVersion(113)
    }
}
