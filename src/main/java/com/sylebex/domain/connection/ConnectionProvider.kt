package com.sylebex.domain.connection

import com.sylebex.core.models.connection.Subscription
import com.sylebex.domain.base.Resettable
import io.reactivex.Observable

/**
 * Also Resettable; connections is an Observable of the stored list.
 */
interface ConnectionProvider : Resettable {
    val connections: Observable<out List<Subscription>>
}
