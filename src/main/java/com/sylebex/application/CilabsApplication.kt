/*
 * Application entry point that builds the Dagger component and injects itself into it. It then
 * runs the startup initializers and finally registers itself with AppComponentProvider.
 */
package com.sylebex.application

import android.app.Application
import com.sylebex.application.provider.AppComponentProvider
import com.sylebex.application.injection.factories.AppInitializers
import com.sylebex.di.AppComponent
import com.sylebex.di.AppComponentImpl
import com.sylebex.di.factory.AppModule
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.realm.Realm
import javax.inject.Inject

open class CilabsApplication : Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var appInitializers: AppInitializers

    /**
     * Built while the application object is constructed, with this application passed to
     * AppModule. Subclasses may override it, and onCreate copies it into applicationComponent.
     */
    open val defaultComponent: AppComponent = AppComponentImpl.factory()
        .appModule(AppModule(this))
        .build()

    open lateinit var applicationComponent: AppComponent
        protected set

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        super.onCreate()
        Realm.init(this)
        applicationComponent = defaultComponent
        // Injection must come before runAll, because appInitializers is lateinit and reading it
        // any earlier throws. Realm is initialised first so that code run from here can already
        // use it.
        applicationComponent.inject(this)
        appInitializers.runAll(this)

        AppComponentProvider.setAppComponent(this)
    }

}
