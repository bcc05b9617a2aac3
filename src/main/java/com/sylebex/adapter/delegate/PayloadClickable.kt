/*
 * Lets a delegate report clicks paired with an ActionType, which payloadClicks reads.
 */
package com.sylebex.adapter.delegate

import com.sylebex.view.decoration.ActionType
import io.reactivex.Observable

interface PayloadClickable<Type> {
    fun clicksWithPayload(): Observable<Pair<Type, ActionType>>
}
