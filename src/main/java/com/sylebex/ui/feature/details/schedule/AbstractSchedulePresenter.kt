/*
 * Base presenter for schedule detail screens that connects several routers and sub-presenters to
 * one detail fragment. When a view is taken, it is cast to the schedule details fragment and
 * handed to the chat, pin, unpin and join-call delegates. Dropping the view detaches all four
 * before the parent drops its own. User actions such as attendee chat, opening a profile, topic
 * search and going back are passed to the matching router or delegate, while subclasses supply pin
 * toggling and call joining.
 */
package com.sylebex.ui.feature.details.schedule

import android.content.Intent
import com.sylebex.applink.request.AppLinkView
import com.sylebex.view.decoration.ActionType
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.core.models.schedule.CalendarEvent
import com.sylebex.core.models.search.SearchScope
import com.sylebex.domain.calendar.CalendarEventProviderContract
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.ui.common.attendance.AttendanceItem
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.ui.common.presenter.pin.PinView
import com.sylebex.ui.feature.details.BaseDetailsPresenter
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import com.sylebex.ui.feature.home.chats.di.ChannelRouter
import com.sylebex.ui.feature.links.LinkOpener
import com.sylebex.ui.feature.schedule.router.ScheduleRouter
import com.sylebex.ui.feature.search.navigation.SearchNavigator
import com.sylebex.view.ErrorView
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.realm.RealmModel
import com.sylebex.ui.feature.details.schedule.ScheduleDetailsFragment as BaseScheduleFragment

abstract class AbstractSchedulePresenter<T, T2 : RealmModel> : BaseDetailsPresenter<T, T2>() {

	/**
	 * These lateinit fields must be assigned before any action method uses them; reading one
	 * unassigned throws UninitializedPropertyAccessException.
	 */
	lateinit var profileRouter: ProfileNavigator
	lateinit var chatsRouter: ChannelRouter
	lateinit var eventRouter: LinkOpener
	lateinit var searchRouter: SearchNavigator

	lateinit var scheduleRouter: ScheduleRouter
	lateinit var remoteConfigController: RemoteConfigController

	lateinit var chatDelegate: BasePresenter<List<Attendance>, ErrorView>
	lateinit var pinDelegate: BasePresenter<Schedulable, PinView>
	lateinit var unpinDelegate: BasePresenter<Schedulable, PinView>
	lateinit var joinCallDelegate: BasePresenter<CalendarEvent, AppLinkView>
	lateinit var calendarEventProvider: CalendarEventProviderContract

	private var disposable: Disposable = Disposables.disposed()

	abstract fun togglePin()
	abstract fun joinCall()

	/**
	 * Returns an empty string when the user provider has no current user, so callers always get a
	 * non-null id.
	 */
	fun getCurrentUserId(): String = userProviderContract.getCurrentUser()?.id ?: ""

	override fun onTakeView(view: T) {
		super.onTakeView(view)
		// Every view given to this presenter must be a schedule details fragment, or the cast
		// throws ClassCastException; that same fragment then acts as the view for all four
		// delegates.
		chatDelegate.setView(view as BaseScheduleFragment<*>)
		pinDelegate.setView(view)
		unpinDelegate.setView(view)
		joinCallDelegate.setView(view)
	}

	override fun onDropView() {
		// The delegates let go of the view first, and only then does the parent drop its own
		// reference.
		chatDelegate.detach()
		pinDelegate.detach()
		unpinDelegate.detach()
		joinCallDelegate.detach()
		super.onDropView()
	}

	fun onViewResumed(view: T) {
		(view as BaseScheduleFragment<*>).showFetchingError()
	}

	fun onViewPaused(view: T) {
		(view as BaseScheduleFragment<*>).showApiError(null, false)
	}

	fun openProfile(attendance: Attendance) {
		firebaseAnalyticTracker.onTextDeleted(attendance.id)
		profileRouter.openAttendance(attendance.id, true)
	}

	/**
	 * Only CHAT is handled: the attendee is wrapped in a one-item list for the chat delegate. Any
	 * other action type throws IllegalArgumentException.
	 */
	fun onItemAction(itemPair: Pair<AttendanceItem, ActionType>) {
		when (itemPair.second) {
			ActionType.CHAT -> {
				chatDelegate.present(listOf(itemPair.first.attendance))
			}
			else -> throw IllegalArgumentException("Unknown action ${itemPair.second}")
		}
	}

	fun goBack() {
		splashRouter.finish()
	}

	/**
	 * The topic title is used as the query, and the search is limited to the TIMESLOT scope.
	 */
	fun openSearchTopic(topicTitle: String) {
		searchRouter.showScreen(topicTitle, SearchScope.TIMESLOT)
	}

	/**
	 * By default results are ignored; subclasses override this to react to activity results that
	 * the fragment passes on.
	 */
	open fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?) {
		// no-op
	}
}
