/*
 * Loads one attendance by id and flattens its mutual attendee connections and mutual social
 * connections into a single list for the fragment. The attendee connections are first filtered to
 * those with a person. The list is registered as a restartable whose latest result is cached and
 * delivered to the view whenever one is attached. Clicks open an in-app profile for attendances or
 * an external profile for users that have a URL. Chat actions on attendances go to the injected
 * chat delegate, which is bound to the view between onTakeView and onDropView. setAttendanceId and
 * injection must both happen before onCreate runs.
 */
package com.sylebex.ui.feature.mutual

import nucleus5.presenter.Factory
import nucleus5.presenter.RxPresenter
import android.os.Bundle
import com.sylebex.view.decoration.ActionType
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.contact.User
import com.sylebex.data.providerNetworkType
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import com.sylebex.ui.feature.home.chats.di.ChannelRouter
import com.sylebex.view.ErrorView
import io.reactivex.Observable
import io.reactivex.functions.BiConsumer
import io.realm.RealmList
import javax.inject.Inject

class MutualConnectionsPresenter : RxPresenter<MutualConnectionsFragment>() {

    @Inject
    lateinit var attendanceProviderContract: ContentListContract

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var chatDelegate: BasePresenter<List<Attendance>, ErrorView>

    @Inject
    lateinit var profileRouter: ProfileNavigator

    @Inject
    lateinit var chatRouter: ChannelRouter

    /**
     * The fragment reads this to make its chat delegate read-only.
     */
    fun isRemoteConfigEnabled() = remoteConfigController.isReadOnly()

    /**
     * Stays null until setAttendanceId is called, and the restartable's factory dereferences it
     * with a non-null assertion.
     */
    private var attendanceId: String? = null

    fun getAttendanceId() = attendanceId

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Restartable id 2 must match the id passed to start below.
        restartableLatestCache(2, object : Factory<Observable<ArrayList<Nameable>>> {
            override fun create(): Observable<ArrayList<Nameable>> = attendanceProviderContract.observeItem(getAttendanceId()!!)
                    .map { attendance ->
                        // Attendees come first, social connections after them
                        val items = arrayListOf<Nameable>()
                        // For example, attendee connections [a with a person, b without] plus
                        // social connections [u] give [a, u].
                        items.addAll(toAttendeeList(attendance.mutualAttendeeConnections))
                        items.addAll(attendance.mutualSocialConnections)
                        items
                    }
        }, BiConsumer<MutualConnectionsFragment, ArrayList<Nameable>> { view, result ->
            view.showAttendees(result)
        })
        // Starts loading at once, so the attendance id and the injected contract must already be
        // in place.
        start(2)
    }

    override fun onTakeView(view: MutualConnectionsFragment) {
        super.onTakeView(view)
        // The chat delegate reports through the fragment as its ErrorView only while the view is
        // attached. It is detached before the base class drops the view.
        chatDelegate.setView(view)
    }

    override fun onDropView() {
        chatDelegate.detach()
        super.onDropView()
    }

    fun setAttendanceId(attendanceId: String) {
        this.attendanceId = attendanceId
    }

    /**
     * Iterates the in-memory list synchronously on the thread that emits the attendance. An empty
     * list gives an empty result.
     */
    private fun toAttendeeList(attendances: RealmList<Attendance>): List<Nameable> = Observable.fromIterable(attendances)
            .filter { attendance -> attendance.person != null }
            .toList()
            .blockingGet()

    fun onItemStateChanged(first: Nameable, second: ActionType) {
        // Only chat actions on attendances are handled. Every other action, and every action on a
        // user, is ignored.
        if (second == ActionType.CHAT && first is Attendance) {
            chatDelegate.present(listOf(first))
        }
    }

    fun onItemClicked(item: Nameable) {
        // Attendance and User are the only handled types. Any other Nameable from the adapter
        // throws IllegalArgumentException.
        when (item) {
            is Attendance -> profileRouter.openAttendance(item.id, true)
            is User -> {
                val profileUrl = item.profileUrl
                // A null or blank profile URL makes the click do nothing.
                if (!profileUrl.isNullOrBlank()) {
                    profileRouter.openExternalProfile(item.providerNetworkType(), profileUrl)
                }
            }
            else -> throw IllegalArgumentException("This method cannot handle type: ${item.javaClass.simpleName}")
        }
    }

}
