/*
 * Declares no members of its own and types the location network source as a NetworkDataSource.
 */
package com.sylebex.data.location.api;

import com.sylebex.data.base.source.NetworkDataSource;

public interface LocationRemoteSource extends NetworkDataSource {
}
