/*
 * Declares one read-write string property that implementations store and return.
 */
package com.sylebex.domain.storage

interface StringStoreContract {
    var storedValue: String
}
