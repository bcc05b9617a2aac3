package com.sylebex.emptystate

/**
 * Plain pair of id and name. It is not a data class, so two instances are equal only if they are
 * the same object.
 */
class IdName(val id: String, val name: String)
