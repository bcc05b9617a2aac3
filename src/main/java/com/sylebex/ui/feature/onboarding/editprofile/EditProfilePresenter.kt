/*
 * Presenter for an edit-profile screen. On creation it tracks a screen view, restores a previously
 * picked image path and starts loading both the current user and a prefilled form. View actions
 * such as camera, gallery and phone taps subscribe to the attached fragment and call it back.
 * Image picking goes through a permission check, then a system intent, then setAvatar, which
 * records the URI string in bitmapPath; onSave writes that field to the Bundle and onCreate reads
 * it back. submitProfile saves the form, then syncs attendance, and every subscription is handed
 * to add so the presenter holds it.
 */
package com.sylebex.ui.feature.onboarding.editprofile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import nucleus5.presenter.RxPresenter
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.application.analytics.screen.ScreenTitle
import com.sylebex.domain.attendance.SyncAttendanceUseCase
import com.sylebex.domain.country.CountryProviderContract
import com.sylebex.domain.industry.IndustryProviderContract
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.profile.form.ProfileFormUseCase
import com.sylebex.features.profile.SaveUserAvatarUseCase
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.common.file.FileImageProcessor
import com.sylebex.ui.feature.helper.FileIntentSender
import com.sylebex.utils.PermissionHelper
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.Observable

class EditProfilePresenter : RxPresenter<EditProfileFragment>() {

    /**
     * URI string of the last picked image; null or blank means none, so the form's own avatar URL
     * is shown instead. It is cleared after a successful submit.
     */
    private var bitmapPath: String? = null

    /**
     * These must be assigned before onCreate, which calls the tracker and the user and form
     * providers; an unset one throws UninitializedPropertyAccessException.
     */
    lateinit var industryProviderContract: IndustryProviderContract
    lateinit var countryProviderContract: CountryProviderContract
    lateinit var firebaseAnalyticTracker: ChatAnalyticsView
    lateinit var systemRouter: FileIntentSender
    lateinit var bitmapUtils: FileImageProcessor
    lateinit var userProviderContract: UserProviderContract
    lateinit var getPrefilledUserFormUseCase: ProfileFormUseCase
    lateinit var editUserUseCase: SaveUserAvatarUseCase
    lateinit var createAttendanceOfMeUseCase: SyncAttendanceUseCase

    /**
     * Both start already disposed, so the first remove in submitProfile or loadCurrentUser has a
     * value to remove without a null check.
     */
    private var editUserDisposable = Disposables.disposed()
    private var userDisposable = Disposables.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalyticTracker.trackScreen(ScreenTitle.EDIT_PROFILE)

        // The path is restored before loadPrefilledForm runs, so the form binding can prefer the
        // picked image over the stored avatar.
        if (savedInstanceState?.containsKey(KEY_BITMAP_PATH) == true) {
            bitmapPath = savedInstanceState.getString(KEY_BITMAP_PATH)
        }

        loadCurrentUser()
        loadPrefilledForm()
    }

    override fun onSave(outState: Bundle) {
        super.onSave(outState)
        outState.putString(KEY_BITMAP_PATH, bitmapPath)
    }

    /**
     * The result intent's data URI may be null, and it is passed to setAvatar unchanged.
     */
    fun handleImagePicked(requestCode: Int, data: Intent?) {
        if (requestCode == Activity.RESULT_OK) {
            setAvatar(data?.data)
        }
    }

    /**
     * Each call adds a new subscription, and the permission check runs for each fragment the view
     * stream emits.
     */
    fun bindCameraClick() {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe({ fragment -> requestCameraPermission(fragment) },
                { throwable -> Timber.e(throwable, "EditProfilePresenter take picture error") }))
    }

    /**
     * An onboarded user gets the verify-phone dialog. Otherwise the phone entry opens with the
     * person's number, which is null when the user or person is missing.
     */
    fun bindAvatarOrDefault() {
        add(view().compose(RxOptionals.unwrapOptional()).subscribe { fragment ->
            if (userProviderContract.getCurrentUser()?.isPersonOnboarded() == true) {
                fragment.showVerifyPhoneDialog()
            } else {
                with(userProviderContract.getCurrentUser()?.person) {
                    fragment.openPhoneNumber(this?.phoneNumber)
                }
            }
        })
    }

    fun bindAvatarState() {
        add(view().compose(RxOptionals.unwrapOptional()).subscribe { fragment ->
            with(userProviderContract.getCurrentUser()?.person) {
                fragment.openPhoneNumber(this?.phoneNumber)
            }
        })
    }

    fun submitProfile(form: SaveUserAvatarUseCase.Params) {
        // Only one save-and-sync chain stays active, so a second submit cancels the first before
        // starting again.
        remove(editUserDisposable) // remove the previous request's subscription

        // andThen starts the attendance sync only after the save completes. A save error skips the
        // sync and goes straight to the error callback.
        editUserDisposable = editUserUseCase.save(form)
            .andThen(createAttendanceOfMeUseCase.syncAttendance(Unit))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Loading shows on subscribe, and doFinally hides it on success, on error or on
                // disposal.
                add(view().compose(RxOptionals.unwrapOptional()).subscribe { fragment ->
                    fragment.showLoading()
                })
            }
            .doFinally {
                add(view().compose(RxOptionals.unwrapOptional()).subscribe { fragment ->
                    fragment.hideLoading()
                })
            }
            .subscribe({
                // Clearing the path makes a later form reload show the saved avatar rather than
                // the local image already submitted.
                bitmapPath = null
                add(view().compose(RxOptionals.unwrapOptional()).subscribe { fragment ->
                    fragment.clearAvatar()
                })
            }, { throwable ->
                add(view().compose(RxOptionals.unwrapOptional()).subscribe { fragment ->
                    fragment.onError(throwable)
                })
            })
        // This adds the new disposable, while remove above dropped the old one.
        add(editUserDisposable)
    }

    fun loadCurrentUser() {
        // Re-running this replaces the previous user subscription, and each user event rebinds the
        // fragment.
        remove(userDisposable)
        userDisposable = userProviderContract.getUser()
            .subscribe { event ->
                add(view().compose(RxOptionals.unwrapOptional()).subscribe { fragment -> fragment.bindUser(event) })
            }
        add(userDisposable)
    }

    private fun loadPrefilledForm() {
        add(getPrefilledUserFormUseCase.execute(RxOptionals.Singleton.INSTANCE)
            .subscribe { form ->
                add(view().compose(RxOptionals.unwrapOptional()).subscribe { fragment ->
                    val usesBitmap = !bitmapPath.isNullOrBlank()

                    fragment.bindProfileForm(form)

                    // A blank string counts as no picked image, so only a non-blank restored path
                    // overrides form.avatarUrl.
                    if (usesBitmap) {
                        fragment.loadSocialPhoto(bitmapPath)
                    } else {
                        fragment.loadAvatarIfMissing(form.avatarUrl)
                    }
                })
            })
    }

    /**
     * Both CAMERA and WRITE_EXTERNAL_STORAGE must already be granted to open the camera directly.
     * If the fragment has no activity, nothing happens.
     */
    private fun requestCameraPermission(fragment: EditProfileFragment) {
        fragment.activity?.let { activity ->
            if (PermissionHelper.isPermissionGranted(activity, Manifest.permission.CAMERA) &&
                PermissionHelper.isPermissionGranted(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                openCamera()
            } else {
                // The answer comes back through handlePermissionResult with
                // REQUEST_CAMERA_PERMISSIONS.
                fragment.requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    REQUEST_CAMERA_PERMISSIONS
                )
            }
        }
    }

    fun bindGalleryClick() {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe(
                { fragment -> requestGalleryPermission(fragment) },
                { throwable -> Timber.e(throwable, "EditProfilePresenter choose picture error") }
            ))
    }

    private fun requestGalleryPermission(fragment: EditProfileFragment) {
        // Gallery access needs only READ_EXTERNAL_STORAGE. Its answer returns under
        // REQUEST_READ_PERMISSIONS.
        fragment.activity?.let { activity ->
            if (PermissionHelper.isPermissionGranted(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                openGallery()
            } else {
                fragment.requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    REQUEST_READ_PERMISSIONS
                )
            }
        }
    }

    fun handlePermissionResult(requestCode: Int, grantResults: IntArray) {
        // Request codes other than the two permission codes are ignored.
        when (requestCode) {
            REQUEST_CAMERA_PERMISSIONS -> {
                // The camera case requires every result to be granted, since it asked for two
                // permissions.
                if (PermissionHelper.areAllGranted(grantResults)) {
                    openCamera()
                } else {
                    add(view().compose(RxOptionals.unwrapOptional()).subscribe { fragment -> fragment.requestCameraAndStoragePermission() })
                }
            }
            REQUEST_READ_PERMISSIONS -> {
                // The gallery case asked for a single permission, so only the first result is
                // checked.
                if (PermissionHelper.isFirstResultGranted(grantResults)) {
                    openGallery()
                } else {
                    add(view().compose(RxOptionals.unwrapOptional()).subscribe { fragment -> fragment.requestStoragePermission() })
                }
            }
        }
    }

    /**
     * This passes the query straight to the country provider, with no filtering or threading added
     * here.
     */
    fun searchCountries(name: String): Observable<String> {
        return countryProviderContract.getCountryName(name)
    }

    fun searchIndustries(industryName: String): Observable<String> {
        return industryProviderContract.getIndustryName(industryName)
    }

    private fun openCamera() {
        systemRouter.openCamera(REQUEST_CAMERA)
    }

    private fun openGallery() {
        systemRouter.pickImage(REQUEST_GALLERY)
    }

    private fun setAvatar(uri: Uri?) {
        Timber.d("Trying to set avatar...")

        // bitmapPath is set whether or not decoding succeeds, so a failed decode still records the
        // URI string that onSave will persist.
        val bitmap = bitmapUtils.loadScaledBitmap(uri)
        bitmapPath = uri?.toString()

        if (bitmap != null) {
            Timber.d("Using bitmap.")
            add(view().compose(RxOptionals.unwrapOptional()).subscribe { fragment -> fragment.setAvatarBitmap(bitmap) })
        } else {
            Timber.w("Using URI.")
            // When no bitmap could be loaded, the fragment loads the image from the URI string
            // instead.
            add(view().compose(RxOptionals.unwrapOptional()).subscribe { fragment -> fragment.loadSocialPhoto(uri.toString()) })
        }
    }

    /**
     * The request codes tell apart the camera and gallery intent results and the two permission
     * requests. The key names the Bundle entry used by onSave and onCreate.
     */
    companion object {

        private val REQUEST_GALLERY = 1984
        private val REQUEST_CAMERA = 1978
        private val REQUEST_CAMERA_PERMISSIONS = 16
        private val REQUEST_READ_PERMISSIONS = 127

        private val KEY_BITMAP_PATH = "edit_profile_presenter_bitmap_path"
    }
}
