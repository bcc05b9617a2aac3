/*
 * Mapper that unwraps an ApiResponse holding a contact list to that list; getAllContacts applies
 * it after the network call.
 */
package com.sylebex.data.me.contacts.scans.source

import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.functions.Function

object ContactsListExtractor : Function<ApiResponse<List<ConnectionRecord>>, List<ConnectionRecord>> {
    override fun apply(it: ApiResponse<List<ConnectionRecord>>): List<ConnectionRecord> {
        return it.data
    }
}
