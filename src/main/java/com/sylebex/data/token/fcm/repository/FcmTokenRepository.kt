/*
 * Network contract that registers a token and reports only completion or error.
 */
package com.sylebex.data.token.fcm.repository

import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Completable

interface FcmTokenRepository : NetworkDataSource {
    fun registerFcmToken(token: String): Completable
}
