/*
 * Declares how a phone number and token become an app links request body.
 */
package com.sylebex.domain.link

import com.sylebex.core.models.applinks.AppLinksRequestBody

interface DeepLinkContract {

    fun buildLink(phoneNumber: String, token: String): AppLinksRequestBody
}
