/*
 * Names the two curation states, curated or not curated.
 */
package com.sylebex.core.models.agenda.track

enum class CurationStatus {
    CURATED,
    NOT_CURATED
}
