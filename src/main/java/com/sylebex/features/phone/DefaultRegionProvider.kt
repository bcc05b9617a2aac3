/*
 * Supplies the region code that PhoneContactMapper parses phone numbers against.
 */
package com.sylebex.features.phone

interface DefaultRegionProvider {

    fun getRegion(): String
}
