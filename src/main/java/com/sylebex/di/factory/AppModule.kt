/*
 * Binds application-wide objects derived from the CilabsApplication passed to the constructor: its
 * Context and Resources, a contacts source, a region provider and device details. It also binds a
 * notification request code generator and the phone number library. Providers without @Singleton
 * run again on every injection. DeviceInfo and RequestCodeGenerator are kept one per component.
 */
package com.sylebex.di.factory

import android.content.Context
import android.content.res.Resources
import android.os.Build
import com.sylebex.application.CilabsApplication
import com.sylebex.core.models.device.DeviceInfo
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.features.notifications.RequestCodeGenerator
import com.sylebex.features.phone.AndroidContactsSource
import com.sylebex.features.phone.ContactsSource
import com.sylebex.features.phone.DefaultRegionProvider
import com.sylebex.features.phone.PhoneContactMapper
import com.sylebex.features.phone.SimRegionProvider
import com.collision.R
import com.google.firebase.iid.FirebaseInstanceId
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * This is a Dagger module. We use this to provide the Context of the [CilabsApplication] and other application-wide dependencies.
 */
@Module
class AppModule(private val application: CilabsApplication) {

    @Provides
    fun getContext(): Context {
        // Every caller gets the application context, which lives as long as the process rather
        // than any single activity.
        return application as Context
    }

    @Provides
    fun providePhoneContactDataSource(phoneContactColumnMapper: PhoneContactMapper): ContactsSource {
        return AndroidContactsSource(application, phoneContactColumnMapper)
    }

    @Provides
    fun provideDefaultRegionProvider(): DefaultRegionProvider {
        return SimRegionProvider(application as Context)
    }

    @Provides
    @Singleton
    fun provideClientInfo(): DeviceInfo {
        // Because of @Singleton these values are captured once, on first request. The version and
        // build are fixed literals rather than read from the package. The Firebase instance id is
        // read at that moment, so a later id change does not reach this DeviceInfo.
        return DeviceInfo(
                application.getString(R.string.app_user_agent_name), //userAgentPart1SuperDash
                "21.0.4", //userAgentPart2Version
                46784.toString(), //build
                "Android", //os
                Build.VERSION.RELEASE,
                Build.MODEL,
                Build.MANUFACTURER,
                Build.DISPLAY,
                FirebaseInstanceId.getInstance().id
        )
    }

    @Provides
    @Singleton
    fun provideNotificationRequestCodeGenerator(notificationRequestCodePrefs: CacheStore<Int>): RequestCodeGenerator {
        // Scoped so that all notification code draws request codes from one generator backed by
        // one store.
        return RequestCodeGenerator(notificationRequestCodePrefs)
    }

    @Provides
    fun providePhoneNumberUtil(): PhoneNumberUtil {
        // getInstance returns the library's shared instance, so leaving this provider unscoped
        // creates no new parser per injection.
        return PhoneNumberUtil.getInstance()
    }

    @Provides
    fun provideResources(): Resources {
        return application.resources
    }

    companion object
}
