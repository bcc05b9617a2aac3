/*
 * Hosts the home tabs in a pager kept in step with the bottom navigation, and a drawer whose
 * clicks are mapped to HomePresenter actions. Both drawer clicks and bottom navigation selection
 * go to the presenter, which calls back into this activity to move the pager, badge the toolbar
 * and show dialogs. The starting tab comes from the intent extra and is applied after all views
 * are set up.
 */
package com.sylebex.ui.feature.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentManager
import com.sylebex.core.models.menu.ActionType
import com.sylebex.core.models.menu.MenuItem2
import com.sylebex.core.models.menu.MenuSection
import com.sylebex.core.models.user.Attendee
import com.sylebex.databinding.ActivityHomeBinding
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.ui.deeplink.BranchReferringParameters
import com.sylebex.ui.deeplink.SimpleLink
import com.sylebex.ui.feature.home.menu.HomePagerAdapter
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.home.navigation.items.DefaultNavigationItems
import com.sylebex.ui.feature.home.navigation.view.BottomNavigationBinder
import com.collision.R
import io.reactivex.disposables.Disposables
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import timber.log.Timber

/**
 * The main shell: the tabs of DefaultNavigationItems in a pager with the bottom navigation, the
 * drawer whose server-driven items are mapped to HomePresenter's actions, the toolbar with the
 * notification badge, and the dialogs the presenter asks for.
 */
@RequiresPresenter(HomePresenter::class)
class HomeActivity : BaseActivity<HomePresenter>() {

    companion object {
        /**
         * Holds the id of the tab to open first.
         */
        private const val EXTRA_TAB = "home_tab"
        /**
         * Holds the value of the drawer item to mark as checked once the menu is rendered.
         */
        private const val EXTRA_DRAWER_HIGHLIGHT = "drawer_highlight"

        fun createIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)

        fun createIntent(context: Context, tab: HomeTab): Intent =
            createIntent(context).putExtra(EXTRA_TAB, tab.id)
    }

    // Set by HomeActivityInjector
    lateinit var fragmentManager: FragmentManager
    internal lateinit var bottomNavigationItemComposer: DefaultNavigationItems
    lateinit var dialogUtils: DialogHelper
    lateinit var appImageLoader: ImageLoader

    override val binding: ActivityHomeBinding by lazy { ActivityHomeBinding.inflate(layoutInflater) }

    override val screenName: String
        get() = getString(R.string.home_screen_name)

    internal lateinit var bottomNavigationBinder: BottomNavigationBinder
    private lateinit var pagerAdapter: HomePagerAdapter
    private lateinit var drawerMenuController: DrawerMenuController
    private lateinit var drawerHeaderBinder: DrawerHeaderBinder
    /**
     * Starts as an already disposed placeholder, so onDestroy can dispose it in any case.
     */
    private var drawerClicks = Disposables.disposed()
    /**
     * The tab last reported to the presenter, used to report each tab only once in a row.
     */
    private var refreshedTab: HomeTab? = null

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wraps the default factory so the created presenter gets its dependencies injected.
        val presenterFactory = super.getPresenterFactory()
        setPresenterFactory(PresenterFactory {
            presenterFactory.createPresenter().apply { activityComponent.inject(this) }
        })

        val tabs = bottomNavigationItemComposer.getItems()
        pagerAdapter = HomePagerAdapter(fragmentManager, tabs)
        binding.viewPager.adapter = pagerAdapter
        // Every tab page stays alive while the user moves between tabs.
        binding.viewPager.offscreenPageLimit = tabs.size
        binding.viewPager.addOnPageChangeListener(HomePageListener(this))

        bottomNavigationBinder = BottomNavigationBinder(binding.navigationMenu, binding.scanFloatingActionButton, bottomNavigationItemComposer)
        // Tab selection is not handled here; the presenter decides and calls back.
        bottomNavigationBinder.setOnTabSelected { tab -> presenter.openTab(tab) }
        bottomNavigationBinder.bind()

        drawerMenuController = DrawerMenuController(binding.homeNavigationView.menu, this)
        drawerHeaderBinder = DrawerHeaderBinder(binding.homeNavigationView, appImageLoader)
        // The drawer closes first, then the item is dispatched.
        drawerClicks = drawerMenuController.clicks.subscribe { item ->
            binding.homeDrawer.closeDrawer(GravityCompat.START)
            openDrawerItem(item)
        }

        findViewById<ImageView>(R.id.toolbar_avatar).setOnClickListener { binding.homeDrawer.openDrawer(GravityCompat.START) }
        findViewById<ImageButton>(R.id.toolbar_search).setOnClickListener { presenter.openGlobalSearch() }
        findViewById<ImageButton>(R.id.toolbarNotification).setOnClickListener { presenter.openNotifications() }
        // The badge stays hidden until the presenter shows it.
        setNotificationBadgeVisible(false)

        // An absent extra reads as -1; if no tab has the requested id, the first tab is used.
        val tab = tabs.firstOrNull { it.id == intent.getIntExtra(EXTRA_TAB, -1) } ?: tabs.first()
        presenter.setCurrentTab(tab)
        // Moves the pager and reports the tab; the next line marks it in the bottom navigation.
        handleDrawerItem(tab)
        bottomNavigationBinder.selectItem(tab)
    }

    override fun onDestroy() {
        drawerClicks.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // An open drawer takes the back press before the activity does.
        if (binding.homeDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.homeDrawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    fun getItemAt(position: Int): HomeTab = pagerAdapter.getTab(position)

    /**
     * Reports the tab shown once the pager rests on it; the same tab is reported once.
     */
    fun refreshCurrentFragment() {
        val tab = getItemAt(binding.viewPager.currentItem)
        // Two reports for the same tab, such as a page change followed by handleDrawerItem on the
        // same position, reach onTabSelected once.
        if (tab != refreshedTab) {
            refreshedTab = tab
            presenter.onTabSelected(tab)
        }
    }

    fun handleDrawerItem(tab: HomeTab) {
        val position = bottomNavigationItemComposer.getItems().indexOf(tab)
        // A tab that is not among the items gives -1 and is ignored.
        if (position >= 0) {
            binding.viewPager.currentItem = position
            refreshCurrentFragment()
        }
    }

    fun openQrScanner() {
        presenter.showQrScanner(binding.scanFloatingActionButton)
    }

    fun setDrawerMenuItems(sections: List<MenuSection>?) {
        drawerMenuController.renderSections(sections ?: emptyList())
        // Runs after rendering, since the item to check must already exist in the menu.
        intent.getStringExtra(EXTRA_DRAWER_HIGHLIGHT)?.let { drawerMenuController.checkByValue(true, it) }
    }

    fun bindUser(attendee: Attendee) {
        // Without a person neither header nor avatar is updated.
        val person = attendee.person ?: return
        drawerHeaderBinder.bind(this, person)
        val options = ImageLoaderOptions.Builder()
            .placeholder(R.drawable.user_image_placeholder)
            .error(R.drawable.user_image_placeholder)
            .build()
        appImageLoader.load(this, person.avatarUrl ?: "", findViewById(R.id.toolbar_avatar), options)
    }

    fun setNotificationBadgeVisible(visible: Boolean) {
        findViewById<View>(R.id.notificationBadge).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNavigationBadgeCount(count: Int) {
        // The binder takes a Long count.
        bottomNavigationBinder.setBadgeCount(count.toLong())
    }

    fun showMessageDialog(message: String) {
        dialogUtils.showTextDialog(message = message)
    }

    /**
     * A login link opened while signed in: the session ends and login continues with the link.
     */
    fun openLogin(parameters: BranchReferringParameters) {
        presenter.logoutWithLoginLink(parameters)
    }

    /**
     * Shown to attendees who have not checked in yet; confirming opens the check-in.
     */
    fun showCheckInReminder() {
        dialogUtils.showTextConfirmDialog(
            title = getString(R.string.home_check_in_reminder_title),
            message = getString(R.string.home_check_in_reminder_message),
            confirmAction = { presenter.openCheckIn() }
        )
    }

    /**
     * A flexible update finished downloading; confirming installs it and restarts the app.
     */
    fun showAppUpdateRestartPrompt() {
        dialogUtils.showTextConfirmDialog(
            title = getString(R.string.home_app_update_title),
            message = getString(R.string.home_app_update_message),
            confirmAction = { presenter.completeAppUpdate() }
        )
    }

    // Maps a drawer item from the server (its type, and for NATIVE items its value) to the
    // presenter's action.
    private fun openDrawerItem(item: MenuItem2) {
        // Drawer items are not left checked after a click.
        drawerMenuController.uncheckAll()
        val value = item.itemValue
        when (item.actionType) {
            ActionType.NATIVE -> when (value) {
                "myProfile" -> presenter.openMyProfile()
                "registrationQRCode" -> presenter.openCheckIn()
                "mySchedule" -> presenter.openMySchedule()
                "myFavorites" -> presenter.openMeetingsSchedule()
                "settings" -> presenter.openSettings()
                "about" -> presenter.openAbout()
                "notifications" -> presenter.openNotifications()
                "perks" -> presenter.openPerks()
                "search" -> presenter.openGlobalSearch()
                "webAppLogin" -> presenter.openWebAppLogin()
                "debug" -> presenter.openDebug()
                else -> Timber.w("Unknown drawer item %s", value)
            }
            // Missing title or value are passed as empty text.
            ActionType.WEB_VIEW -> presenter.openLink(SimpleLink(item.itemTitle ?: "", value ?: ""))
            ActionType.EMAIL_ACTION -> presenter.openSupportChat(value)
            ActionType.LOGOUT -> presenter.requestLogout()
            ActionType.DEEP_LINK -> presenter.openDeepLink(value)
            ActionType.ACTION_URL -> presenter.openSupportLink(value)
            ActionType.COMPANION -> presenter.openUserTokenUrl(value)
            // An item without an action type is only logged.
            null -> Timber.w("Drawer item %s has no action", item.itemId)
        }
    }
}
