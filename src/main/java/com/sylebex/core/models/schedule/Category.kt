package com.sylebex.core.models.schedule

import com.sylebex.core.models.venue.Venue
import io.realm.RealmObject

open class Category (
        var _id: String = "",

        var type: String = "",

        var name: String? = "",

        var location: Venue? = null
) : RealmObject() {

        // The venue's name when it is not empty, else the own name
        val displayLabel: String?
                get() = if (location?.name?.isNotEmpty() == true)
                        /**
                         * The assertion relies on the check above having just found a non-null,
                         * non-empty label.
                         */
                        location?.name!!
                    else name

        companion object
}
