/*
 * Contract for any item shown as a titled link to a URL.
 */
package com.sylebex.ui.deeplink

interface LinkItem {
    val title: String
    val url: String
}
