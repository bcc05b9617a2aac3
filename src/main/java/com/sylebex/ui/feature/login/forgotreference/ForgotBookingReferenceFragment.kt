/*
 * Runs the screen where a user enters an email to ask for their booking reference. The email comes
 * prefilled from the fragment arguments, and every change to it is copied into the target
 * fragment. Submit logs a click and passes the current text to the presenter. The presenter then
 * calls showMissingEmail, showSuccess or navigateBack. When attached, the fragment finds a
 * LoginView in its parent fragment or activity, and on resume it sets that view's sign-in state
 * from keyboard visibility.
 */
package com.sylebex.ui.feature.login.forgotreference

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.login.LoginView
import com.sylebex.ui.feature.login.signin.SignInFragment
import com.sylebex.utils.KeyboardEventListener
import com.sylebex.utils.SnackbarHelper
import com.sylebex.utils.SnackbarHelper.Companion.SnackbarStyle
import com.collision.R
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_forgot_booking_reference.*
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Nucleus creates a ForgotBookingReferencePresenter for this fragment, and setUpView wraps that
 * factory so each new presenter is injected before use.
 */
@RequiresPresenter(value = ForgotBookingReferencePresenter::class)
class ForgotBookingReferenceFragment : BaseMvpFragment<ForgotBookingReferencePresenter>() {
    /**
     * Set in onAttach and only read in the keyboard callback, which skips the call while this is
     * null.
     */
    private var listener: LoginView? = null
    /**
     * Holds the text-change subscription from setupEmailInput; it is cleared in onDestroyView so
     * the subscription does not outlive the view it watches.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflater.inflate(
                R.layout.fragment_forgot_booking_reference, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEmailInput()
    }

    /**
     * Prefers a parent fragment that implements LoginView; otherwise the activity must implement
     * it, or attaching fails with a ClassCastException naming the activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        var selectedFragment: LoginView?
        if (parentFragment is LoginView) {
            selectedFragment = parentFragment as? LoginView
            Timber.d("Using parent fragment (${parentFragment!!.javaClass.simpleName}) as ${LoginView::class.java.simpleName}")
        } else {
            selectedFragment = try {
                Timber.d("Using parent activity (${activity!!.javaClass.simpleName}) as ${LoginView::class.java.simpleName}")
                activity as LoginView
            } catch (e: ClassCastException) {
                throw ClassCastException("${activity.toString()} must implement ${LoginView::class.java.simpleName}")
            }

        }
        listener = selectedFragment
    }

    /**
     * A keyboard listener is registered on every resume, and it passes keyboard visibility
     * straight to setSignInEnabled.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.apply {
            KeyboardEventListener(this) { isVisible ->
                listener?.setSignInEnabled(isVisible)
            }
        }
    }

    override fun setUpView() {
        val presenterFactory = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<ForgotBookingReferencePresenter> {
            override fun createPresenter(): ForgotBookingReferencePresenter {
                val presenter = presenterFactory.createPresenter() as ForgotBookingReferencePresenter
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Also serves as the screen label for the submit-click analytics event.
     */
    override val screenName: String get() {
        return getString(R.string.fragment_forgot_booking_reference)
    }

    override fun inject(component: FragmentComponent) {
        getComponent().inject(this)
    }

    /**
     * Once setupEmailInput has subscribed, this new text also flows through textChanges to the
     * target fragment.
     */
    fun showEmail(email: String) {
        val editText = forgotBookingReferenceEmailInput!!
        editText.setText(email)
    }

    /**
     * Called by the presenter after the success delay; it does nothing when the fragment has no
     * activity.
     */
    fun navigateBack() {
        activity?.onBackPressed()
    }

    fun showSuccess() {
        SnackbarHelper.showResource(view, R.string.forgot_booking_reference_success)
    }

    fun showMissingEmail() {
        SnackbarHelper.showResource(view, R.string.forgot_booking_reference_missing_email, SnackbarStyle.FAILURE)
    }

    /**
     * The prefill runs before the subscription; textChanges emits the current text on subscribe,
     * so the target fragment gets the initial email first and then each edit.
     */
    private fun setupEmailInput() {
        arguments?.apply {
            getString(USER_EMAIL_FORGOT_FRAGMENT_REF)?.let { email ->
                forgotBookingReferenceEmailInput.setText(email)
            }
        }

        // A null target fragment skips the update, but a target of any other type than
        // SignInFragment makes the cast throw.
        disposables.add(RxTextView.textChanges(forgotBookingReferenceEmailInput)
                .subscribe(Consumer { email ->
                    (targetFragment as SignInFragment?)?.setEmail(email)
                })
        )

        // Reads the field at click time, so an empty field reaches the presenter as an empty
        // string and triggers the missing-email message.
        forgotBookingReferenceSubmitButton.setOnClickListener {
            crashlyticsAnalyticTracker.logClick(screenName, forgotBookingReferenceSubmitButton.tag.toString())
            presenter.submitEmail(forgotBookingReferenceEmailInput.text.toString())
        }
    }

    companion object {
        private val TAG = ForgotBookingReferenceFragment::class.java.simpleName
        fun getTag(): String = TAG
        /**
         * Argument key shared by newInstance, which writes it, and setupEmailInput, which reads
         * it.
         */
        private const val USER_EMAIL_FORGOT_FRAGMENT_REF = "user_email_forgot_fragment"

        /**
         * The email goes into the arguments Bundle, so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(email: String): ForgotBookingReferenceFragment {
            val forgotBookingReferenceFragment = ForgotBookingReferenceFragment()
            val bundle = Bundle()
            bundle.putString(USER_EMAIL_FORGOT_FRAGMENT_REF, email)
            forgotBookingReferenceFragment.arguments = bundle
            return forgotBookingReferenceFragment
        }
    }
}
