package com.sylebex.testing

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sylebex.core.models.converter.GsonDateAdapter
import com.sylebex.data.DateFormatter
import com.sylebex.data.apollo2.HttpErrorRelay
import com.sylebex.data.authentication.AuthenticationApiFactory
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.di2.ConferenceConfig
import com.sylebex.data.factory2.RxPreferenceDelegate
import com.sylebex.data.network.NetworkModule
import com.sylebex.data.network.OkHttpModule
import com.sylebex.data.token.factory.AuthDataSourceFactory
import com.sylebex.data.token.factory.AuthTokenRepository
import com.sylebex.di.factory.GsonModule
import com.sylebex.di.factory.PreferenceFactory
import com.sylebex.di.factory.RemoteConfigModule
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import java.util.Date

/** The app's REST stack, built from its own modules as the component joins them, aimed at stubs/server. */
class Backend(context: Context) {
    val server: StubServer = StubServer.start(0)
    val config = RemoteConfigModule().let { module ->
        module.provideConfigRepository(module.provideRemoteConfig(ConferenceConfig().getConfigValues().apply {
            put("apiProductionURL", "http://127.0.0.1:${server.port()}/conferences/cc21/")
            put("apiProductionURLGraphQL", "http://127.0.0.1:${server.port()}/graphql")
            put("algoliaReadHosts", "127.0.0.1:${server.httpsPort()}")
            put("pubNubOrigin", "127.0.0.1:${server.port()}")
            put("iconFontURL", "http://127.0.0.1:${server.port()}/fonts/icons.ttf")
        }))
    }
    val prefs = PreferenceFactory()
    val delegate: RxPreferenceDelegate = RxPreferenceDelegate.create(prefs.openUserPreferences(context))
    val token = AuthTokenRepository(AuthDataSourceFactory(prefs.getAuthToken(delegate)))
    val unauthorized = HttpErrorRelay()
    private val okHttp = OkHttpModule()
    private val network = NetworkModule()
    private val plainClient = okHttp.provideOkHttpClient(emptySet(), emptySet())
    val authClient = okHttp.addAuthorizationInterceptor(
        plainClient, network.provideAuthInterceptor(okHttp.provideAuthorization(token), unauthorized, token)
    )

    /** Only the date adapter of the app's GsonModule; [appGson] has all of its adapters. */
    private val gson = GsonBuilder().registerTypeAdapter(Date::class.java, GsonDateAdapter(DateFormatter.isoUtcFormat)).create()

    /** The app's own Gson, with every adapter that GsonModule registers. */
    val appGson: Gson = GsonModule().provideGson()

    /** [authorized] picks the client with the auth interceptor, as the app's REST APIs use it. */
    fun retrofit(authorized: Boolean, gson: Gson = this.gson): Retrofit = com.sylebex.data.network2.NetworkModule().let {
        it.createRetrofit(
            network.provideRemoteBaseUrlInterceptor(config), GsonConverterFactory.create(gson),
            it.createRxCallAdapterFactory(), if (authorized) authClient else plainClient
        )
    }

    /** Signs Ada in through the app's authentication API and stores her token as the app does; returns it. */
    fun signIn(): String = AuthenticationApiFactory().createAuthenticationApi(retrofit(false))
        .login(AuthenticationCredentials("ada.lovelace@example.org", "ADA7-Q2K")).blockingGet().data.authToken!!
        .also { token.storedValue = it }
}
