/*
 * Marker type with no members, used as the bound for disk source types.
 */
package com.sylebex.data.base.source

interface DiskDataSource {

}
