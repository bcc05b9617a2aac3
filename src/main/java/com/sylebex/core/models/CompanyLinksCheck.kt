package com.sylebex.core.models

// True when there are no links or none of crunchbase, facebook, linkedin and twitter is set.
fun CompanyLinks?.isComplete(): Boolean = when {
    this == null -> true
    // Blank strings count as unset. Homepage, angellist and instagram are never checked.
    !crunchbase2.isNullOrBlank() -> false
    !facebook2.isNullOrBlank() -> false
    !linkedin2.isNullOrBlank() -> false
    !twitter2.isNullOrBlank() -> false
    else -> true
}
