/*
 * Wraps a BaseActivity and exposes it as an Activity, Context, FragmentManager and Lifecycle
 * through getters that are read again on each access. It also offers a factory for the phone-book
 * sync feature.
 */
package com.sylebex.ui.common.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.features.syncphonebook.SyncPhoneBookFeature
import com.sylebex.features.syncphonebook.SyncPhoneBookFeatureImpl
import com.sylebex.ui.common.base.BaseActivity

class ActivityContext(private val baseActivity: BaseActivity<*>) {
    val activity: Activity
        get() = baseActivity as Activity

    val context: Context
        get() = baseActivity as Context

    val supportFragmentManager: FragmentManager
        get() = baseActivity.supportFragmentManager

    val lifecycle: Lifecycle
        get() = baseActivity.lifecycle

    /**
     * Builds a new SyncPhoneBookFeatureImpl on each call, from the wrapped activity and the given
     * tracker.
     */
    fun createAnalytics(firebaseAnalyticTracker: ChatAnalyticsView): SyncPhoneBookFeature {
        return SyncPhoneBookFeatureImpl(baseActivity, firebaseAnalyticTracker)
    }
}
