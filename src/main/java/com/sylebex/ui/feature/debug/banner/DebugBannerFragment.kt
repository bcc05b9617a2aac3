/*
 * Builds a debug screen that shows four pending-connection banners filled with sample requests and
 * lets the tester change the fourth banner's list with buttons. Banners 1 to 3 get their lists
 * directly, while banner 4 gets its list through a publish subject. That subject is subscribed
 * when the view is created and is sent a new value after every button press. Click subscriptions
 * on all four banners are made in onResume and dropped in onPause. View-level subscriptions are
 * dropped in onDestroyView.
 */
package com.sylebex.ui.feature.debug.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.sylebex.ResourceIds
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.core.models.user.UserProfile
import com.sylebex.data.factory2.BooleanPreference
import com.sylebex.data.factory2.RxPreferenceDelegate
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.base.BaseFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.ui.feature.debug.factories.DebugNavigator
import com.sylebex.ui.feature.home.people.connections.pendingconnections.PendingConnectionsBannerView
import com.sylebex.utils.SnackbarHelper
import com.sylebex.view.ButtonWithLoaderView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.random.Random
import timber.log.Timber

class DebugBannerFragment : BaseFragment() {

    companion object {
        private val TAG = DebugBannerFragment::class.java.simpleName
    }

    /**
     * Filled by inject(); like the other lateinit fields it throws if read before injection has
     * run.
     */
    @Inject lateinit var debugRouter: DebugNavigator
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var dialogUtils: DialogHelper
    @Inject lateinit var rxPreferenceDelegate: RxPreferenceDelegate
    @Inject lateinit var remoteConfigController: RemoteConfigController

    // Pushes the current numbered items into the fourth banner
    private val requestsSubject: PublishSubject<List<ConnectionRequest>> = PublishSubject.create()

    /**
     * Holds the requestsSubject subscription, which calls requireView(), so it must be cleared
     * before the view goes away.
     */
    private val destroyDisposables = CompositeDisposable()

    /**
     * Holds the per-banner click subscriptions made in onResume. clear() disposes them but keeps
     * the container usable, so the next onResume can add to it again.
     */
    private val resumeDisposables = CompositeDisposable()

    /**
     * Kept mutable because a click on a banner item removes that item from this list as well as
     * from the view.
     */
    private val itemsSetOne: MutableList<ConnectionRequest> = mutableListOf(
            ConnectionRequest(attendance = Attendance(user = UserProfile(name = "Item 1"))),
            ConnectionRequest(attendance = Attendance(user = UserProfile(name = "Item 2"))),
            ConnectionRequest(attendance = Attendance(user = UserProfile(name = "Item 3"))),
            ConnectionRequest(attendance = Attendance(user = UserProfile(name = "Item 4"))),
            ConnectionRequest(attendance = Attendance(user = UserProfile(name = "Item 5")))
    )

    private val itemsSetTwo: MutableList<ConnectionRequest> = mutableListOf(
            ConnectionRequest(attendance = Attendance(user = UserProfile(name = "Item 1"))),
            ConnectionRequest(attendance = Attendance(user = UserProfile(name = "Item 2"))),
            ConnectionRequest(attendance = Attendance(user = UserProfile(name = "Item 3"))),
            ConnectionRequest(attendance = Attendance(user = UserProfile(name = "Item 4"))),
            ConnectionRequest(attendance = Attendance(user = UserProfile(name = "Item 5")))
    )

    /**
     * Has fewer items than the first two sets, so the banner can be seen with a shorter list.
     */
    private val itemsSetThree: MutableList<ConnectionRequest> = mutableListOf(
            ConnectionRequest(attendance = Attendance(user = UserProfile(name = "Item 1"))),
            ConnectionRequest(attendance = Attendance(user = UserProfile(name = "Item 2"))),
            ConnectionRequest(attendance = Attendance(user = UserProfile(name = "Item 3")))
    )

    /**
     * Backing list for banner 4. The buttons and item clicks both change it, and its requestIds
     * "1" to "5" are what the acceptance snackbar shows.
     */
    private val numberedItems: MutableList<ConnectionRequest> = mutableListOf(
            ConnectionRequest(requestId = "1", attendance = Attendance(user = UserProfile(name = "1"))),
            ConnectionRequest(requestId = "2", attendance = Attendance(user = UserProfile(name = " 2"))),
            ConnectionRequest(requestId = "3", attendance = Attendance(user = UserProfile(name = " 3"))),
            ConnectionRequest(requestId = "4", attendance = Attendance(user = UserProfile(name = " 4"))),
            ConnectionRequest(requestId = "5", attendance = Attendance(user = UserProfile(name = "5")))
    )

    override fun onCreateView(inflater: LayoutInflater,
                              group: ViewGroup?,
                              bundle: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(
                com.collision.R.layout.fragment_debug_banner,
                group,
                false
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Must run before setupBanners: a PublishSubject does not replay, so the initial emission
        // of numberedItems would be lost if nobody were subscribed yet.
        subscribeToRequests()
        setupToolbar()
        setupBanners()
        setupButtons()
    }

    override fun onDestroyView() {
        // Cleared before super so the subscriber, which looks up banner 4 through requireView(),
        // stops before the view is torn down. onViewCreated subscribes again for the next view.
        destroyDisposables.clear()

        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes whatever subscriptions the container still holds when the fragment itself is
        // destroyed.
        destroyDisposables.clear()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        // Lets the fragment component fill the @Inject fields above.
        fragmentComponent.inject(this)
    }

    override fun getTitle(): String? {
        return getString(com.collision.R.string.fragment_debug_banner)
    }

    override fun onResume() {
        super.onResume()

        // Subscribes three streams per banner, giving twelve disposables. Banner 4 is paired with
        // numberedItems, so item clicks there also shrink the list the buttons work on.
        resumeDisposables.addAll(
                subscribeToRemovals((requireView().findViewById(ResourceIds.ViewIds.debugBanner1)), itemsSetOne),
                subscribeToRemovals((requireView().findViewById(ResourceIds.ViewIds.debugBanner2)), itemsSetTwo),
                subscribeToRemovals((requireView().findViewById(ResourceIds.ViewIds.debugBanner3)), itemsSetThree),
                subscribeToRemovals((requireView().findViewById(ResourceIds.ViewIds.debugBanner4)), numberedItems),
                subscribeToAcceptance((requireView().findViewById(ResourceIds.ViewIds.debugBanner1))),
                subscribeToAcceptance((requireView().findViewById(ResourceIds.ViewIds.debugBanner2))),
                subscribeToAcceptance((requireView().findViewById(ResourceIds.ViewIds.debugBanner3))),
                subscribeToAcceptance((requireView().findViewById(ResourceIds.ViewIds.debugBanner4))),
                subscribeToLogging((requireView().findViewById(ResourceIds.ViewIds.debugBanner1))),
                subscribeToLogging((requireView().findViewById(ResourceIds.ViewIds.debugBanner2))),
                subscribeToLogging((requireView().findViewById(ResourceIds.ViewIds.debugBanner3))),
                subscribeToLogging((requireView().findViewById(ResourceIds.ViewIds.debugBanner4)))
        )
    }

    private fun subscribeToRemovals(view: PendingConnectionsBannerView, list: MutableList<ConnectionRequest>): Disposable {
        // Removes the clicked request both from the banner and from its backing list, which keeps
        // later setItems calls from bringing the item back.
        return view.getAdapter().itemClicks()
                .subscribe { request ->
                    view.removeItem(request)
                    list.remove(request)
                }
    }

    private fun subscribeToLogging(view: PendingConnectionsBannerView): Disposable {
        // Each payload click gives a pair, and only the name of its second element is logged.
        return view.getAdapter().payloadClicks()
                .subscribe { result ->
                    Timber.d(result.second.name)
                }
    }

    private fun subscribeToAcceptance(view: PendingConnectionsBannerView): Disposable {
        // Shows the clicked request's requestId in a success-style snackbar anchored to the
        // banner.
        return view.getAdapter().allClicks()
                .subscribe { request ->
                    SnackbarHelper.showMessage(view, request.requestId, SnackbarHelper.Companion.SnackbarStyle.SUCCESS)
                }
    }

    override fun onPause() {
        // Cleared before super so no click handler runs while the fragment is paused. onResume
        // builds them again.
        resumeDisposables.clear()

        super.onPause()
    }

    private fun setupToolbar() {
        // The toolbar's navigation (back) control closes the debug screen through the debug
        // navigator.
        requireView().findViewById<Toolbar>(ResourceIds.ViewIds.toolbar).setNavigationOnClickListener {
            debugRouter.close()
        }
    }

    private fun setupBanners() {

        // One preference object, keyed "debugKey", is shared by all four banners, so any state a
        // banner stores in it is seen by the others.
        val storage = BooleanPreference(rxPreferenceDelegate, "debugKey")

        requireView().findViewById<PendingConnectionsBannerView>(ResourceIds.ViewIds.debugBanner1).apply {
            setup(imageLoader, storage, dialogUtils, remoteConfigController)
        }.setItems(itemsSetOne)

        requireView().findViewById<PendingConnectionsBannerView>(ResourceIds.ViewIds.debugBanner2).apply {
            setup(imageLoader, storage, dialogUtils, remoteConfigController)
        }.setItems(itemsSetTwo)

        requireView().findViewById<PendingConnectionsBannerView>(ResourceIds.ViewIds.debugBanner3).apply {
            setup(imageLoader, storage, dialogUtils, remoteConfigController)
        }.setItems(itemsSetThree)

        // Banner 4 is set up here but gets its items only through the subject emission below.
        requireView().findViewById<PendingConnectionsBannerView>(ResourceIds.ViewIds.debugBanner4).apply {
            setup(imageLoader, storage, dialogUtils, remoteConfigController)
        }

        // Reaches banner 4 only because subscribeToRequests ran earlier in onViewCreated.
        requestsSubject.onNext(numberedItems)
    }

    private fun subscribeToRequests() {
        destroyDisposables.add(
                requestsSubject.subscribe {
                    // Receives the same numberedItems instance on every emission, not a copy.
                    requireView().findViewById<PendingConnectionsBannerView>(ResourceIds.ViewIds.debugBanner4).setItems(it)
                }
        )
    }

    /**
     * Every button below changes numberedItems in place and then re-emits it, so banner 4 always
     * shows the list's current contents.
     */
    private fun setupButtons() {

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.removeFirstButton).setOnClickListener {
            // The guard makes a press on an empty list only re-emit it, instead of throwing
            // IndexOutOfBoundsException.
            if (numberedItems.isNotEmpty())
                numberedItems.removeAt(0)
            requestsSubject.onNext(numberedItems)
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.removeMiddleButton).setOnClickListener {
            if (numberedItems.isNotEmpty())
                // Integer division picks the middle index: with 5 items, 5 / 2 = 2 removes the
                // third item, and with 4 items it removes the third of four.
                numberedItems.removeAt(numberedItems.size / 2)
            requestsSubject.onNext(numberedItems)
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.removeLastButton).setOnClickListener {
            if (numberedItems.isNotEmpty())
                numberedItems.removeAt(numberedItems.size - 1)
            requestsSubject.onNext(numberedItems)
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.removeFirstThreeButton).setOnClickListener {
            // Runs three times with the empty check inside, so with only 2 items both are removed
            // and the third pass does nothing.
            for (i in 0..2) {
                if (numberedItems.isNotEmpty())
                    numberedItems.removeAt(0)
            }
            requestsSubject.onNext(numberedItems)
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.removeLastThreeButton).setOnClickListener {
            // Same bounded loop from the end: with 5 items, indices 4, 3 and 2 are removed in
            // turn, leaving the first two.
            for (i in 0..2) {
                if (numberedItems.isNotEmpty())
                numberedItems.removeAt(numberedItems.size - 1)
            }
            requestsSubject.onNext(numberedItems)
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.addFirstButton).setOnClickListener {
            numberedItems.add(0, createRandomRequest())
            requestsSubject.onNext(numberedItems)
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.addMiddleButton).setOnClickListener {
            // Inserts at size / 2: with 4 items the new request goes to index 2 and the old items
            // from index 2 on move up one place. With an empty list it goes to index 0.
            numberedItems.add(numberedItems.size / 2, createRandomRequest())
            requestsSubject.onNext(numberedItems)
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.addLastButton).setOnClickListener {
            // Adding at index size is the same as appending to the end.
            numberedItems.add(numberedItems.size, createRandomRequest())
            requestsSubject.onNext(numberedItems)
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.addFirstThreeButton).setOnClickListener {
            // Each insert at index 0 pushes the one before it down, so the last request created
            // ends up first.
            numberedItems.add(0, createRandomRequest())
            numberedItems.add(0, createRandomRequest())
            numberedItems.add(0, createRandomRequest())
            requestsSubject.onNext(numberedItems)
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.addLastThreeButton).setOnClickListener {
            // size is read again before each add, so the three requests are appended in the order
            // they are created.
            numberedItems.add(numberedItems.size, createRandomRequest())
            numberedItems.add(numberedItems.size, createRandomRequest())
            numberedItems.add(numberedItems.size, createRandomRequest())
            requestsSubject.onNext(numberedItems)
        }
    }

    /**
     * Builds a request whose id and display name share one random number, so the snackbar and the
     * banner text can be matched up.
     */
    private fun createRandomRequest() : ConnectionRequest {
        // The range is 10 inclusive to 10000 exclusive, so new ids never equal the starting ids
        // "1" to "5". Two random requests can still get the same id.
        val randomNumber = Random.nextInt(10,10000)
        return ConnectionRequest(requestId = randomNumber.toString(), attendance = Attendance(user = UserProfile(name = "New: $randomNumber")))
    }
}
