/*
 * Takes a file name from a path: "docs/a.pdf" gives "a.pdf", and a path with no slash comes back
 * whole.
 */
package com.sylebex.data.chat.pubnub.model

internal fun extractFileName(path: String): String = lastPathSegment(path)

private fun lastPathSegment(path: String): String = path.substringAfterLast("/")
