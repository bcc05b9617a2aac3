/*
 * Dagger module that binds ProfileRepository to SocialProfileRepository, built from the user
 * provider and the Realm transaction runner.
 */
package com.sylebex.features.login

import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.domain.profile.UserProviderContract
import dagger.Module
import dagger.Provides

@Module
internal class UserSocialModule {

    @Provides
    fun createSocialRepository(userProviderContract: UserProviderContract,
                               rxRealm: RealmTransactionRunner): ProfileRepository =
        SocialProfileRepository(userProviderContract, rxRealm)
}
