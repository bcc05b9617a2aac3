/*
 * Maps each appearance title entry to its string resource id.
 */
package com.sylebex.ui.appearance

import com.collision.R

enum class AppearanceTitle(val value: Int) {
  SUPPORTED_STARTUPS(R.string.appearance_supported_startups_title),
}
