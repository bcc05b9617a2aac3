/*
 * Builds one RealmConfiguration and hands it to the existence checker, cleaner and transaction
 * runner, so all three work against the same schema, modules and migration. The configuration
 * provider must run first, because the other providers only wrap the configuration they receive.
 */
package com.sylebex.data.di2

import com.sylebex.core.models.LibraryModule
import com.sylebex.data.database.RealmCleaner
import com.sylebex.data.database.RealmExistenceChecker
import com.sylebex.data.database.RealmExistenceCheckerImpl
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.misc.di.AppRealmMigration
import com.sylebex.data.misc.di.MigrationVersions
import com.sylebex.data.realm.rx.RealmRxFactory
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import io.realm.rx.RxObservableFactory

class RealmModule2 {

    fun provideRealmExistenceChecker(realmConfiguration: RealmConfiguration): RealmExistenceChecker
            = RealmExistenceCheckerImpl(realmConfiguration)

    fun provideRealmConfiguration(realmMigration: AppRealmMigration): RealmConfiguration {

        // schemaVersion and migration work together: when a stored file has an older schema
        // version, Realm runs AppRealmMigration. The default module plus LibraryModule decide
        // which model classes belong to the schema.
        val realmConfigBuilder = RealmConfiguration.Builder()
                .rxFactory(RealmRxFactory() as RxObservableFactory)
                .schemaVersion(MigrationVersions.version)
                .modules(Realm.getDefaultModule(), LibraryModule())
                .migration(realmMigration as RealmMigration)
                .build()

        return realmConfigBuilder
    }

    fun provideRealmCleaner(realmConfiguration: RealmConfiguration): RealmCleaner
            = RealmCleaner(realmConfiguration)

    fun provideRealmTransactionRunner(realmConfiguration: RealmConfiguration): RealmTransactionRunner
            = RealmTransactionRunner(realmConfiguration)

}
