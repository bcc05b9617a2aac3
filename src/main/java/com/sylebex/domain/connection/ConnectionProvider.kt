package com.sylebex.domain.connection

import com.sylebex.core.models.connection.Subscription
import com.sylebex.domain.base.Resettable
import io.reactivex.Single

/**
 * Also Resettable; connections is a Single, so each subscription yields one list.
 */
interface ConnectionProvider : Resettable {
    val connections: Single<out List<Subscription>>
}
