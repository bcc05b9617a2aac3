/*
 * Marker type with no members, used as the bound for memory source types.
 */
package com.sylebex.data.base.source

interface MemoryDataSource {

}
