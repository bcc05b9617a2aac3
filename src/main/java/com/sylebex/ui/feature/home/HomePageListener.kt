/*
 * Passes ViewPager page changes on to HomeActivity through a weak reference. Once the activity has
 * been collected, every callback returns without doing anything.
 */
package com.sylebex.ui.feature.home

import androidx.viewpager.widget.ViewPager
import java.lang.ref.WeakReference

class HomePageListener(homeActivity: HomeActivity) : ViewPager.OnPageChangeListener {

    private val activityRef = WeakReference(homeActivity)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // A pixel offset of zero means the page has settled in place, and this can be reported
        // more than once.
        if (positionOffsetPixels == 0) {
            val activity = activityRef.get() ?: return
            activity.refreshCurrentFragment()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        val activity = activityRef.get() ?: return
        activity.bottomNavigationBinder.selectItem(activity.getItemAt(position))
    }


    companion object {
    }
}
