/*
 * Minimal LinkItem that just stores the given title and URL.
 */
package com.sylebex.ui.deeplink

class SimpleLink(override val title: String, override val url: String) : LinkItem
