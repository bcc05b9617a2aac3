/*
 * Holds the returned event ids, which Gson maps by the property name eventIds.
 */
package com.sylebex.core.models.redeem

data class RedeemUrlResponse(var eventIds: List<String>)
