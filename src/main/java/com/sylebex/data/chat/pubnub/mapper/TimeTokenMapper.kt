/*
 * Turns a PubNub timetoken, counted in 100-nanosecond units, into a millisecond Date.
 */
package com.sylebex.data.chat.pubnub.mapper

import com.sylebex.core.models.Converter
import java.util.Date

class TimeTokenMapper : Converter<Long, Date> {
    companion object {}

    override fun convert(from: Long): Date = Date(from / 10_000)
}
