/*
 * Declares three actions a player screen can ask its host to perform.
 */
package com.sylebex.video.control

interface PlayerController {
    fun finish()
    fun startActivity()
    fun startService()
}
