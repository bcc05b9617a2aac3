package com.sylebex.core.models.storage

/**
 * Where a value is stored; AuthTypeMapping keys its switch table by these ordinals.
 */
enum class StorageType {
    LOCAL
}
