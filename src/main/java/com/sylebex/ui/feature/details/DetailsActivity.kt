/*
 * Hosts one detail screen, chosen from intent extras, and stacks profile editing and topic screens
 * on top of it in a single container. createIntent writes the extras, and onCreate reads them and
 * adds the first fragment. Callbacks from the hosted fragments then add or pop back-stack entries
 * keyed by fragment tags. The activity also registers an SMS retriever receiver for its lifetime
 * and forwards activity results to every fragment.
 */
package com.sylebex.ui.feature.details

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.sylebex.data.store.ProgressStatus
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.base.BaseInitActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.feature.attendeeprofile.AttendeeProfileFragment
import com.sylebex.ui.feature.attendeeprofile.UserProfileFragment
import com.sylebex.ui.feature.injectors.events.PhonebookCtaFragment
import com.sylebex.ui.feature.details.appearance.AppearanceFragment
import com.sylebex.ui.feature.details.schedule.presenter.TalkScheduleFragment
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.onboarding.editprofile.EditProfileFragment
import com.sylebex.ui.feature.onboarding.phone.CountryCodeCallback
import com.sylebex.ui.feature.onboarding.phoneverify.VerifyPhoneNumberFragment
import com.sylebex.ui.feature.onboarding.topics.OfferingTopicsFragment
import com.sylebex.ui.feature.onboarding.topics.SeekingTopicsFragment
import com.sylebex.utils.SoftKeyboardHelper
import com.collision.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_with_fragment.*

@RequiresPresenter(value = DetailsPresenter::class)
class DetailsActivity : BaseInitActivity<DetailsPresenter>(),
    PhonebookCtaFragment.ProfileSyncPhonebookListener,
    UserProfileFragment.UserProfileListener,
    SmsRetrieverReceiver.ConsentListener,
    OfferingTopicsFragment.Listener,
    SeekingTopicsFragment.Listener,
    EditProfileFragment.EditProfileListener,
    CountryCodeCallback {

  @Inject lateinit var fragmentManager: FragmentManager
  @Inject lateinit var keyboardUtils: SoftKeyboardHelper
  @Inject lateinit var userProviderContract: UserProviderContract
  @Inject lateinit var smsVerificationReceiver: SmsRetrieverReceiver

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    setContentView(R.layout.activity_with_fragment)

    // A missing id becomes an empty string, and a missing allow_chat flag means chat is allowed.
    // An intent built with the one-argument createIntent therefore yields id "" and allowChat
    // true.
    val id = intent.getStringExtra(ID) ?: ""
    val detailsType = DetailsType.fromText(intent.getStringExtra(KEY_TYPE))
    val allowChat = intent.getBooleanExtra(ALLOW_CHAT, true)

    // After recreation the FragmentManager restores the existing fragment, so adding it again
    // would stack a duplicate.
    if (bundle == null) {
      val fragment = createDetailsFragment(detailsType, id, allowChat)
      fragmentManager.beginTransaction().add(R.id.container, fragment, TAG).commit()
    }

    val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
    smsVerificationReceiver.setConsentListener(this)
    // Registered on the application context and unregistered in onDestroy; the two calls must stay
    // paired.
    application.registerReceiver(smsVerificationReceiver, intentFilter)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Each fragment currently attached sees every result, including the consent result started in
    // onConsentIntent. Each fragment must filter by requestCode itself.
    for (fragment in supportFragmentManager.fragments) {
      fragment.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onResume() {
    super.onResume()
    // Clears any progress shown before the activity left the foreground.
    setLoading(false)
  }

  override fun onEditClicked() {
    // The tag check stops repeated clicks from stacking several edit screens. addToBackStack lets
    // popBackStack remove the screen later.
    if (!hasFragment("EditProfileFragment")) {
      fragmentManager.beginTransaction().addToBackStack(null)
          .add(R.id.container, EditProfileFragment.newInstance(false), "EditProfileFragment")
          .commit()
    }
  }

  override fun onSyncRequested() {
    presenter.syncPhoneBook()
  }

  override fun onBackPressed() {
    // When no activity sits below this one in the task, back opens home on the companies tab
    // instead of simply closing.
    if (isTaskRoot) {
      splashRouter.openHome(HomeTab.COMPANIES)
      finish()
    } else {
      super.onBackPressed()
    }
  }

  override fun onTopicsNavigateBack() {
    popConferenceTopics()
  }

  override fun onBackClicked() {
    // Pops only while the edit screen exists, so back from the base screen is not consumed here.
    if (hasFragment("EditProfileFragment")) {
      fragmentManager.popBackStack()
    }
  }

  override fun onError(throwable: Throwable) {
    handleError(throwable)
  }

  override fun onTopicsSaved() {
    popConferenceTopics()
  }

  override fun onSeekingTopicsSaved() {
    popConferenceTopics()
  }

  override fun clearAvatar() {
    popEditProfile()
  }

  override fun onOfferingTopicsClicked() {
    if (!hasFragment("OfferingConferenceTopicsFragment")) {
      fragmentManager.beginTransaction().addToBackStack(null)
          .add(R.id.container,
              OfferingTopicsFragment.Factory.newInstance(false),
              "OfferingConferenceTopicsFragment")
          .commit()
    }
  }

  override fun onSeekingTopicsClicked() {
    if (!hasFragment("SeekingConferenceTopicsFragment")) {
      fragmentManager.beginTransaction().addToBackStack(null)
          .add(R.id.container,
              SeekingTopicsFragment.Factory.newInstance(false),
              "SeekingConferenceTopicsFragment")
          .commit()
    }
  }

  override fun setLoading(loading: Boolean) {
    keyboardUtils.hideKeyboard(currentFocus)
    // The keyboard is hidden on every call, including setLoading(false).
    progressBar.setVisibility(if (loading) View.VISIBLE else View.GONE)
  }

  override fun onPhoneNumberVerified() {
    keyboardUtils.hideKeyboard(currentFocus)
    // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry named by the verify screen's tag and
    // everything above it are popped.
    fragmentManager.popBackStack(VerifyPhoneNumberFragment.getScreenTag(), 1)
  }

  override val screenName: String get() = getString(R.string.activity_details)

  override fun handleActionEvent(status: ProgressStatus) {
    // Only IN_PROGRESS shows the bar; every other status hides it.
    progressBar
        .setVisibility(if (status != null && status == ProgressStatus.IN_PROGRESS)
          View.VISIBLE
        else
        View.GONE)
  }

  override fun injectComponent(activityComponent: ActivityComponent) {
    activityComponent.inject(this)
  }

  override fun initViews() {
    // Taken before the replacement so the wrapper delegates to the original factory instead of
    // calling itself.
    val presenterFactory = super.getPresenterFactory()
    // Wraps the default factory so every created presenter gets its dependencies injected
    setPresenterFactory(object : PresenterFactory<DetailsPresenter> {
      override fun createPresenter(): DetailsPresenter {
        val presenter = presenterFactory.createPresenter()
        activityComponent.inject(presenter)
        return presenter
      }
    })
  }

  override fun onConsentIntent(intent: Intent?, requestCode: Int) {
    // The result returns through onActivityResult and is forwarded to the fragments.
    startActivityForResult(intent, 12)
  }

  override fun onDestroy() {
    // The listener is cleared before unregistering, so the receiver no longer calls back into a
    // destroyed activity.
    smsVerificationReceiver.clearConsentListener()
    application.unregisterReceiver(smsVerificationReceiver)
    super.onDestroy()
  }

  private fun createDetailsFragment(detailsType: DetailsType?, id: String, allowChat: Boolean): BaseMvpFragment<*> {
    // An unknown or null type falls back to the attendee profile with chat disabled, whatever
    // allow_chat says.
    return when (detailsType) {
      DetailsType.ATTENDANCE -> AttendeeProfileFragment.newInstance(id, allowChat)
      DetailsType.APPEARANCE -> AppearanceFragment.newInstance(id)
      DetailsType.TIMESLOT -> TalkScheduleFragment.newInstance(id)
      // ME ignores the intent id and uses the current user's id, or an empty string when no user
      // is present.
      DetailsType.ME -> UserProfileFragment.create(userProviderContract.getCurrentUser()?.id ?: "")
      else -> AttendeeProfileFragment.newInstance(id, false)
    }
  }

  private fun hasFragment(tag: String): Boolean {
    return fragmentManager.findFragmentByTag(tag) != null
  }

  private fun popConferenceTopics() {
    // Pops the single top entry, assuming the topic screen is the one on top.
    if (hasFragment("OfferingConferenceTopicsFragment") || hasFragment("SeekingConferenceTopicsFragment")) {
      fragmentManager.popBackStack()
    }
  }

  private fun popEditProfile() {
    if (hasFragment("EditProfileFragment")) {
      fragmentManager.popBackStack()
    }
  }

  companion object {
    private const val ID = "id"
    private const val KEY_TYPE = "type"
    private const val ALLOW_CHAT = "allow_chat"

    @JvmStatic private val TAG = DetailsActivity::class.java.simpleName

    /**
     * The type is stored with toString and read back with DetailsType.fromText, so the two must
     * round-trip.
     */
    fun createIntent(context: Context?, detailsType: DetailsType): Intent {
      val intent = Intent(context, DetailsActivity::class.java)
      intent.putExtra(KEY_TYPE, detailsType.toString())
      return intent
    }

    /**
     * Each overload builds on the previous one and adds one extra.
     */
    fun createIntent(context: Context?, detailsType: DetailsType, id: String?): Intent {
      val intent = createIntent(context, detailsType)
      intent.putExtra(ID, id)
      return intent
    }

    fun createIntent(context: Context?, detailsType: DetailsType, id: String?, allowChat: Boolean): Intent {
      val intent = createIntent(context, detailsType, id)
      intent.putExtra(ALLOW_CHAT, allowChat)
      return intent
    }
  }
}
