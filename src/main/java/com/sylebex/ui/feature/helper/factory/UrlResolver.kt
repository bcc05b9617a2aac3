/*
 * Defines the contract for turning a raw URL string into a Uri.
 */
package com.sylebex.ui.feature.helper.factory

import android.net.Uri

interface UrlResolver {
    fun resolve(url: String): Uri
}
