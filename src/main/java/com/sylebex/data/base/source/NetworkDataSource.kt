/*
 * Marker type with no members, used as the bound for network source types.
 */
package com.sylebex.data.base.source

interface NetworkDataSource {

}
