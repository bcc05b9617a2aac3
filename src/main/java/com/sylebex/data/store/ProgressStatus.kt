/*
 * The progress flag kept for each id; IDLE is every holder's starting value.
 */
package com.sylebex.data.store

enum class ProgressStatus {
    IDLE, IN_PROGRESS
}
