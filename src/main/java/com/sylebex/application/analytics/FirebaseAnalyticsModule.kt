/*
 * Dagger module that wires Firebase analytics: it supplies FirebaseAnalytics from a Context, two
 * differently configured CountryTapFactory instances, and the appearance and attendance event
 * objects built on them. Each event object receives its factory through the matching @Named
 * qualifier.
 */
package com.sylebex.application.analytics

import android.content.Context
import com.sylebex.application.appearance.AppearanceEvents
import com.sylebex.application.appearance.AppearanceEventsImpl
import com.sylebex.application.attendance.AttendanceEvents
import com.sylebex.application.attendance.AttendanceEventsImpl
import com.sylebex.application.analytics.search.CountryTapFactory
import com.sylebex.application.analytics.search.DefaultCountryTapFactory
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named

@Module
class FirebaseAnalyticsModule {

    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics
            = FirebaseAnalytics.getInstance(context)

    @Provides
    @Named("appearance_factory")
    fun provideAppearanceFactory(): CountryTapFactory {
        val tapConfig = DefaultCountryTapFactory.CountryTapConfig(
                titlePrefix = "Appearance",
                component = "Company",
                contextKey = "appearance_id")
        return DefaultCountryTapFactory(tapConfig)
    }

    @Provides
    @Named("attendance_factory")
    fun provideAttendanceFactory(): CountryTapFactory {
        val tapConfig = DefaultCountryTapFactory.CountryTapConfig(
                titlePrefix = "Attendance",
                component = "Attendance",
                contextKey = "attendance_id")
        return DefaultCountryTapFactory(tapConfig)
    }

    @Provides
    @Reusable
    fun provideAppearanceRepository(@Named("appearance_factory") factory: CountryTapFactory): AppearanceEvents {
        return AppearanceEventsImpl(factory)
    }

    @Provides
    @Reusable
    fun provideAttendanceRepository(@Named("attendance_factory") factory: CountryTapFactory): AttendanceEvents {
        return AttendanceEventsImpl(factory)
    }
}
