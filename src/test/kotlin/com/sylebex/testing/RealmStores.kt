package com.sylebex.testing

import android.os.Looper
import com.sylebex.data.DateFormatter
import com.sylebex.data.di2.ConferenceConfig
import com.sylebex.data.di2.RealmModule2
import com.sylebex.data.factory2.RxPreferenceDelegate
import com.sylebex.di.factory.PreferenceFactory
import com.sylebex.di.factory.RemoteConfigModule
import com.sylebex.data.misc.di.AppRealmMigration
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's Realm configuration (RealmModule2, held in memory by stubs/realm), emptied for each test. */
fun emptyRealm(): RealmConfiguration {
    Realm.init(RuntimeEnvironment.getApplication())
    val configuration = RealmModule2().provideRealmConfiguration(AppRealmMigration())
    Realm.getInstance(configuration).use { realm -> realm.executeTransaction { it.deleteAll() } }
    return configuration
}

/** Writes [block] in one transaction, as the stores' callers' data would be. */
fun RealmConfiguration.write(block: (Realm) -> Unit) = Realm.getInstance(this).use { it.executeTransaction(block) }

/** Drives the main looper (the stores open Realm there) until [source]'s latest value passes [done], or 10 s pass. */
fun <T> latest(source: Observable<T>, done: (T) -> Boolean = { true }): T? {
    val observer = source.test()
    val end = System.currentTimeMillis() + 10_000
    while (observer.errorCount() == 0 && observer.values().lastOrNull()?.let(done) != true && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
    }
    assertEquals(emptyList<Throwable>(), observer.errors())
    return observer.values().lastOrNull().also { observer.dispose() }
}

/** The app's remote config with its built-in defaults. */
fun remoteConfig() = RemoteConfigModule().let { it.provideConfigRepository(it.provideRemoteConfig(ConferenceConfig().getConfigValues())) }

/** The app's user preferences. */
fun preferences() = PreferenceFactory().let { RxPreferenceDelegate.create(it.openUserPreferences(RuntimeEnvironment.getApplication())) }

/** The app's date helper, in the time zone that the settings select. */
fun dateFormatter() = DateFormatter(remoteConfig(), RuntimeEnvironment.getApplication(), PreferenceFactory().getTimeZoneSelection(preferences()))
