/*
 * Builds the request body for an app link by wrapping the given id and type in a Resource and
 * setting it as the body's resource.
 */
package com.sylebex.data.links

import com.sylebex.core.models.applinks.AppLinksRequestBody
import com.sylebex.domain.link.DeepLinkContract

class AppLinkBodyBuilder : DeepLinkContract {

    override fun buildLink(id: String, type: String): AppLinksRequestBody {
        val resource = AppLinksRequestBody.Resource(id, type)
        return AppLinksRequestBody(resource = resource)
    }
}
