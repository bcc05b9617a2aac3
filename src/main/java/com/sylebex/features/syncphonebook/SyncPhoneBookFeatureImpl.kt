/*
 * Links the sync screen and its caller through a PublishRelay. observeStatus launches
 * SyncPhoneBookActivity and returns the relay; publishStatus pushes an outcome into it. Observers
 * receive statuses on the main thread.
 */
package com.sylebex.features.syncphonebook

import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookActivity
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SyncPhoneBookFeatureImpl(
    private val activity: BaseActivity<*>,
    private val firebaseAnalyticTracker: ChatAnalyticsView
) : SyncPhoneBookFeature {

    private val syncPhoneBookStatusPublishRelay: PublishRelay<SyncPhoneBookFeature.SyncPhoneBookStatus> = PublishRelay.create()
    /**
     * Every call starts the activity again. The subscription is scheduled on the main thread, and
     * the relay keeps no past values, so a status published before that subscription takes effect
     * is never delivered to it.
     */
    override fun observeStatus(): Observable<SyncPhoneBookFeature.SyncPhoneBookStatus> {
        activity.startActivity(SyncPhoneBookActivity.factory.createIntent(activity))
        return syncPhoneBookStatusPublishRelay
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The tracker call happens only for SUCCESS and before the relay emits. ERROR is relayed
     * without it.
     */
    override fun publishStatus(status: SyncPhoneBookFeature.SyncPhoneBookStatus) {
        if (status == SyncPhoneBookFeature.SyncPhoneBookStatus.SUCCESS) {
            firebaseAnalyticTracker.onChatBlocked()
        }
        syncPhoneBookStatusPublishRelay.accept(status)
    }
}
