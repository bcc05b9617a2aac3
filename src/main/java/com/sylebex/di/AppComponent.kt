/*
 * Declares the application-wide Dagger graph. It is built only through the Builder with an
 * AppModule and scoped @Singleton, so singleton-scoped bindings are created once per built
 * component. Objects that Android creates itself (the application, services, a receiver and views)
 * get their dependencies by passing themselves to an inject method. Activity-level graphs come
 * from createViewComponent.
 */
package com.sylebex.di

import com.sylebex.application.CilabsApplication
import com.sylebex.di.factory.AppModule
import com.sylebex.features.background.task.service.JobService
import com.sylebex.features.notifications.DeleteNotificationReceiver
import com.sylebex.features.notifications.firebase.FirebaseInstanceIdService
import com.sylebex.features.notifications.firebase.FirebaseMessagingService
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.common.di.ActivityContext
import com.sylebex.ui.common.view.MutualConnectionsView
import com.sylebex.ui.common.view.ProfilePhoto
import com.sylebex.ui.common.view.StageView
import com.sylebex.ui.feature.home.chats.ChannelAvatar
import com.sylebex.video.exo.service.VideoPlayerService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Component
import javax.inject.Singleton

/**
 * Main application graph.
 */
@Singleton
@Component(modules = arrayOf(AppModule::class))
interface AppComponent {

    fun inject(target: CilabsApplication)

    fun inject(target: FirebaseInstanceIdService)

    fun inject(target: FirebaseMessagingService)

    fun inject(target: DeleteNotificationReceiver)
    fun inject(target: JobService)
    fun inject(target: MutualConnectionsView)
    fun inject(target: ProfilePhoto)
    fun inject(target: StageView)
    fun inject(target: ChannelAvatar)

    //for video
    fun inject(videoPlayerService: VideoPlayerService)

    /**
     * Provision method for code that needs the remote config but is not an injection target.
     */
    fun getRemoteConfig(): FirebaseRemoteConfig

    /**
     * The returned ActivityComponent sees every binding of this graph plus those of the given
     * ActivityContext.
     */
    fun createViewComponent(activityModule: ActivityContext): ActivityComponent

    /**
     * Builder for the [AppComponent].
     */
    @Component.Builder
    interface Builder {
        /**
         * Dagger's generated build() throws IllegalStateException if appModule was never called,
         * because AppModule has no no-argument constructor for Dagger to fall back on.
         */
        fun build(): AppComponent

        fun appModule(appModule: AppModule): Builder
    }
}
