/*
 * Models HTTP errors as a closed hierarchy whose Unauthorized case carries status 401.
 */
package com.sylebex.data.apollo2

import java.net.HttpURLConnection

sealed class HttpError2(private val statusCode : Int) {
    class Unauthorized : HttpError2(HttpURLConnection.HTTP_UNAUTHORIZED)
}
