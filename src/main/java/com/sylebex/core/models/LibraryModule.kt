package com.sylebex.core.models

import io.realm.annotations.RealmModule

/**
 * Realm module for the data models.
 */
@RealmModule
class LibraryModule
