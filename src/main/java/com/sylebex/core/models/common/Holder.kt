/*
 * Abstract generic base whose type argument must be a RealmModel and Identified.
 */
package com.sylebex.core.models.common

import com.sylebex.core.models.Identified
import io.realm.RealmModel

abstract class Holder<R> where R : RealmModel, R : Identified? {
    companion object
}
