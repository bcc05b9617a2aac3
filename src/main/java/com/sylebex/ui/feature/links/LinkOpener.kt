/*
 * Declares link opening for deep links, titled urls and urls titled by an optional string
 * resource.
 */
package com.sylebex.ui.feature.links

interface LinkOpener {
    fun openDeepLink(deepLink: String)
    fun openLink(title: String, url: String)
    fun openTitledLink(titleResId: Int?, url: String)

}
