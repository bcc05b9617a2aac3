/*
 * Maps StorageType ordinals to switch case numbers; only LOCAL gets a nonzero entry, every other
 * type stays 0.
 */
package com.sylebex.data;

import com.sylebex.core.models.storage.StorageType;

public final class AuthTypeMapping {
    // Switch indices keyed by enum ordinal.
    public static final int[] STORAGE_TYPE_INDEX = new int[StorageType.values().length];

    static {
        STORAGE_TYPE_INDEX[StorageType.LOCAL.ordinal()] = 1;
    }
}
