/*
 * Declares no members of its own and types the location disk source as a DiskDataSource.
 */
package com.sylebex.data.location.api;

import com.sylebex.data.base.source.DiskDataSource;

public interface LocationLocalSource extends DiskDataSource {
}
