/*
 * Something that exposes a disk source of a chosen type.
 */
package com.sylebex.data.base

import com.sylebex.data.base.source.DiskDataSource

interface DiskProvider<DISK : DiskDataSource> {
    val diskSource: DISK
}
