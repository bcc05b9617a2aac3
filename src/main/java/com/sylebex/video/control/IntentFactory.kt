/*
 * Declares a single factory method that builds an Android Intent on demand.
 */
package com.sylebex.video.control

import android.content.Intent

interface IntentFactory {
    fun createIntent() : Intent
}
