/*
 * Dagger module that wires the social-connection feature: it builds the GitHub auth repository,
 * three SocialNetworkHandler implementations and the SocialConnectionInteractor. The interactor
 * reaches handlers only through the injected map from NetworkType to handler, which its dispatcher
 * and connection manager share. Every handler here takes the activity and the cache store for
 * UserSocialData.
 */
package com.sylebex.features.login

import android.app.Activity
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.models.Optional
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.UserSocialData
import com.sylebex.data.me.social.github.GitHubApi
import com.sylebex.data.me.social.github.GitHubAuthRepository
import com.sylebex.data.me.social.github.GitHubAuthRepositoryImpl
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.features.social.connection.ActivityResultDispatcher
import com.sylebex.features.social.connection.NetworkRemover
import com.sylebex.features.social.connection.SocialConnectionManager
import com.sylebex.features.login.facebook.FacebookController
import com.sylebex.features.social.github.GitHubConnectionController
import com.sylebex.features.social.twitter.TwitterConnectionController
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

@Module
class SocialNetworkModule {


    // OAuth part
    @Provides
    fun provideGitHubProvider(gitHubApi: GitHubApi): GitHubAuthRepository =
        GitHubAuthRepositoryImpl(gitHubApi)

    @Provides
    fun provideSocialUseCases(listeners: Map<NetworkType, @JvmSuppressWildcards SocialNetworkHandler>,
                              userProviderContract: UserProviderContract,
                              firebaseAnalyticTracker: ChatAnalyticsView): SocialConnectionInteractor {

        // The dispatcher and the manager get the same listeners map, so results and connect
        // requests go to the same handler for a given type; the manager and the remover share the
        // user provider and the analytics tracker.
        return SocialConnectionInteractorImpl(
            notifySocialNetworkActivityResultUseCase = ActivityResultDispatcher(listeners),
            connectSocialNetworkUseCase = SocialConnectionManager(listeners, userProviderContract, firebaseAnalyticTracker),
            disconnectSocialNetworkUseCase = NetworkRemover(userProviderContract, firebaseAnalyticTracker)
        )
    }

    // Gson part
    @Provides
    fun provideGsonSocialNetwork(baseDaggerActivity: Activity,
                                 preference: CacheStore<Optional<UserSocialData>>,
                                 gson: Gson): SocialNetworkHandler {

        // The Facebook handler also takes Gson, besides the activity and the cache.
        return FacebookController(
            baseDaggerActivity,
            preference,
            gson
        )
    }

    // Dialog part
    @Provides
    fun provideDialogSocialNetwork(baseDaggerActivity: Activity,
                                   preference: CacheStore<Optional<UserSocialData>>,
                                   oauthDialogFactory: OauthDialogFactory,
                                   gitHubProvider: GitHubAuthRepository): SocialNetworkHandler {

        // The GitHub handler also gets the OAuth dialog factory and the GitHub repository built by
        // provideGitHubProvider.
        return GitHubConnectionController(
            baseDaggerActivity,
            preference,
            oauthDialogFactory,
            gitHubProvider
        )
    }

    // Basic part
    @Provides
    fun provideBasicSocialNetwork(baseDaggerActivity: Activity,
                                  preference: CacheStore<Optional<UserSocialData>>): SocialNetworkHandler {
        // The Twitter handler needs only the activity and the cache.
        return TwitterConnectionController(
            baseDaggerActivity,
            preference
        )
    }
}
