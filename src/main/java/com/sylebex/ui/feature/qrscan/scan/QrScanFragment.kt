/*
 * Runs the QR scanning screen: it shows the camera preview, asks for the camera permission,
 * toggles the flashlight and, after a scan, slides in a panel describing the added contact.
 * Scanning work goes through QrScanPresenter; the fragment calls its retryStartup, resumeScanning,
 * pauseScanning, bindCamera and setFlashEnabled methods, and exposes public methods such as
 * checkCameraPermission, showCameraAnimated and showAddedContact. Whether scanning runs depends on
 * the selected pager tab, on the contact panel's visibility and on whether the parent fragment
 * manager holds a fragment in R.id.fragmentContainer; syncContactState reconciles the last two.
 * setUpView swaps the presenter factory so every created presenter is injected before use.
 */
package com.sylebex.ui.feature.qrscan.scan

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.sylebex.ResourceIds.ViewIds
import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.user.UserProfile
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.ui.common.pager.PageChangeListener
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter
import com.sylebex.ui.feature.qrscan.QrScanTab
import com.sylebex.view.BannerAnimator
import com.sylebex.view.conferencetopic.ConferenceTopicsList
import com.collision.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import nucleus5.presenter.Presenter
import timber.log.Timber

/**
 * Nucleus builds QrScanPresenter from this annotation through the factory, which setUpView wraps
 * so the component injects the new presenter.
 */
@RequiresPresenter(value = QrScanPresenter::class)
class QrScanFragment : BaseMvpFragment<QrScanPresenter>(), PageChangeListener, BannerAnimator {

    companion object {

        fun newInstance(): QrScanFragment {
            return QrScanFragment()
        }
    }

    /**
     * These fields are filled by inject(component) below and must not be read before that call.
     */
    @Inject
    lateinit var repository: UserProviderContract
    @Inject
    lateinit var dialogUtils: DialogHelper
    @Inject
    lateinit var conferenceRepository: RemoteConfigController
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var permissionDeniedHelper: PermissionDeniedPresenter
    /**
     * Both animators are kept only so onDestroyView can cancel them while they are still running.
     */
    private var cameraFadeAnimator: AnimatorSet? = null
    private var contactSlideAnimator: AnimatorSet? = null
    /**
     * Stays null when the host context does not implement NoteInputListener, and onAttendeeClicked
     * then does nothing.
     */
    private var callbacks: NoteInputListener? = null
    /**
     * Registered in onResume and removed in onPause, so back stack changes only re-check scanning
     * while the fragment is resumed.
     */
    private val backStackListener = object : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            syncContactState()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is only logged, so a host without NoteInputListener still works, just
            // without note callbacks.
            callbacks = context as NoteInputListener
        } catch (e: ClassCastException) {
            Timber.e(e, "Cannot cast context to given class")
        }
    }

    override fun onDetach() {
        // Cleared so onAttendeeClicked no longer reaches the host after detach.
        callbacks = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_qr_scan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.retryStartup()
        setupFlashlightButton()
    }

    override fun onResume() {
        super.onResume()
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onPause() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        // The flashlight toggle infers its state from this label, so the label is reset to "turn
        // on" together with turning the torch off to keep both in step after the next resume.
        requireView().findViewById<TextView>(ViewIds.qrScanFlashLightText)
            .setText(R.string.qr_scan_turn_on_flashlight)
        setFlashlight(false)
        super.onPause()
    }

    override fun onDestroyView() {
        // Cancelling here stops a running fade or slide from driving views after the view is
        // destroyed; the end listeners also check isAdded.
        cameraFadeAnimator?.cancel()
        cameraFadeAnimator = null
        contactSlideAnimator?.cancel()
        contactSlideAnimator = null
        super.onDestroyView()
    }

    override fun setUpView() {
        // Each presenter made by the default factory is injected through the component before
        // being returned to Nucleus.
        val superProvider = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<QrScanPresenter> {
            override fun createPresenter(): QrScanPresenter {
                val presenter = superProvider.createPresenter() as QrScanPresenter
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    override fun inject(component: FragmentComponent) {
        // Injection goes through getComponent() rather than the component passed in.
        getComponent().inject(this)
    }

    override val screenName: String get() {
        return getString(R.string.fragment_qr_scanner)
    }

    override fun onPageSelected(position: Int) {
        // Scanning runs only while the QR_SCAN tab is selected; any other page position pauses it.
        if (position == QrScanTab.QR_SCAN.ordinal) {
            presenter.resumeScanning()
        } else {
            presenter.pauseScanning()
        }
    }

    override fun getShowAnimator(): Animator {
        // The preview is made visible before the placeholder fades from opaque to transparent over
        // 600 ms, so the camera appears through it.
        val previewView = requireView().findViewById<PreviewView>(ViewIds.cameraView)
        previewView.visibility = View.VISIBLE

        val animator = ObjectAnimator.ofFloat(requireView().findViewById<View>(ViewIds.cameraPlaceholder), View.ALPHA, 1f, 0f)
        animator.duration = 600
        return animator
    }

    override fun getHideAnimator(): Animator {
        // The placeholder fades back in over 400 ms, and the preview is set to GONE only when the
        // fade ends and the fragment is still added.
        val animator = ObjectAnimator.ofFloat(requireView().findViewById<View>(ViewIds.cameraPlaceholder), View.ALPHA, 0f, 1f)
        animator.duration = 400
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isAdded) {
                    val previewView =
                        this@QrScanFragment.view?.findViewById<PreviewView>(ViewIds.cameraView)
                    previewView?.visibility = View.GONE
                }
            }
        })
        return animator
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // The presenter gets the result before the superclass handling runs.
        presenter.onPermissionResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun checkCameraPermission() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED; otherwise request code 123 is sent,
        // and its answer comes back through onRequestPermissionsResult to
        // presenter.onPermissionResult.
        val hasPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == 0
        if (!hasPermission) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 123)
        } else {
            startCamera()
        }
    }

    fun showCameraAnimated() {
        // The fade starts and camera binding is scheduled at the same moment; the set is stored so
        // onDestroyView can cancel it.
        val set = AnimatorSet()
        set.play(getShowAnimator())
        cameraFadeAnimator = set
        set.start()
        startCamera()
    }

    fun showPermissionDeniedDialog() {
        permissionDeniedHelper.showPermissionDenied(
            activity,
            PermissionDeniedPresenter.PermissionType.CAMERA_FOR_QR_CODE
        )
    }

    fun showAddedContact(addedContact: ConnectionRecord, exists: Boolean = false) {
        // The first lambda runs when the panel is tapped and the second when the note button is
        // tapped; bind returns without changing the panel when the record has no attendance, while
        // the label and slide below still run.
        ContactBinder().bind(
            addedContact,
            { attendanceId -> presenter.openAttendanceProfile(attendanceId) },
            { attendanceId -> presenter.navigateToAttendance(attendanceId) }
        )
        val titleTextView = requireView().findViewById<TextView>(ViewIds.contactLabel)
        val contactCreatedText =
            if (exists) getString(R.string.qr_scan_exists_contact) else getString(R.string.qr_scan_added_contact)
        titleTextView.text = contactCreatedText
        val newContactView = requireView().findViewById<View>(ViewIds.contactContainer)
        // The panel must be visible before sliding, since the slide's end listener is what hides
        // it again.
        newContactView.visibility = View.VISIBLE
        val set = createSlideAnimator()
        contactSlideAnimator = set
        set.start()
    }

    fun onAttendeeClicked(attendanceId: String) {
        // Forwards to the host only if onAttach found a NoteInputListener.
        callbacks?.onNoteTextChanged(attendanceId)
    }

    fun showErrorRetry(messageId: Int) {
        // Closing the error dialog resumes scanning through its action.
        showErrorDialog(messageId) { presenter.resumeScanning() }
    }

    fun showErrorDialog(messageId: Int, action: () -> Unit) {
        dialogUtils.showResourceDialog(R.string.qr_scan_error, messageId, action)
    }

    fun finishActivity() {
        requireActivity().finish()
    }

    private fun startCamera() {
        val previewView = requireView().findViewById<PreviewView>(ViewIds.cameraView)
        // Posting defers bindCamera to a later pass of the view's message queue, and the preview
        // is looked up again when the runnable executes.
        previewView.post(object : Runnable {
            override fun run() {
                val presenter = presenter
                val context = this@QrScanFragment
                val previewView = context.requireView().findViewById<PreviewView>(ViewIds.cameraView)
                presenter.bindCamera(context, previewView)
            }
        })
    }

    // Slides the contact panel up from the bottom, keeps it shown for a while, then slides it back out.
    private fun createSlideAnimator(): AnimatorSet {
        val rootLayout = requireView().findViewById<CoordinatorLayout>(ViewIds.rootView)
        // The root's height is the bottom edge, so the panel starts just off screen; with a height
        // of 2000 px and a dimen of 300 px it moves Y from 2000 to 1700, stays 5000 ms, then
        // returns to 2000, about 6000 ms in all.
        val startPosition = rootLayout.height.toFloat()
        val endPosition = startPosition - resources.getDimensionPixelSize(R.dimen.qr_scan_added_height)
        val showAnimator = createTranslateAnimator(startPosition, endPosition)
        val hideAnimator = createTranslateAnimator(endPosition, startPosition)
        hideAnimator.startDelay = 5000L

        return AnimatorSet().apply {
            // The set's interpolator is applied to both child animators, easing the slide in and
            // the slide out.
            interpolator = AccelerateDecelerateInterpolator()
            playSequentially(showAnimator, hideAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isAdded) {
                        val contactContainer =
                            this@QrScanFragment.view?.findViewById<View>(ViewIds.contactContainer)
                        // After the slide out the panel is hidden and syncContactState runs, which
                        // can resume scanning now that the panel is gone.
                        contactContainer?.isVisible = false
                        syncContactState()
                    }
                }
            })
        }
    }

    private fun createTranslateAnimator(from: Float, to: Float): ObjectAnimator {
        // Animates the absolute View.Y position of the panel for 500 ms, not its translation.
        val animator = ObjectAnimator.ofFloat(requireView().findViewById<View>(ViewIds.contactContainer), View.Y, from, to)
        animator.duration = 500L
        return animator
    }

    private fun setupFlashlightButton() {
        val fab = requireView().findViewById<FloatingActionButton>(ViewIds.qrScanFlashLightButton)
        fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val toggleText = requireView().findViewById<TextView>(ViewIds.qrScanFlashLightText)
                // The torch state lives only in the label: when it reads "turn on", a tap switches
                // the torch on and changes the label to "turn off", and the next tap reverses
                // both.
                val isOn = toggleText.text == getString(R.string.qr_scan_turn_on_flashlight)
                val newFlashState = requireView().findViewById<TextView>(ViewIds.qrScanFlashLightText)
                newFlashState.setText(
                    if (isOn) R.string.qr_scan_turn_off_flashlight else R.string.qr_scan_turn_on_flashlight
                )
                setFlashlight(isOn)
            }
        })
    }

    private fun setFlashlight(isOn: Boolean) {
        // The presenter applies the torch state; the fragment keeps no flag of its own.
        presenter.setFlashEnabled(isOn)
    }

    // Scanning pauses while another fragment covers the visible contact panel and resumes once both are gone.
    private fun syncContactState() {
        // Looks up a covering fragment in the parent manager's R.id.fragmentContainer.
        val currentDetailFragment =
            parentFragmentManager.findFragmentById(R.id.fragmentContainer)
        // Covering fragment present and panel VISIBLE pauses scanning; no covering fragment and
        // panel GONE resumes it; every other combination, including INVISIBLE, leaves scanning
        // unchanged.
        if (currentDetailFragment != null) {
            val view = requireView().findViewById<View>(ViewIds.contactContainer)
            if (view.visibility == View.VISIBLE) {
                presenter.pauseScanning()
                return
            }
        }
        if (currentDetailFragment == null) {
            val view2 = requireView().findViewById<View>(ViewIds.contactContainer)
            if (view2.visibility == View.GONE) {
                presenter.resumeScanning()
            }
        }
    }

    /**
     * Inner so it can reach the fragment's view and imageLoader; it looks up every view again on
     * each call rather than caching them.
     */
    inner class ContactBinder {
        fun bind(
            contact: ConnectionRecord,
            onViewClick: (String) -> Unit,
            onNoteActionClick: (String) -> Unit
        ) {
            val person: Attendance? = contact.attendance
            // Without an attendance nothing is rebound, so earlier text and listeners stay on the
            // panel.
            if (person == null) {
                return
            }
            val profile: UserProfile? = person.person
            // A null profile leaves name, company and avatar as before, but click listeners and
            // topics below are still bound.
            if (profile != null) {
                val attendeeItemName = requireView().findViewById<TextView>(ViewIds.attendee_item_name)
                attendeeItemName.text = profile.fullName
                val hasJob = !profile.jobTitle.isNullOrEmpty()
                val hasCompany = !profile.companyName.isNullOrEmpty()
                val attendeeCompany = requireView().findViewById<TextView>(ViewIds.attendee_company)
                // Both values set are joined through the format string; only one set shows that
                // one alone; neither set gives an empty line.
                val companyText = when {
                    hasJob && hasCompany -> requireView().findViewById<FrameLayout>(ViewIds.rootFrameLayout).context.getString(
                        R.string.timeslot_similar_talk_info_format,
                        profile.jobTitle,
                        profile.companyName
                    )
                    hasJob -> profile.jobTitle
                    hasCompany -> profile.companyName
                    else -> ""
                }
                attendeeCompany.text = companyText
                // The placeholder is shown while loading and again if loading fails, with no
                // transition animation.
                val options = ImageLoaderOptions.Builder()
                    .placeholder(R.drawable.user_image_placeholder)
                    .error(R.drawable.user_image_placeholder)
                    .noAnimate()
                    .build()
                imageLoader.load(
                    requireContext(),
                    profile.avatarUrl,
                    requireView().findViewById<CircleImageView>(ViewIds.attendee_item_picture),
                    options
                )
            }
            // Each listener keeps the attendance so taps report its id; the panel listener calls
            // onViewClick and the button listener calls onNoteActionClick.
            requireView().findViewById<FrameLayout>(ViewIds.rootFrameLayout)
                .setOnClickListener(ContactClickListener(person, this, onViewClick, onNoteActionClick))
            requireView().findViewById<ImageButton>(ViewIds.addNoteButton)
                .setOnClickListener(NoteClickListener(person, this, onViewClick, onNoteActionClick))
            bindTopics(person)
        }

        private fun bindTopics(attendance: Attendance) {
            val attendeeItemConnections = requireView().findViewById<TextView>(ViewIds.attendeeItemConnections)
            // The connections line is hidden in favour of topic tags, and old tags are removed
            // first so repeated binds do not pile up.
            attendeeItemConnections.visibility = View.GONE
            val conferenceTopicsList = requireView().findViewById<ConferenceTopicsList>(ViewIds.attendeeConferenceTopicsContainer)
            conferenceTopicsList.visibility = View.VISIBLE
            requireView().findViewById<ConferenceTopicsList>(ViewIds.attendeeConferenceTopicsContainer).removeAllViews()
            val topics =
                attendance.getUniqueTopics()
                    .filter { it.topic != null }
            for (topic in topics) {
                val attendeeItemTopics = requireView().findViewById<ConferenceTopicsList>(ViewIds.attendeeConferenceTopicsContainer)
                attendeeItemTopics.addView(createTopicView(topic.topic?.name))
            }
        }

        private fun createTopicView(name: String?): View {
            val rootLayout = requireView().findViewById<FrameLayout>(ViewIds.rootFrameLayout)
            val inflater = LayoutInflater.from(rootLayout.context)
            val attendeeItemTopics = requireView().findViewById<ConferenceTopicsList>(ViewIds.attendeeConferenceTopicsContainer)
            // Inflating against the topics list with attachToRoot false gives the tag that list's
            // layout params while leaving the caller to add it; the cast needs the layout's root
            // to be a TextView.
            val tagView = inflater.inflate(R.layout.list_conference_topic_tag, attendeeItemTopics, false)
            val tagTextView = tagView as TextView
            tagTextView.text = name
            return tagView
        }
    }
}
