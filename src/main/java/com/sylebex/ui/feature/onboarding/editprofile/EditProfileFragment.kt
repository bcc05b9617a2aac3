/*
 * Shows the profile editing screen, used both inside onboarding and on its own. It fills the
 * fields from the presenter's data, checks nine inputs as they change, and submits a profile form,
 * optionally with an avatar bitmap. Validation merges an avatar flag relay with eight field
 * validity streams into a list of nine booleans. The same index order is assumed by
 * showValidationErrors, focusField and scrollOffsetForFirstError. On submit, the typed industry
 * and country text is turned into ids through the presenter before the form is built. bitmapRelay
 * and hasAvatarRelay are shared by the avatar loaders, validation and submission, and the
 * subscriptions live from onResume to onPause.
 */
package com.sylebex.ui.feature.onboarding.editprofile

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.sylebex.ResourceIds
import com.sylebex.core.models.Optional
import com.sylebex.core.models.profile.form.UserProfileForm
import com.sylebex.core.models.user.Attendee
import com.sylebex.data.attendeeProfileDrawable
import com.sylebex.domain.profile.form.ProfileFormUseCase
import com.sylebex.features.profile.SaveUserAvatarUseCase
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.imagecore.request.BitmapListener
import com.sylebex.imagecore.request.Callback
import com.sylebex.imagecore.request.DrawableListener
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.validation.ValidityTransformer
import com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivity
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter
import com.sylebex.ui.feature.onboarding.OnboardingFragment
import com.sylebex.ui.feature.onboarding.photodialog.ChoosePhotoDialog
import com.sylebex.ui.feature.onboarding.photodialog.PhotoChoiceListener
import com.sylebex.ui.feature.onboarding.countrypicker.CountryItemPickerBottomSheet
import com.sylebex.ui.feature.onboarding.industrypicker.IndustryItemPickerFragment
import com.sylebex.ui.feature.onboarding.search.CountrySearchTransformer
import com.sylebex.ui.feature.onboarding.search.IndustrySearchTransformer
import com.sylebex.view.ButtonWithLoaderView
import com.sylebex.view.FormItemView
import com.collision.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Function9
import io.reactivex.functions.Predicate
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.min
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import timber.log.Timber

/**
 * The isOnboardingFlow flag from the base class picks which continue button is used: the host's
 * button via onboardingListener, or this layout's own button and toolbar. The host activity must
 * implement EditProfileListener.
 */
@RequiresPresenter(EditProfilePresenter::class)
class EditProfileFragment : OnboardingFragment<EditProfilePresenter>(),
        PhotoChoiceListener {

    /**
     * Loads both the social photo bitmap and the avatar drawable from a URL.
     */
    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * Composed onto the country field stream; its result fills index 4 of the validation list.
     */
    @Inject
    lateinit var countryValidator: CountrySearchTransformer
    /**
     * Composed onto the industry field stream; its result fills index 8 of the validation list.
     */
    @Inject
    lateinit var industryValidator: IndustrySearchTransformer
    /**
     * Used only by the two request*Permission methods to show a permission-denied explanation.
     */
    @Inject
    lateinit var permissionDeniedHelper: PermissionDeniedPresenter

    /**
     * Holds the host activity between onAttach and onDetach. Every call goes through ?. so it does
     * nothing while the fragment is detached.
     */
    private var listener4: EditProfileListener? = null
    /**
     * The callback returned by the social photo load; onPause calls its run().
     */
    private var imageRequest: Callback? = null
    /**
     * Weak reference to the verify-phone dialog, used to avoid showing a second copy. The dismiss
     * listener clears it.
     */
    private var dialogReference: WeakReference<AlertDialog>? = null
    /**
     * Set to true by clicks. The next validation emission acts on it (showing errors or
     * submitting) and resets it, so typing alone only changes the enabled state.
     */
    private var validationPending: Boolean = false
    /**
     * Starts false, so index 0 (avatar) fails until a bitmap is set or a drawable loads.
     */
    private val hasAvatarRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Holds a locally set bitmap, empty until setAvatarBitmap is called. Its value is sent as the
     * avatar on submit.
     */
    private val bitmapRelay: BehaviorRelay<Optional<Bitmap>> = BehaviorRelay.createDefault(Optional.empty())

    private val notBlankValidator: NotBlankValidator = NotBlankValidator()

    /**
     * onPause clears this container rather than disposing it, so onResume and later calls can add
     * to it again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts already disposed, so the first remove in validateForm has nothing real to drop.
     */
    private var validationSubscription: Disposable = Disposables.disposed()

    /**
     * Wraps the base presenter factory so each presenter it creates is injected through
     * getComponent() before being returned.
     */
    override fun setUpView() {
        val presenterFactory = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<EditProfilePresenter> {
            override fun createPresenter(): EditProfilePresenter {
                val presenter = presenterFactory.createPresenter() as EditProfilePresenter
                getComponent().inject(presenter)
                return presenter
            }

        })
    }

    /**
     * A host that does not implement EditProfileListener fails right here, with a clearer message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            this.listener4 = context as EditProfileListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement EditProfileListener")
        }

    }

    override fun onDetach() {
        this.listener4 = null
        super.onDetach()
    }

    /**
     * onPause clears all subscriptions, so the click and bitmap streams are subscribed again on
     * every resume before the user is loaded.
     */
    override fun onResume() {
        super.onResume()
        subscribeToInputs()
        presenter.loadCurrentUser()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override val screenName: String get() {
        return getString(R.string.fragment_edit_profile)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Logs the inflating context's theme attributes at DEBUG level on every inflation.
        inflater.context.theme.dump(Log.DEBUG, "EditProfileFragment", "Theme: ")
        return inflater.inflate(R.layout.fragment_edit_profile, container, false)
    }

    /**
     * updateContinueButton runs first and starts validation without a click. The two picker fields
     * get their click handlers here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateContinueButton()
        updateToolbarVisibility()
        requireView().findViewById<FloatingActionButton>(ResourceIds.ViewIds.avatarEditButton).setOnClickListener { showPhotoSourceDialog() }
        requireView().findViewById<ImageView>(ResourceIds.ViewIds.backButton).setOnClickListener { listener4?.onBackClicked() }
        showCountryPicker(requireView().findViewById(ResourceIds.ViewIds.editProfileCountryInput), getString(R.string.edit_profile_country_picker_title))
        showIndustryPicker(requireView().findViewById(ResourceIds.ViewIds.editProfileIndustryInput), getString(R.string.edit_profile_industry_picker_title))

        // Booking details (email and booking reference) are hidden during onboarding.
        requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.bookingDetails).visibility = if (isOnboardingFlow) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        // Runs the stored social photo callback, if one was made, before clearing subscriptions.
        imageRequest?.run()
        disposables.clear()
        super.onPause()
    }

    private fun updateToolbarVisibility() {
        requireView().findViewById<View>(ResourceIds.ViewIds.toolbar).visibility = if (isOnboardingFlow) View.GONE else View.VISIBLE
    }

    /**
     * During onboarding this layout's button is hidden and the host's button label is set through
     * onboardingListener. validateForm(false) starts the enabled-state tracking without showing
     * errors.
     */
    private fun updateContinueButton() {
        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.continueButton).setText(R.string.edit_profile_done)
        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.continueButton).visibility = if (isOnboardingFlow) View.GONE else View.VISIBLE
        validateForm(false)

        if (isOnboardingFlow) {
            onboardingListener?.setButtonTextResId(R.string.common_continue_label)
        }
    }

    /**
     * Both the continue button and the save layout start a click validation. BehaviorRelay replays
     * its latest value, so resubscribing on resume puts a bitmap that was already set back into
     * the avatar view.
     */
    private fun subscribeToInputs() {
        disposables.addAll(requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.continueButton).clicks().subscribe { validateForm(true) },
                requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.saveLayout).clicks().subscribe { validateForm(true) },
                bitmapRelay.filter(
                        HasBitmapPredicate::test
                ).map(
                        UnwrapBitmap::apply
                ).subscribe {
                    requireView().findViewById<CircleImageView>(ResourceIds.ViewIds.userAvatar).setImageBitmap(it)
                    requireView().findViewById<TextView>(ResourceIds.ViewIds.userAvatarErrorLabel).visibility = View.GONE
                })
    }

    /**
     * Drops the previous validation subscription and builds a new one. combineLatest emits only
     * after each of the nine sources has emitted once, and then on every change of any of them.
     */
    private fun validateForm(isClick: Boolean) {
        validationPending = isClick
        disposables.remove(validationSubscription)

        // Source order sets the indices: 0 avatar, 1 first name, 2 last name, 3 bio, 4 country, 5
        // city, 6 job, 7 company, 8 industry. Phone, email and booking reference are not
        // validated.
        validationSubscription = Observable.combineLatest(
                hasAvatarRelay,
                requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileFirstNameInput).observableContentChanged.compose(notBlankValidator),
                requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileLastNameInput).observableContentChanged.compose(notBlankValidator),
                requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileBioInput).observableContentChanged.compose(notBlankValidator),
                requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCountryInput).observableContentChanged.compose(countryValidator),
                requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCityInput).observableContentChanged.compose(notBlankValidator),
                requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileJobInput).observableContentChanged.compose(notBlankValidator),
                requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCompanyInput).observableContentChanged.compose(notBlankValidator),
                requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileIndustryInput).observableContentChanged.compose(industryValidator),
                CombineValidations::apply).doOnNext {
            // Runs on every emission, click or not, so the button follows the current validity.
            setContinueEnabled(!it.contains(false))
        }.subscribe() {
            // Example: a click with only the last name blank gives [true,true,false,true,...].
            // Errors are shown, focus moves to the last name, and the view scrolls to its offset
            // minus 60.
            if (validationPending) {
                clearErrors()

                if (it.contains(false)) {
                    showValidationErrors(it)
                    // The 60 pixels taken off the field's offset keep the failing field from
                    // sitting flush with the top of the scroll view.
                    requireView().findViewById<NestedScrollView>(ResourceIds.ViewIds.editProfileScrollView).smoothScrollTo(0, scrollOffsetForFirstError(it) - 60)
                } else {
                    submitProfile()
                }

                // Reset so that later edits update only the enabled state and do not submit again.
                validationPending = false
            }
        }
        // Added back into the container so onPause clears it along with the rest.
        disposables.add(validationSubscription)
    }

    /**
     * Clears the eight text field errors only. The avatar error label is hidden when a bitmap is
     * shown or a drawable loads.
     */
    private fun clearErrors() {
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileFirstNameInput).clearError()
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileLastNameInput).clearError()
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileBioInput).clearError()
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileJobInput).clearError()
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCompanyInput).clearError()
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileIndustryInput).clearError()
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCountryInput).clearError()
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCityInput).clearError()
    }

    /**
     * Sends the state to the host's button during onboarding, otherwise to this layout's continue
     * button.
     */
    private fun setContinueEnabled(isEnabled: Boolean) {
        if (isOnboardingFlow) {
            onboardingListener?.setButtonEnabled2(isEnabled)
        } else {
            requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.continueButton).isEnabled = isEnabled
        }
    }

    /**
     * Looks up industry and country ids from the trimmed field text. combineLatest builds a form
     * once both lookups have emitted, and again whenever either emits after that. The result is
     * observed on the main thread and passed to the presenter. The avatar is null when bitmapRelay
     * is empty, for example when the avatar only came from a URL.
     */
    private fun submitProfile() {
        disposables.add(
                Observable.combineLatest(
                        presenter.searchIndustries(requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileIndustryInput).getString().trim()),
                        presenter.searchCountries(requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCountryInput).getString().trim()),
                        BiFunction<String, String, UserProfileForm>(this::buildProfileForm)
                ).observeOn(AndroidSchedulers.mainThread()).subscribe { userProfileForm ->
                    presenter.submitProfile(
                            SaveUserAvatarUseCase.Params(
                                    form = userProfileForm,
                                    avatar = bitmapRelay.value?.value
                            ))
                }
        )
    }

    /**
     * Unlike the industry and country text used for lookup, the text fields are read untrimmed.
     * The phone number is included even though it is never validated.
     */
    private fun buildProfileForm(industryId: String, countryId: String): UserProfileForm {
        return UserProfileForm(
                firstName = requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileFirstNameInput).getString(),
                lastName = requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileLastNameInput).getString(),
                jobTitle = requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileJobInput).getString(),
                company = requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCompanyInput).getString(),
                conferenceIndustryId = industryId,
                bio = requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileBioInput).getString(),
                city = requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCityInput).getString(),
                countryId = countryId,
                phoneNumber = requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfilePhoneInput).getString()
        )
    }

    /**
     * Fills the fields from the presenter's form. A null industry, country or ticket passes null
     * to setText for that field.
     */
    fun bindProfileForm(profileForm: ProfileFormUseCase.ProfileForm) {
        requireView().findViewById<com.sylebex.view.ImageView>(ResourceIds.ViewIds.profileCategoryIcon).setImageResource(attendeeProfileDrawable(profileForm.publicRoleType))
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileFirstNameInput).setText(profileForm.firstName)
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileLastNameInput).setText(profileForm.lastName)
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileJobInput).setText(profileForm.jobTitle)
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCompanyInput).setText(profileForm.companyName)
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileBioInput).setText(profileForm.bio)
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileIndustryInput).setText(profileForm.industry?.name)
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCountryInput).setText(profileForm.country?.name)
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCityInput).setText(profileForm.city)
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileEmailInput).setText(profileForm.ticket?.email)
        requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileBookingRefInput).setText(profileForm.ticket?.bookingReference)
    }

    /**
     * A bitmap that was set locally wins over the URL. The URL is loaded only when no bitmap is
     * held and the URL is neither null nor blank.
     */
    fun loadAvatarIfMissing(avatarUrl: String?) {
        if (bitmapRelay.value?.value == null) {
            if (!avatarUrl.isNullOrBlank()) {
                loadAvatarUrl(avatarUrl)
            }
        }
    }

    /**
     * Sets the phone text and shows a check icon only when the number is verified. Once the person
     * is onboarded, a long click on the phone field calls bindAvatarOrDefault; otherwise a plain
     * click calls bindAvatarState.
     */
    fun bindUser(user: Attendee) {
        user.person?.run {
            requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfilePhoneInput).setText(phoneNumber)
            requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfilePhoneInput).setRightIcon(if(phoneNumberVerified) R.drawable.ic_accept else null)
        }

        disposables.add(
                if (user.isPersonOnboarded()) {
                    requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfilePhoneInput).longClicks().subscribe {
                        presenter.bindAvatarOrDefault()
                    }
                } else {
                    requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfilePhoneInput).clicks().subscribe {
                        presenter.bindAvatarState()
                    }
                }
        )
    }

    /**
     * Maps each false index to its field's error. For index 0 the avatar is swapped for the error
     * drawable and the avatar error label is shown.
     */
    private fun showValidationErrors(validationResult: List<Boolean>) {
        for (i in validationResult.indices) {
            if (!validationResult[i]) {
                when (i) {
                    0 -> {
                        requireView().findViewById<CircleImageView>(ResourceIds.ViewIds.userAvatar).setImageResource(R.drawable.user_image_error)
                        requireView().findViewById<TextView>(ResourceIds.ViewIds.userAvatarErrorLabel).visibility = View.VISIBLE
                    }
                    1 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileFirstNameInput).showError()
                    2 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileLastNameInput).showError()
                    3 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileBioInput).showError()
                    4 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCountryInput).showError()
                    5 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCityInput).showError()
                    6 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileJobInput).showError()
                    7 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCompanyInput).showError()
                    8 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileIndustryInput).showError()
                }
            }
        }
        // indexOfFirst returns -1 when nothing failed, and focusField ignores that value.
        focusField(validationResult.indexOfFirst { !it })
    }

    /**
     * Uses the same index-to-view mapping as showValidationErrors.
     */
    private fun focusField(index: Int) {
        when (index) {
            0 -> requireView().findViewById<CircleImageView>(ResourceIds.ViewIds.userAvatar).requestFocus()
            1 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileFirstNameInput).requestFocus()
            2 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileLastNameInput).requestFocus()
            3 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileBioInput).requestFocus()
            4 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCountryInput).requestFocus()
            5 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCityInput).requestFocus()
            6 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileJobInput).requestFocus()
            7 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileCompanyInput).requestFocus()
            8 -> requireView().findViewById<FormItemView>(ResourceIds.ViewIds.editProfileIndustryInput).requestFocus()
        }
    }

    /**
     * Removes any photo source dialog still held under the tag before showing a new one, so
     * repeated taps leave only one. This fragment is set as the dialog's target fragment.
     */
    private fun showPhotoSourceDialog() {
        (parentFragmentManager.findFragmentByTag("dialog_photo_source") as DialogFragment?)?.let {
            parentFragmentManager.beginTransaction().remove(it).commit()
        }
        ChoosePhotoDialog.create(requireContext()).run {
            setTargetFragment(this@EditProfileFragment, 0)
            show(this@EditProfileFragment.parentFragmentManager, "dialog_photo_source")
        }
    }

    /**
     * A null bitmap and a failed load both leave the avatar unchanged. A loaded bitmap goes
     * through setAvatarBitmap on the UI thread, which updates both relays and so the view.
     */
    fun loadSocialPhoto(socialPhotoUrl: String?) {
        imageRequest = imageLoader.loadBitmapFromUrl(requireContext(), socialPhotoUrl).listener(object : BitmapListener {
            override fun onResourceReady(bitmap: Bitmap?): Boolean {
                Timber.d("User bitmap set from social media")
                if (bitmap != null) {
                    activity?.runOnUiThread { setAvatarBitmap(bitmap) }
                }
                return true
            }

            override fun onLoadFailed(e: String?): Boolean {
                return true
            }
        }).build()
    }

    /**
     * Fills both relays: the bitmap subscription shows the image, and validation index 0 passes.
     */
    fun setAvatarBitmap(bitmap: Bitmap) {
        bitmapRelay.accept(Optional.of(bitmap))
        hasAvatarRelay.accept(true)
    }

    /**
     * Both host button callbacks validate as a click, so tapping the disabled button still shows
     * the errors.
     */
    override fun onEnabledButtonClick() {
        validateForm(true)
    }

    override fun onDisabledButtonClick() {
        validateForm(true)
    }

    override fun onGalleryPicked() {
        presenter.bindGalleryClick()
    }

    override fun onTakePhotoPicked() {
        presenter.bindCameraClick()
    }

    /**
     * The presenter handles the result first, then the base class gets it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        presenter.handlePermissionResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Every result goes to the presenter with its result code and data. The request code is
     * ignored and super is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter.handleImagePicked(resultCode, data)
    }

    fun hideLoading() {
        listener4?.setLoading(false)
    }

    fun showLoading() {
        listener4?.setLoading(true)
    }

    /**
     * Empties the bitmap so a later submit sends no avatar bitmap. The bitmap stream filters out
     * empty values, so the view is not changed here; the host is told through its listener.
     */
    fun clearAvatar() {
        bitmapRelay.accept(Optional.empty())
        listener4?.clearAvatar()
    }

    fun onError(error: Throwable) {
        listener4?.onError(error)
    }

    /**
     * Returns early while the previous dialog is still referenced. Choosing OK calls
     * bindAvatarState, and cancel only dismisses.
     */
    fun showVerifyPhoneDialog() {
        if (dialogReference != null && dialogReference!!.get() != null) {
            return
        }

        val builder = AlertDialog.Builder(requireContext(), R.style.AppDialogStyle)
        builder.setTitle(R.string.verify_phone_number_edit)
        builder.setMessage(null)
        builder.setCancelable(true)
        builder.setPositiveButton(R.string.ok) { _, _ -> presenter.bindAvatarState()}
        builder.setNegativeButton(R.string.chat_cancel, NoOpClickListener)
        builder.setOnDismissListener { _ ->
            dialogReference?.clear()
        }
        dialogReference = WeakReference(builder.show())
    }

    /**
     * Starts the phone number screen with the current value as its starting input.
     */
    fun openPhoneNumber(currentValue: String?) {
        startActivity(PhoneNumberActivity.createIntent(requireContext(), currentValue))
    }

    /**
     * Both permission methods only pass the activity and a permission type to the helper.
     */
    fun requestCameraAndStoragePermission() {
        permissionDeniedHelper.showPermissionDenied(activity, PermissionDeniedPresenter.PermissionType.CAMERA_AND_STORAGE_FOR_SELFIE)
    }

    fun requestStoragePermission() {
        permissionDeniedHelper.showPermissionDenied(activity, PermissionDeniedPresenter.PermissionType.STORAGE_FOR_SELFIE)
    }

    /**
     * Returns the offset of the first failing index, or 0 when all pass. Example: if only index 5
     * (city) fails, the city field's offset is returned.
     */
    private fun scrollOffsetForFirstError(validationResult: List<Boolean>): Int {
        for (i in validationResult.indices) {
            if (!validationResult[i]) {
                when (i) {
                    0 -> return computeScrollOffset(0, requireView().findViewById(ResourceIds.ViewIds.userAvatar))
                    1 -> return computeScrollOffset(0, requireView().findViewById(ResourceIds.ViewIds.editProfileFirstNameInput))
                    2 -> return computeScrollOffset(0, requireView().findViewById(ResourceIds.ViewIds.editProfileLastNameInput))
                    3 -> return computeScrollOffset(0, requireView().findViewById(ResourceIds.ViewIds.editProfileBioInput))
                    4 -> return computeScrollOffset(0, requireView().findViewById(ResourceIds.ViewIds.editProfileCountryInput))
                    5 -> return computeScrollOffset(0, requireView().findViewById(ResourceIds.ViewIds.editProfileCityInput))
                    6 -> return computeScrollOffset(0, requireView().findViewById(ResourceIds.ViewIds.editProfileJobInput))
                    7 -> return computeScrollOffset(0, requireView().findViewById(ResourceIds.ViewIds.editProfileCompanyInput))
                    8 -> return computeScrollOffset(0, requireView().findViewById(ResourceIds.ViewIds.editProfileIndustryInput))
                }
            }
        }
        return 0
    }

    /**
     * Measures the vertical distance between the view's top and the form container's top, both in
     * window coordinates. Example: view at y=900 and container at y=300 gives 600. Every caller
     * passes previous = 0, so the min branch is never taken from here.
     */
    private fun computeScrollOffset(previous: Int, view: View): Int {
        val selfCoords = intArrayOf(0, 0)
        val parentCoords = intArrayOf(0, 0)

        view.getLocationInWindow(selfCoords)
        requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.editProfileContainer).getLocationInWindow(parentCoords)

        return if (previous > 0)
            min(previous, selfCoords[1] - parentCoords[1])
        else
            selfCoords[1] - parentCoords[1]
    }

    /**
     * The white placeholder is shown while loading and on error. Success goes through
     * setAvatarDrawable and failure marks the avatar missing. bitmapRelay is never touched, so an
     * avatar loaded from a URL is not submitted as a bitmap.
     */
    private fun loadAvatarUrl(avatarUrl: String) {
        val options = ImageLoaderOptions.Builder()
                .placeholder(R.drawable.user_image_placeholder_white)
                .error(R.drawable.user_image_placeholder_white)
                .noAnimate()
                .build()
        imageLoader.loadDrawable(this, avatarUrl)
                .apply(options)
                .listener(object : DrawableListener {
                    override fun onResourceReady(drawable: Drawable?): Boolean {
                        setAvatarDrawable(drawable)
                        return true
                    }

                    override fun onLoadFailed(e: String?): Boolean {
                        markAvatarMissing()
                        return true
                    }
                })
                .into(requireView().findViewById(ResourceIds.ViewIds.userAvatar))
    }

    /**
     * A null drawable counts as no avatar, so index 0 fails.
     */
    private fun setAvatarDrawable(drawable: Drawable?) {
        if (drawable != null) {
            hasAvatarRelay.accept(true)
            requireView().findViewById<CircleImageView>(ResourceIds.ViewIds.userAvatar).setImageDrawable(drawable)
            requireView().findViewById<TextView>(ResourceIds.ViewIds.userAvatarErrorLabel).visibility = View.GONE
        } else {
            markAvatarMissing()
        }
    }

    private fun markAvatarMissing() {
        hasAvatarRelay.accept(false)
    }

    /**
     * The tag check means repeated taps while the sheet is open show nothing new. The sheet gets
     * the current field text. A picked item's text is written back into the field and the field's
     * error is cleared.
     */
    private fun showCountryPicker(dropdownView: FormItemView, fragmentTitle: String) {
        dropdownView.setOnClickListener { _ ->
            if (childFragmentManager.findFragmentByTag(CountryItemPickerBottomSheet.TAG) != null) {
                // already showing
            } else {
                CountryItemPickerBottomSheet.newInstance(fragmentTitle, dropdownView.getString()).also {
                    it.show(childFragmentManager, CountryItemPickerBottomSheet.TAG)
                    it.setOnItemClickListener {
                        dropdownView.clearError()
                        dropdownView.setText(it.toString())
                    }
                }
            }
        }
    }

    /**
     * Works like showCountryPicker, but with the industry picker and its tag.
     */
    private fun showIndustryPicker(dropdownView: FormItemView, fragmentTitle: String) {
        dropdownView.setOnClickListener { _ ->
            if (childFragmentManager.findFragmentByTag(IndustryItemPickerFragment.TAG) != null) {
                // already showing
            } else {
                IndustryItemPickerFragment.newInstance(fragmentTitle, dropdownView.getString()).also {
                    it.show(childFragmentManager, IndustryItemPickerFragment.TAG)
                    it.setOnItemClickListener {
                        dropdownView.clearError()
                        dropdownView.setText(it.toString())
                    }
                }
            }
        }
    }

    /**
     * The host activity's side of the contract: loading state, errors, back navigation and
     * clearing the avatar.
     */
    interface EditProfileListener {
        fun clearAvatar()
        fun setLoading(isLoading: Boolean)
        fun onError(throwable: Throwable)
        fun onBackClicked()
    }

    /**
     * Fails on empty or whitespace-only text, for example "   ".
     */
    class NotBlankValidator : ValidityTransformer<CharSequence>() {
        override fun isValid(charSequence: CharSequence): Boolean {
            return charSequence.isNotBlank()
        }
    }

    /**
     * Used as the filter in subscribeToInputs, so an empty Optional never reaches the avatar view.
     */
    object HasBitmapPredicate : Predicate<Optional<Bitmap>> {
        override fun test(bitmapOptional: Optional<Bitmap>): Boolean {
            return bitmapOptional.hasValue()
        }
    }

    /**
     * The map step after HasBitmapPredicate, which takes the bitmap out of its Optional.
     */
    object UnwrapBitmap : Function<Optional<Bitmap>, Bitmap?> {
        override fun apply(bitmapOptional: Optional<Bitmap>): Bitmap? {
            return bitmapOptional.value
        }
    }

    /**
     * Cancel button handler that does nothing, so the dialog simply closes.
     */
    object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(p0: DialogInterface?, p1: Int) {

        }
    }

    /**
     * Packs the nine validity values into a list in source order. That position order is what the
     * error, focus and scroll methods rely on.
     */
    object CombineValidations : Function9<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, List<Boolean>> {
        override fun apply(t1: Boolean, t2: Boolean, t3: Boolean, t4: Boolean, t5: Boolean, t6: Boolean, t7: Boolean, t8: Boolean, t9: Boolean): List<Boolean> {
            return listOf(t1, t2, t3, t4, t5, t6, t7, t8, t9)
        }

    }

    companion object {

        /**
         * Stores the flag in the fragment arguments under "is_onboarding_flow".
         */
        fun newInstance(isOnboardingFlow: Boolean): EditProfileFragment {
                val editProfileFragment = EditProfileFragment()
                val args = Bundle()
                args.putBoolean("is_onboarding_flow", isOnboardingFlow)
                editProfileFragment.arguments = args
                return editProfileFragment
        }
    }
}
