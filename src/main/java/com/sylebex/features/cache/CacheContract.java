/*
 * A marker interface that adds no members to AsyncProvider's contract.
 */
package com.sylebex.features.cache;

import com.sylebex.core.j.AsyncProvider;

public interface CacheContract extends AsyncProvider {
}
