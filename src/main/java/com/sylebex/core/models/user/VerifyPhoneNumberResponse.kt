/*
 * Gson-deserialized reply to phone verification, holding a status code and optional body text that
 * callers read through getters or destructuring.
 */
package com.sylebex.core.models.user

import com.google.gson.annotations.SerializedName

class VerifyPhoneNumberResponse {
    @SerializedName("status")
    private var status: Int = 0

    @SerializedName("body")
    private var body: String? = null

    /**
     * component1 and component2 let callers write val (status, body) = response.
     */
    operator fun component1(): Int = status

    operator fun component2(): String? = body

    fun getStatusCode(): Int {
        return status
    }

    fun getBodyText(): String? {
        return body
    }

    /**
     * Two responses are equal when both status and body match, and a null body equals only another
     * null body.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyPhoneNumberResponse) return false

        if (status != other.status) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VerifyPhoneNumberResponse(status=$status, body=$body)"
    }

}
