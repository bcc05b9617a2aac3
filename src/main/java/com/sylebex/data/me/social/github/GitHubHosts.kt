package com.sylebex.data.me.social.github

import android.app.Activity
import com.sylebex.application.CilabsApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

/**
 * GitHub's two hosts as settings: remote config's "gitHubURL" stands for https://github.com/ (the sign-in page and
 * the token exchange) and "gitHubApiURL" for https://api.github.com/ (the user), each a base URL. An empty setting
 * keeps GitHub's own host.
 */
class GitHubHosts(private val remoteConfig: FirebaseRemoteConfig) : Interceptor {

    /** [url] on the host that the settings name for its GitHub host; any other url as it is. */
    fun resolve(url: String): String = when {
        url.startsWith(GITHUB_URL) -> setting("gitHubURL", GITHUB_URL) + url.removePrefix(GITHUB_URL)
        url.startsWith(GITHUB_API_URL) -> setting("gitHubApiURL", GITHUB_API_URL) + url.removePrefix(GITHUB_API_URL)
        else -> url
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request.newBuilder().url(resolve(request.url().toString())).build())
    }

    private fun setting(key: String, default: String): String = remoteConfig.getString(key).ifBlank { default }

    companion object {
        private const val GITHUB_URL = "https://github.com/"
        private const val GITHUB_API_URL = "https://api.github.com/"

        /** The hosts that the app's remote config names, reached from an [activity] as components outside the graph do. */
        fun of(activity: Activity) = GitHubHosts((activity.application as CilabsApplication).applicationComponent.getRemoteConfig())

        /** [retrofit] whose calls to GitHub's hosts go where the settings point them. */
        @JvmStatic
        fun retrofit(retrofit: Retrofit, remoteConfig: FirebaseRemoteConfig): Retrofit = retrofit.newBuilder()
            .client((retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor(GitHubHosts(remoteConfig)).build())
            .build()
    }
}
