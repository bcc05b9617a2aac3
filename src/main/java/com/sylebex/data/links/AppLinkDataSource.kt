/*
 * Abstraction over where app-link bodies are sent, and the remote implementation posts them over
 * HTTP.
 */
package com.sylebex.data.links

import com.sylebex.core.models.applinks.AppLinksRequestBody
import io.reactivex.Completable

interface AppLinkDataSource {
    fun postAppLinks(resourceAuthBody: AppLinksRequestBody): Completable
}
