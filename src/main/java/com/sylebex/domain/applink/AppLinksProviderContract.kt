/*
 * Declares the store that persists an app link request body as a Completable.
 */
package com.sylebex.domain.applink

import com.sylebex.core.models.applinks.AppLinksRequestBody
import io.reactivex.Completable

interface AppLinksProviderContract {
    fun storeAppLink(body: AppLinksRequestBody): Completable
}
