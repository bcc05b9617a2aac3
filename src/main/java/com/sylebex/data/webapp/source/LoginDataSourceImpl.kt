package com.sylebex.data.webapp.source

import android.util.Base64
import com.sylebex.data.webapp.network.WebAppApi
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class LoginDataSourceImpl(
    private val webAppApi: WebAppApi
) : LoginDataSource {

    override fun login(token: String): Completable {
        // The token is sent Base64-encoded (UTF-8, no line wraps) as the uuid field.
        val uuid = Base64.encodeToString(token.toByteArray(), Base64.NO_WRAP)

        // Nothing is sent until the Completable is subscribed; the POST then runs on the IO
        // scheduler.
        return webAppApi.login(WebAppApi.WebAppLogin(uuid))
            .subscribeOn(Schedulers.io())
    }

}
