/*
 * Declares a network source that gives a read-receipts default, which may be null.
 */
package com.sylebex.data.settings.factory

import com.sylebex.data.base.source.NetworkDataSource

interface ReadReceiptsSource : NetworkDataSource {
    fun isReadReceiptsEnabled(): Boolean?
}
