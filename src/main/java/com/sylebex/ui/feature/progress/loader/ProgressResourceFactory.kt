/*
 * Supplies the fixed, ordered icon and label pairs that the progress loader cycles through.
 */
package com.sylebex.ui.feature.progress.loader

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.collision.R

class ProgressResourceFactory {

  /**
   * Pairs a drawable id with a string id; the annotations let lint check that each id is of the
   * right resource type.
   */
  data class ProgressResource(@DrawableRes val iconRes: Int, @StringRes val labelRes: Int)

  /**
   * Returns a new list of eight entries on each call. The list order sets both the display order
   * and the percentage for each entry: index i maps to (i+1)*100/9.
   */
  fun createResources(): List<ProgressResource> {
    return listOf(
      ProgressResource(R.drawable.ic_progress_schedule_white_24dp, R.string.download_progress_schedule),
      ProgressResource(R.drawable.ic_progress_people_white_24dp, R.string.download_progress_people),
      ProgressResource(R.drawable.ic_upload_white_24dp, R.string.download_progress_upload),
      ProgressResource(R.drawable.ic_progress_email_white_24dp, R.string.download_progress_email),
      ProgressResource(R.drawable.ic_progress_rising_white_24dp, R.string.download_progress_rising),
      ProgressResource(R.drawable.ic_progress_keynote_white_24dp, R.string.download_progress_keynote),
      ProgressResource(R.drawable.ic_progress_coffee_white_24dp, R.string.download_progress_coffee),
      ProgressResource(R.drawable.ic_progress_battery_white_24dp, R.string.download_progress_battery)
    )
  }

}
