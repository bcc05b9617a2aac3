/*
 * Mapper that unwraps an ApiResponse to its data, turning a single-contact reply into the
 * ConnectionRecord itself.
 */
package com.sylebex.data.me.contacts.scans.source

import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.functions.Function

object ContactExtractor : Function<ApiResponse<ConnectionRecord>, ConnectionRecord> {
    override fun apply(it: ApiResponse<ConnectionRecord>): ConnectionRecord {
        return it.data
    }
}
