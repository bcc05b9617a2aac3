/*
 * Contract for returning an authorized copy of a request before it is sent.
 */
package com.sylebex.data.network.authorization

import okhttp3.Request

interface RequestAuthorization {

    fun authorize(baseRequest: Request): Request
}
