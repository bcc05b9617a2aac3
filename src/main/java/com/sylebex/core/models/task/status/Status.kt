/*
 * Five fixed states, which StatusRecord stores by their constant names.
 */
package com.sylebex.core.models.task.status

enum class Status {
    PENDING,
    IN_PROGRESS,
    COMPLETED,
    CANCELED,
    FAILED
}
