/*
 * Shows one chat channel. The activity reads the channel id from its intent, hands it to
 * ChannelPresenter through a wrapped presenter factory, and places a ChannelFragment in the
 * content area on first creation. The presenter drives the header through showChannelInfo,
 * showMemberStatus and the loading and archive callbacks. The activity forwards typing status,
 * activity results and permission results to its fragments. Taps on the avatar or title open the
 * profile through one-shot subscriptions that are cleared in onPause and rebound in onResume, and
 * finger-up touches are republished through observeTouchUps.
 */
package com.sylebex.ui.feature.home.chats.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.sylebex.ResourceIds.ViewIds
import com.sylebex.core.models.channel.message.Message
import com.sylebex.features.chat.channels2.status.TypingStatus
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.base.BaseInitActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.ui.feature.home.chats.ChannelAvatar
import com.sylebex.ui.feature.home.chats.channel.archive.ChannelArchiveView
import com.sylebex.ui.feature.home.chats.channel.view.ChannelUpdateListener
import com.sylebex.ui.feature.home.chats.channel.view.ChannelView
import com.sylebex.ui.feature.home.chats.di.ChatsPresenter
import com.sylebex.ui.feature.quickactions.QuickActionMenuView
import com.sylebex.ui.feature.quickactions.QuickActionProvider
import com.sylebex.utils.SnackbarHelper
import com.sylebex.view.MotionEventSource
import com.sylebex.view.hideKeyboard
import com.collision.R
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import com.jakewharton.rxbinding2.view.RxView
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(value = ChannelPresenter::class)
class ChannelActivity : BaseInitActivity<ChannelPresenter>(),
ChannelArchiveView,
ChannelView,
ChannelFragment.ChannelInformationListener,
ChannelFragment.UrlListener,
MotionEventSource {

  /**
   * Router used here to open images and, for a result, the channel info screen.
   */
  @Inject
  lateinit var channelViewsRouter: ChatsPresenter
  @Inject
  lateinit var imageLoader : ImageLoader
  @Inject
  lateinit var factory : QuickActionProvider
  @Inject
  lateinit var dialogUtils: DialogHelper

  /**
   * Holds the avatar and title click subscriptions; cleared on every pause.
   */
  private val disposables = CompositeDisposable()
  /**
   * Carries finger-up touch events from dispatchTouchEvent to whoever subscribes through
   * observeTouchUps.
   */
  private val motionEvents: PublishSubject<MotionEvent>

  init {
    this.motionEvents = PublishSubject.create()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_channel)
    // Asks for the presenter before the fragment and views are set up; the returned value is
    // discarded.
    getPresenter()
    // Only on first creation; after recreation the fragment manager restores ChannelFragment
    // itself.
    if (savedInstanceState == null) {
      val transaction = supportFragmentManager.beginTransaction()
      val channelId = getIntent().getStringExtra(EXTRA_CHANNEL_ID_KEY)
      transaction.replace(R.id.activityChannelContent, ChannelFragment.newInstance(channelId), ChannelFragment.tag).commit()
    }
    initializeViews()
  }

  /**
   * Falls back to an empty string while the presenter has no title.
   */
  override val channelTitle: String get() = presenter.channelTitle.orEmpty()

  override val screenName: String get() {
    return getString(R.string.activity_channel)
  }

  override fun injectComponent(activityComponent: ActivityComponent) {
    activityComponent.inject(this)
  }

  // Wraps the default presenter factory so the presenter gets the channel from the intent
  override fun initViews() {
    // The current factory is captured before reassignment so the wrapper delegates to it rather
    // than to itself.
    val prev = presenterFactory
    presenterFactory = (object : PresenterFactory<ChannelPresenter> {
      fun createChannelPresenter(): ChannelPresenter {
        val presenter = prev.createPresenter() as ChannelPresenter
        val channelId = intent.getStringExtra(EXTRA_CHANNEL_ID_KEY)
        // A missing extra becomes an empty channel id.
        presenter.chatChannelId = channelId.orEmpty()
        // Defaults to false when the intent lacks the notification flag.
        presenter.shouldObserveActions = intent.getBooleanExtra(EXTRA_IS_LAUNCHED_FROM_NOTIFICATION, false)
        // Dependencies are injected into the presenter after the wrapped factory builds it.
        activityComponent.apply{ inject(presenter) }
        return presenter
      }

      override fun createPresenter(): ChannelPresenter {
        return createChannelPresenter()
      }
    })
  }

  override fun onResume() {
    super.onResume()
    // Rebinds the one-shot profile clicks that onPause cleared.
    updateTransitionViews()
  }

  override fun onPause() {
    currentFocus?.let { hideKeyboard(it) }
    // Disposing here stops avatar and title clicks while paused; onResume subscribes afresh.
    disposables.clear()
    super.onPause()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The presenter sees the result first, then every attached fragment gets the same result;
    // request code 1 comes from openChannelInfoForResult.
    presenter.handleActivityResult(requestCode, resultCode)
    val iterator = supportFragmentManager.fragments.iterator()
    while (iterator.hasNext()) {
      iterator.next().onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    val iterator = supportFragmentManager.fragments.iterator()
    while (iterator.hasNext()) {
      iterator.next().onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
  }

  override fun onError(throwable: Throwable?) {
    // The spinner is hidden even when no throwable is given; only a non-null error is passed to
    // handleError.
    findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
    if (throwable != null) {
      handleError(throwable)
    }
  }

  override fun onLoadingFinished() {
    findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
  }

  override fun onLoadingStarted() {
    findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE
  }

  override fun onDestroy() {
    // Releases the channel menu's popup before the activity is torn down.
    findViewById<QuickActionMenuView>(ViewIds.menuChannel).releasePopupMenu()
    super.onDestroy()
  }

  override fun onUrlClicked(url: String) {
    channelViewsRouter.openImage(url)
  }

  override fun observeTouchUps(): Flowable<MotionEvent> {
    // If a subscriber falls behind, only the most recent finger-up event is kept.
    return motionEvents.toFlowable(BackpressureStrategy.LATEST)
  }

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    // Views handle the event first, and the returned value is super's, so publishing never changes
    // touch handling.
    val hasConsumed = super.dispatchTouchEvent(ev)
    if (ev != null && ev.action == MotionEvent.ACTION_UP) {
      motionEvents.onNext(ev)
    }
    return hasConsumed
  }

  override fun setArchived(isArchived: Boolean) {
    SnackbarHelper.showResource(findViewById<FrameLayout>(ViewIds.rootView), if (isArchived) R.string.chat_archive_action_success else R.string.chat_unarchive_action_success)
    // The snackbar confirms the change, and menu item 3 switches between archive and unarchive.
    updateArchiveMenuLabel(isArchived)
  }

  override fun showError() {
    SnackbarHelper.showResource(findViewById<FrameLayout>(ViewIds.rootView), R.string.chat_archive_error, SnackbarHelper.Companion.SnackbarStyle.FAILURE)
  }

  fun showChannelInfo(title: String?, avatarUrl: String, members: List<Message>, archived: Boolean, empty: Boolean, isGroupChat: Boolean) {
    findViewById<ChannelAvatar>(ViewIds.channelAvatar).bind(ChannelAvatar.Params(avatarUrl, members, isGroupChat))
    findViewById<TextView>(ViewIds.channelTitle).text = title
    updateArchiveMenuLabel(archived)
    // Menu item 5 is visible only when empty is true.
    findViewById<QuickActionMenuView>(ViewIds.menuChannel).setItemVisible(id = 5, visible = empty)
  }

  fun showMemberStatus(memberActivity: TypingStatus) {
    // Any status other than Inactive shows the indicator; fragments are told about every status.
    findViewById<TextView>(ViewIds.channelStatusIndicator).visibility = if (memberActivity !is TypingStatus.Inactive) View.VISIBLE else View.GONE
    updateFragmentStatus(memberActivity)
    if (memberActivity is TypingStatus.Typing) {
      findViewById<TextView>(ViewIds.channelStatusIndicator).setText(R.string.chat_typing_one_on_one)
    } else if (memberActivity is TypingStatus.Active) {
      findViewById<TextView>(ViewIds.channelStatusIndicator).setText(R.string.chat_reachability_online)
    } else {
      // Any status besides Typing and Active, including Inactive, clears the text.
      findViewById<TextView>(ViewIds.channelStatusIndicator).text = null
    }
  }

  fun showToast(localizedMessage: String) {
    SnackbarHelper.showMessageWithAction(findViewById<FrameLayout>(ViewIds.rootView), "Cannot load channel $localizedMessage", SnackbarHelper.Companion.SnackbarStyle.FAILURE)
  }

  fun openChannelInfo(source: String) {
    firebaseAnalyticTracker.onTextTracked(source)
    val channelId = getIntent().getStringExtra(EXTRA_CHANNEL_ID_KEY)
    // Started for a result, so closing the info screen reaches onActivityResult with request code
    // 1.
    channelViewsRouter.openChannelInfoForResult(channelId)
  }

  private fun updateFragmentStatus(memberActivity: TypingStatus) {
    for (fragment in supportFragmentManager.fragments) {
      // Only fragments implementing ChannelUpdateListener receive the status.
      if (fragment != null && fragment is ChannelUpdateListener) {
        fragment.onChannelUpdate(memberActivity)
      }
    }
  }

  private fun updateArchiveMenuLabel(archived: Boolean) {
    // Archived true shows the unarchive label on item 3; false shows the archive label.
    findViewById<QuickActionMenuView>(ViewIds.menuChannel).setItemTitle(id = 3, newTitle = getString(
        (if (archived) R.string.chat_channel_info_chat_unarchive else R.string.chat_archive)))
  }

  private fun initializeViews() {
    setSupportActionBar(findViewById<View>(ViewIds.channelToolbar) as Toolbar)
    findViewById<ImageButton>(ViewIds.channelBackButton).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        finish()
      }
    })
    // Each chosen quick action is passed to the presenter's handleAction.
    findViewById<QuickActionMenuView>(ViewIds.menuChannel).setItems(factory.loadItems(this as Context) { this@ChannelActivity.presenter.handleAction(it) })
  }

  private fun updateTransitionViews() {
    bindDebouncedClicks(*arrayOf<View>(findViewById<ChannelAvatar>(ViewIds.channelAvatar), findViewById<TextView>(ViewIds.channelTitle)))
  }

  private fun bindDebouncedClicks(vararg views: View) {
    for (view in views) {
      // take(1) ends each view's subscription after its first click, so two quick taps on the
      // avatar call openProfile once. The avatar and title subscribe separately, and both rebind
      // on the next resume.
      disposables.add(RxView.clicks(view).take(1L).subscribe(object : Consumer<Any> {
        override fun accept(ignored: Any) {
          this@ChannelActivity.presenter.openProfile()
        }
      }))
    }
  }

  fun showLeaveDialog() {
    // leaveChannel runs only if the user confirms; cancel does nothing.
    dialogUtils.showResourceConfirmDialog(
        titleRes = R.string.chat_channel_info_leave_dialog_title,
        messageRes = R.string.chat_channel_info_leave_dialog_message,
        confirmAction = { presenter.leaveChannel() },
        confirmText = R.string.chat_channel_info_leave_dialog_action,
        cancelText = R.string.cancel)
  }
  companion object {
    /**
     * These keys are shared by createIntent and by the reads in onCreate, initViews and
     * openChannelInfo.
     */
    private const val EXTRA_CHANNEL_ID_KEY = "channel_id"
    private const val EXTRA_IS_LAUNCHED_FROM_NOTIFICATION = "is_launched_from_notification"

    fun createIntent(context: Context, channelId: String, isLaunchedFromNotification: Boolean): Intent {
      return Intent(context, ChannelActivity::class.java)
          .putExtra(EXTRA_CHANNEL_ID_KEY, channelId)
          .putExtra(EXTRA_IS_LAUNCHED_FROM_NOTIFICATION, isLaunchedFromNotification)
    }
  }
}
