/*
 * Shows notifications in a swipe-refresh list backed by NotificationsPresenter through nucleus.
 * The presenter pushes each list into onDataReceived, which replaces the adapter contents and
 * shows the mark-all button only while some item is unopened. Item clicks go to
 * presenter.openNotification. The mark-all button and any ids passed in the launching intent go to
 * presenter.markAsRead. setUpView wraps the presenter factory so every presenter it creates is
 * injected before use.
 */
package com.sylebex.ui.feature.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylebex.ResourceIds
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.models.notification.Notification2
import com.sylebex.data.DateFormatter
import com.sylebex.emptystate.EmptyState
import com.sylebex.ui.common.accounts.SwipeRefreshListFragment
import com.sylebex.ui.common.notification.NotificationAdapterDelegate
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.view.ButtonWithLoaderView
import com.collision.R
import javax.inject.Inject
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(value = NotificationsPresenter::class)
class NotificationsFragment(private val emptyScreenState: EmptyState = EmptyState.NOTIFICATIONS) : SwipeRefreshListFragment<NotificationsPresenter, Notification2>() {
  override val emptyState: EmptyState get() = emptyScreenState

  companion object FragmentFactory {
    private val logTag = NotificationsFragment::class.java.simpleName


    val tag: String
      get() = logTag

    fun newInstance(): NotificationsFragment {
      // Every constructor parameter has a default, so Kotlin also emits a no-arg constructor,
      // which the framework needs to recreate the fragment.
      val fragment = NotificationsFragment()
      val args = Bundle()
      args.putBoolean("arg:refresh_enabled", true)
      fragment.arguments = args
      return fragment
    }
  }

  @Inject
  lateinit var dateUtils: DateFormatter

  /**
   * Lazy creation defers reading the lateinit dateUtils until the adapter is first used. This must
   * come after injection, or the read throws UninitializedPropertyAccessException.
   */
  private val adapterLazy: Lazy<DelegateAdapter<Notification2>> = lazy {
    DelegateAdapter<Notification2>(NotificationAdapterDelegate()
          .apply { this.dateUtils = this@NotificationsFragment.dateUtils })
  }

  fun onDataReceived(list: List<Notification2>) {
    // With three items where one has no opened time, all() is false and the button shows. An empty
    // list makes all() true, so the button hides.
    setMarkAllVisible(!list.all { it.hasOpenedAt() })
    // Clearing before adding makes each delivery a full replacement rather than an append.
    listAdapter.clearItems()
    listAdapter.addItems(list)
    listAdapter.notifyDataSetChanged()
  }

  override val listAdapter get() = adapterLazy.value

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
      inflater.inflate(R.layout.fragment_notifications, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupMarkAllAsRead()
    handleNotificationsExtra()
  }

  private fun setupMarkAllAsRead() =
      view!!.findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.markAllAsRead).setOnClickListener {
        // Only unopened items are sent; when every item is already opened, the click does nothing.
        val ids = listAdapter.getItems().filterNot { it.hasOpenedAt() }
            .map { it.id }

        if (ids.isNotEmpty()) {
          presenter.markAsRead(ids)
        }
      }

  /**
   * Ids come from the pending intent built by NotificationsActivity. The extra is removed after
   * use, so a later view creation on the same activity intent does not send them again.
   */
  private fun handleNotificationsExtra() {
    activity?.intent?.run {
      if (hasExtra("notifications_ids")) {
        val notificationIds = getStringArrayExtra("notifications_ids")
        if (notificationIds.isNotEmpty()) {
          presenter.markAsRead(notificationIds.asList())
        }
        removeExtra("notifications_ids")
      }
    }
  }

  override fun onItemClicked(item: Notification2) {
    presenter.openNotification(item)
  }

  override fun setUpView() {
    val superFactory = super.getPresenterFactory()
    setPresenterFactory(object : PresenterFactory<NotificationsPresenter> {
      // The base factory still builds the presenter; the component then fills its @Inject fields
      // before the presenter's onCreate can use the repository.
      override fun createPresenter(): NotificationsPresenter = createInjectedPresenter()

      private fun createInjectedPresenter(): NotificationsPresenter =
          superFactory.createPresenter().apply {
            getComponent().inject(this)
          }
    })
  }

  override fun inject(fragmentComponent: FragmentComponent) {
    fragmentComponent.inject(this)
  }

  override val screenName: String get() = getString(R.string.fragment_notifications)


  /**
   * Uses the non-null view, so it must only run while the fragment's view exists.
   */
  private fun setMarkAllVisible(visible: Boolean) {
    view!!.findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.markAllAsRead).visibility = if (visible) View.VISIBLE else View.GONE
  }
}
