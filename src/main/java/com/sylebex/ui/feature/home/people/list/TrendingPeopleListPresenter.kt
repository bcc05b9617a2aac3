/*
 * Loads the people for one discovery path, pushes them to the fragment, and routes chat and
 * profile actions. The fragment's factory sets path and description and injects the fields before
 * this presenter is returned, and onCreate starts loading at once, so all of them must be ready by
 * then. Loading follows the first person group for the path, turns its item ids into Attendance
 * entries in a single call, and pairs the result with a map of mutual-connection counts by id.
 * Chat actions go through chatDelegate, which is attached to and detached from the view together
 * with this presenter.
 */
package com.sylebex.ui.feature.home.people.list

import android.os.Bundle
import com.sylebex.view.decoration.ActionType
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.discover.PersonGroup as DiscoveryList
import com.sylebex.domain.chat.DiscoveryProviderContract
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.ui.common.accounts.RefreshPresenter
import com.sylebex.ui.common.presenter.BasePresenter as ChatDelegate
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import com.sylebex.ui.feature.home.chats.di.ChannelRouter
import com.sylebex.view.ErrorView
import util.log.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class TrendingPeopleListPresenter : RefreshPresenter<TrendingPeopleListFragment>() {

    @Inject
    lateinit var discoveryProviderContract: DiscoveryProviderContract

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var attendanceProviderContract: ContentListContract

    @Inject
    lateinit var chatDelegate: ChatDelegate<List<Attendance>, ErrorView>

    @Inject
    lateinit var chatsRouter: ChannelRouter

    @Inject
    lateinit var profileRouter: ProfileNavigator

    lateinit var description: String
    lateinit var path: String


    /**
     * The banner check runs only once, at creation. Once a view is present the fragment shows the
     * banner, and the subscription is added to this presenter's subscriptions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadDiscovery()
        if (remoteConfigController.isBannerEnabled()) {
            add(view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe {
                    it.showBannerFragment()
                })
        }
    }



    /**
     * chatDelegate gets the same fragment as its ErrorView, so chat flows can report to it.
     */
    override fun onTakeView(view: TrendingPeopleListFragment){
        super.onTakeView(view)
        chatDelegate.setView(view)
    }

    /**
     * The delegate is detached before the base class drops the view.
     */
    override fun onDropView() {
        chatDelegate.detach()
        super.onDropView() // Call super.onDropView() as well
    }
    /**
     * A pull-to-refresh only resets the discovery provider. This method returns no items, so the
     * list changes only through the subscription opened in loadDiscovery.
     */
    override fun createWork(): Completable {
        return discoveryProviderContract.reset()
    }

    fun isFeatureEnabled() = remoteConfigController.isFeatureEnabled()



    /**
     * Empty emissions are dropped, only the first group is used, and a group equal to the previous
     * one is skipped. switchMap cancels an unfinished fetch when a new group arrives. For items A
     * with count 3 and B with no count, statusCount is {A: 3}.
     */
    private fun loadDiscovery() {
        this.add(
            discoveryProviderContract.getTopicItems(path)
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .distinctUntilChanged()
                .doOnNext {
                    Logger.d("Discovery list has changed")
                }
                .switchMap { discoveryList ->
                    val statusCount = discoveryList.items.mapNotNull { item -> item.mutualConnectionsCount?.let { item.id to it } }.toMap()
                    fetchAttendees(discoveryList)
                        .doOnNext { Logger.d("Discovery query updated, size of list: ${it.size}") }
                        .map { people -> Pair(people, statusCount) }
                }
                .subscribe { things ->
                    this.add(
                        view().compose(RxOptionals.unwrapOptional())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { view ->
                                view.stopRefreshing()
                                // Each result adds a further subscription to the view stream. On
                                // the main thread it stops the refresh indicator and then sets the
                                // items and counts.
                                view.setItemsWithConnections(things.first, things.second)

                            }
                    )

                }
        )
    }

    /**
     * Collects the ids in item order into one list, and toList emits it once, so the provider is
     * called a single time per group. A group with no items gives an empty id list.
     */
    private fun fetchAttendees(discoveryList: DiscoveryList): Observable<List<Attendance>> {
        return Observable.fromIterable(discoveryList.items)
            .map { it.id }
            .toList()
            .flatMapObservable { attendanceProviderContract.getItemsByIds(it) }
    }

    /**
     * Only CHAT is handled; every other action type is ignored.
     */
    fun handleAction(attendance: Attendance, action: ActionType) {
        when (action) {
            ActionType.CHAT -> handleChat(attendance)
            else -> {
                /** NO-OP **/
            }
        }
    }

    private fun handleChat(attendance: Attendance) {
        chatDelegate.present(listOf(attendance))
    }

    /**
     * Only the item's id is passed on, together with the fixed flag true.
     */
    fun openProfile(item: Attendance) {
        profileRouter.openAttendance(item.id, true)
    }
}
