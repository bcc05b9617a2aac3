/*
 * Shows a bottom sheet where the user types a four-digit SMS code into four single-character
 * fields, or has it filled from an SMS message delivered through onActivityResult. onCreate must
 * inject dependencies before starting the SMS retriever and before wrapping the presenter factory.
 * Text-change events from all four fields are merged into one published stream. Each event moves
 * focus forward, and once every field is filled the joined code goes to the presenter. The
 * presenter calls back into the public methods to toggle loading, reset entry, or report success
 * or errors to an enclosing VerifyPhoneNumberFragment.
 */
package com.sylebex.ui.feature.onboarding.sms

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.sylebex.core.f.underlineText
import com.sylebex.ui.common.base.BaseBottomSheetFragment
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.onboarding.phoneverify.VerifyPhoneNumberFragment
import com.sylebex.ui.feature.search.filter.FilterBottomSheetDialog
import com.collision.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.observables.ConnectableObservable
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_verify_phone_number_bottom_sheet.*
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import timber.log.Timber

@RequiresPresenter(PhoneVerificationPresenter::class)
class VerifyPhoneNumberCodeBottomSheet : BaseBottomSheetFragment<PhoneVerificationPresenter>() {
    companion object Factory {
        val TAG: String = VerifyPhoneNumberCodeBottomSheet::class.java.simpleName

        /**
         * Matches the first run of exactly four consecutive ASCII digits; in a longer run such as
         * "123456" it yields "1234".
         */
        private val SMS_CODE_PATTERN: Pattern = Pattern.compile("([0-9]{4})")

        private const val EXTRA_PHONE_NUMBER = "args:phone_number"

        /**
         * The phone number is passed through the fragment arguments so it is still there when the
         * fragment is recreated, and onViewCreated reads it back.
         */
        fun newInstance(phoneNumber: String): VerifyPhoneNumberCodeBottomSheet {
            return VerifyPhoneNumberCodeBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_PHONE_NUMBER, phoneNumber)
                }
            }
        }
    }

    private lateinit var fragmentComponent: FragmentComponent

    /**
     * Order matters: index 0 to 3 decides focus movement, the order of digits in the built code,
     * and which field each character of an auto-filled code goes to.
     */
    private lateinit var digitsEditTexts: ArrayList<EditText>

    /**
     * Hot stream shared by the focus side effect and the code-submission subscriber; it is built
     * before any subscriber is attached.
     */
    private lateinit var afterTextChangeEvents: ConnectableObservable<TextViewAfterTextChangeEvent>

    @Inject
    lateinit var smsRetrieverService: SmsRetrieverStarter

    /**
     * Starts out already disposed, so onDestroyView can dispose it even if bindDigitChanges never
     * ran.
     */
    private var textChangeConnection: Disposable = Disposables.disposed()

    private val disposables = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FilterBottomSheetDialog(requireContext(), theme)
    }

    /**
     * Injection has to come first: start() uses the injected smsRetrieverService, and the wrapped
     * presenter factory uses fragmentComponent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        initPresenter()
        smsRetrieverService.start(requireContext())
    }

    private fun initFragmentComponent() {
        fragmentComponent = FragmentComponent.Factory.create(
            (requireActivity() as BaseActivity<*>).activityComponent
        )
        fragmentComponent.inject(this)
    }

    /**
     * Captures the current factory before replacing it, so the wrapper delegates to it and injects
     * each presenter it creates; if there was no factory, createPresenter returns null.
     */
    private fun initPresenter() {
        val presenterFactory: PresenterFactory<PhoneVerificationPresenter>? = presenterFactory

        this.presenterFactory = object : PresenterFactory<PhoneVerificationPresenter> {
            override fun createPresenter(): PhoneVerificationPresenter? {
                return presenterFactory?.createPresenter()?.also {
                    fragmentComponent.inject(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_verify_phone_number_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureBottomSheet()
        setupClickListeners()

        // A missing extra becomes an empty string, which is still forwarded to the presenter.
        arguments?.getString(EXTRA_PHONE_NUMBER, "")?.let {
            presenter.setPhoneNumber(it)
        }
    }

    /**
     * Clears the submission subscriber and the connection before emptying the list, so no late
     * event can index into an empty digitsEditTexts.
     */
    override fun onDestroyView() {
        disposables.clear()
        textChangeConnection.dispose()
        digitsEditTexts.clear()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result carrying the retrieved SMS message
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // A missing message becomes an empty string, which the pattern cannot match, so
            // nothing is filled.
            extractSmsCode(data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: "")
        }
    }

    fun setPhoneNumber(phoneNumber: String) {
        phoneNumberLabel.text = phoneNumber
    }

    /**
     * Re-enables and empties the fields and puts focus back on the first one, so the user can type
     * a new code.
     */
    fun restartCodeEntry() {
        hideLoading()
        setDigitsEnabled(true)
        clearDigits()
    }

    /**
     * Fields are disabled while the code is being checked, so the code cannot change mid-request;
     * hideLoading turns them back on.
     */
    fun showCodeLoader() {
        phoneNumberResendCodeButton.visibility = View.INVISIBLE
        phoneNumberCodeLoader.visibility = View.VISIBLE
        phoneNumberCodeLoader.show()
        setDigitsEnabled(false)
    }

    /**
     * Does nothing more than hide the loader if no VerifyPhoneNumberFragment is found.
     */
    fun onCodeVerified() {
        hideLoading()
        findParentListener()?.onVerificationSucceeded()
    }

    fun showVerifyError(verifyPhoneNumberCodeError: PhoneVerificationPresenter.VerificationError) {
        hideLoading()
        findParentListener()?.showVerificationCodeError(verifyPhoneNumberCodeError)
    }

    fun showSkipAction() {
        skipAction.visibility = View.VISIBLE
        skipActionLabel.visibility = View.VISIBLE

        skipActionLabel.text = getString(R.string.verify_phone_number_skip_action_title)
            .underlineText()
    }

    /**
     * Opens the sheet fully expanded instead of peeking; the cast assumes the dialog from
     * onCreateDialog is a BottomSheetDialog.
     */
    private fun configureBottomSheet() {
        if (dialog != null) {
            (dialog as BottomSheetDialog).behavior.run {
                state = BottomSheetBehavior.STATE_EXPANDED
                isFitToContents = true
            }
        }
    }

    /**
     * The list must be filled before bindDigitChanges and observeCodeSubmission run, because both
     * read it.
     */
    private fun setupClickListeners() {
        digitsEditTexts = arrayListOf(
            verifyPhoneNumberCodeDigit1View,
            verifyPhoneNumberCodeDigit2View,
            verifyPhoneNumberCodeDigit3View,
            verifyPhoneNumberCodeDigit4View
        )
        bindDigitChanges()
        observeCodeSubmission()

        phoneNumberResendCodeButton.setOnClickListener {
            presenter.sendPhoneNumber()
        }

        skipAction.setOnClickListener {
            presenter.loadTimer()
        }
    }

    /**
     * Each setText(null) fires a text-change event, but the all-filled filter stops these from
     * reaching submission.
     */
    private fun clearDigits() {
        Observable.fromIterable(digitsEditTexts)
            .subscribe(ClearTextConsumer)

        digitsEditTexts[0].requestFocus()
    }

    /**
     * Every field's after-text-change stream is merged into one. Every event moves focus forward,
     * and only events seen while all four fields hold text go on. publish() lets the focus side
     * effect run once per event, however many subscribers there are.
     */
    private fun bindDigitChanges() {
        val onCodeDigitsTextChanged: (TextViewAfterTextChangeEvent) -> Unit = {
            moveFocusToNextDigit(it)
        }

        afterTextChangeEvents = Observable.fromIterable(digitsEditTexts)
            .map(TextChangeEventMapper)
            .toList()
            .flatMapObservable(TextChangeEventFlattener)
            .doOnNext(onCodeDigitsTextChanged)
            .filter { areAllDigitsFilled() }
            .publish()

        // Connecting here starts the side effects before observeCodeSubmission subscribes; the
        // handle is kept so onDestroyView can stop the upstream.
        textChangeConnection = afterTextChangeEvents.connect()
    }

    /**
     * Runs once per event that passes the filter; for example, editing an already full set of
     * fields submits the code again.
     */
    private fun observeCodeSubmission() {
        disposables.add(
            afterTextChangeEvents
                .subscribe {
                    presenter.extractSmsCode(buildVerificationCode())
                }
        )
    }

    /**
     * Empty text (a deletion) keeps focus in place; the fourth field has no branch, so focus stays
     * there.
     */
    private fun moveFocusToNextDigit(event: TextViewAfterTextChangeEvent) {
        val digitEditText = event.view()
        if (digitEditText.text.toString().isEmpty()) {
            return
        }

        when {
            digitEditText === digitsEditTexts[0] -> digitsEditTexts[1].requestFocus()
            digitEditText === digitsEditTexts[1] -> digitsEditTexts[2].requestFocus()
            digitEditText === digitsEditTexts[2] -> digitsEditTexts[3].requestFocus()
        }
    }

    /**
     * Returns false at the first empty field, so a code is built only when every field has text.
     */
    private fun areAllDigitsFilled(): Boolean {
        digitsEditTexts.forEach {
            if (it.text.isEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * For fields holding "5", "0", "1", "9" this returns "5019".
     */
    private fun buildVerificationCode(): String {
        return StringBuilder(digitsEditTexts.size).apply {
            digitsEditTexts.forEach {
                append(it.text.toString())
            }
        }.toString()
    }

    private fun setDigitsEnabled(isEnabled: Boolean) {
        digitsEditTexts.forEach {
            it.isEnabled = isEnabled
        }
    }

    /**
     * For a message "Code: 4821 expires soon" find() matches "4821", which then fills the four
     * fields.
     */
    private fun extractSmsCode(message: String) {
        val matcher: Matcher = SMS_CODE_PATTERN.matcher(message)
        if (matcher.find()) {
            fillDigits(matcher.group())
        }
    }

    /**
     * The length check guards the indexing below. With four fields and a four-character match,
     * each character goes to the field of the same index; filling the last one makes the published
     * stream submit the code.
     */
    private fun fillDigits(code: String) {
        Timber.d("New SMS code obtained automatically")
        if (code.length != digitsEditTexts.size) {
            return
        }

        var index: Int = 0
        for (character in code) {
            digitsEditTexts[index++].setText(character.toString())
        }
    }

    /**
     * Undoes showCodeLoader: hides the loader, shows the resend button again and re-enables the
     * fields.
     */
    private fun hideLoading() {
        phoneNumberCodeLoader.visibility = View.GONE
        phoneNumberCodeLoader.hide()
        phoneNumberResendCodeButton.visibility = View.VISIBLE
        setDigitsEnabled(true)
    }

    /**
     * Returns the first VerifyPhoneNumberFragment in the parent fragment manager, or null if none
     * is there.
     */
    private fun findParentListener(): VerifyPhoneNumberFragment? {
        for (fragment in parentFragmentManager.fragments) {
            if (fragment is VerifyPhoneNumberFragment) {
                return fragment
            }
        }
        return null
    }


    /**
     * Turns each field into its RxBinding after-text-change stream, which emits the field's
     * current state on subscription as well as on later changes.
     */
    private object TextChangeEventMapper : io.reactivex.functions.Function<EditText, InitialValueObservable<TextViewAfterTextChangeEvent>> {

        private fun toTextChangeEvents(editText: EditText): InitialValueObservable<TextViewAfterTextChangeEvent> {
            return RxTextView.afterTextChangeEvents(editText)
        }

        override fun apply(editText: EditText): InitialValueObservable<TextViewAfterTextChangeEvent> {
            return toTextChangeEvents(editText)
        }

    }

    /**
     * Merges the per-field streams so that events from any field arrive in one stream, in the
     * order they happen.
     */
    private object TextChangeEventFlattener : io.reactivex.functions.Function<List<InitialValueObservable<TextViewAfterTextChangeEvent>>, ObservableSource<out TextViewAfterTextChangeEvent>> {

        private fun flatten(textChangeEvents: List<InitialValueObservable<TextViewAfterTextChangeEvent>>): ObservableSource<out TextViewAfterTextChangeEvent> {
            return Observable.merge<TextViewAfterTextChangeEvent>(textChangeEvents)
        }

        override fun apply(textChangeEvents: List<InitialValueObservable<TextViewAfterTextChangeEvent>>): ObservableSource<out TextViewAfterTextChangeEvent> {
            return flatten(textChangeEvents)
        }

    }

    /**
     * Clears a single field; clearDigits applies it to each field in turn.
     */
    private object ClearTextConsumer : Consumer<EditText> {

        private fun clearText(editText: EditText) {
            editText.setText(null)
        }

        override fun accept(editText: EditText) {
            clearText(editText)
        }

    }

}
