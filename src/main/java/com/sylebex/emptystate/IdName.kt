/*
 * Open base class that pairs a string id with a display name.
 */
package com.sylebex.emptystate

open class IdName(val id: String, val name: String)
