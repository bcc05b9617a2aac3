/*
 * Two-valued outcome that reportResult hands to its consumer after a refresh.
 */
package com.sylebex.data.refreshable

enum class RefreshStatus {
    SUCCESS, ERROR
}
