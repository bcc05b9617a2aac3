/*
 * Drives the phone-number step of onboarding. On creation it fills in the dialling prefix for the
 * device region, parses numbers it is given into a prefix and a national part, and sends the
 * joined number off for verification. Every view update goes through the presenter's view
 * observable, unwrapped from its optional, and every subscription is handed to add(). A reply with
 * status 200 shows the submitted number. Any other status, or a failed call, goes through
 * dispatchAction, which reaches the view only after a delay.
 */
package com.sylebex.ui.feature.onboarding.phoneverify

import android.os.Bundle
import nucleus5.presenter.RxPresenter
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.features.phone.DefaultRegionProvider
import com.sylebex.ui.common.navigation.RxOptionals
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PhoneVerifyPresenter : RxPresenter<VerifyPhoneNumberFragment>() {

    /**
     * Both texts are read from remote config on each access; nothing is cached here.
     */
    val phoneVerificationPrimaryText: String
        get() = remoteConfigController.phoneVerificationPrimaryText()
    val phoneVerificationSecondaryText: String
        get() = remoteConfigController.phoneVerificationSecondaryText()

    @Inject
    lateinit var userProviderContract: UserProviderContract

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var phoneNumberUtil: PhoneNumberUtil

    @Inject
    lateinit var defaultRegionProvider: DefaultRegionProvider

    override fun onCreate(saved: Bundle?) {
        super.onCreate(saved)
        // Called only from onCreate, so the prefix fill is registered once for each presenter.
        loadCountryCode()
    }

    fun loadDefaultRegion() {
        add(
            view().compose(RxOptionals.unwrapOptional())
                .subscribe {
                    // The picker starts on the same region that parsing and the initial prefix
                    // use.
                    it.showCountryPicker(defaultRegionProvider.getRegion())
                }
        )
    }

    fun parsePhoneNumber(phoneNumber: String?) {
        // Null or empty input does nothing at all, not even a log entry.
        phoneNumber?.takeUnless(String::isEmpty)?.let { _ ->
            try {
                // The region is only used for numbers with no leading plus. For example, "+44 20
                // 7946 0000" gives country code 44 and national number 2079460000, whatever the
                // device region.
                val phoneNumberProto = phoneNumberUtil.parse(phoneNumber, defaultRegionProvider.getRegion())
                add(
                    view().compose(RxOptionals.unwrapOptional())
                        .subscribe {
                            // A plus is put before the country code, so 44 is shown as "+44".
                            it.fillPhoneNumber("+${phoneNumberProto.countryCode}", phoneNumberProto.nationalNumber.toString())
                        }
                )
            } catch (e: NumberParseException) {
                // A number that cannot be parsed leaves the view as it is.
                Timber.e(e, "Cannot parse number: %s", phoneNumber)
            }
        }
    }

    fun sendPhoneNumber(countryCode: String, number: String) {
        when {
            // The parts are joined with no separator, so "+44" and "2079460000" become
            // "+442079460000". The prefix carries its own plus, as filled in elsewhere in this
            // class.
            countryCode.isNotEmpty() && number.isNotEmpty() -> verifyPhoneNumber("$countryCode$number")
            else -> add(
                view().compose(RxOptionals.unwrapOptional())
                    .subscribe {
                        // An empty prefix and an empty number show the same error, and no request
                        // is sent.
                        it.showEmptyNumberError()
                    }
            )
        }
    }

    fun isUserVerified(): Boolean {
        // If there is no current user, the user counts as not verified.
        return userProviderContract.getCurrentUser()?.isPersonOnboarded() ?: false
    }

    private fun loadCountryCode() {
        try {
            // For a region code it does not know, libphonenumber returns 0 rather than throwing;
            // "GB" gives 44.
            val countryCode = phoneNumberUtil.getCountryCodeForRegion(defaultRegionProvider.getRegion())
            add(
                view().compose(RxOptionals.unwrapOptional())
                    .subscribe {
                        // Only the prefix is filled; the national field is given an empty string.
                        it.fillPhoneNumber("+$countryCode", "")
                    }
            )
        } catch (e: Exception) {
            Timber.e(e, "Cannot get default region for country code")
        }
    }

    private fun verifyPhoneNumber(phoneNumber: String) {
        add(
            userProviderContract.verifyPhoneNumber(phoneNumber)
                .doOnSubscribe {
                    // The loader is shown when the request is subscribed, before any reply
                    // arrives.
                    view().compose(RxOptionals.unwrapOptional())
                        .subscribe {
                            it.showSendButtonLoader()
                        }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    handleVerifyResponse(response.getStatusCode(), response.getBodyText().orEmpty(), phoneNumber)
                }, { throwable ->
                    Timber.e(throwable, "Problem with sending phone number to verify")
                    // A failed call takes the same delayed path as an error reply, but as
                    // Dismissal, with no message.
                    dispatchAction(VerifyAction.Dismissal)
                })
        )
    }

    private fun handleVerifyResponse(statusCode: Int, bodyText: String, phoneNumber: String) {
        // Only exactly 200 counts as success. Any other code, such as 201 or 400, passes on the
        // body text as ErrorBody; a null body becomes "".
        when (statusCode) {
            OK -> showMessage(phoneNumber)
            else -> dispatchAction(VerifyAction.ErrorBody(bodyText))
        }
    }

    private fun showMessage(message: String) {
        add(
            view().compose(RxOptionals.unwrapOptional())
                .subscribe {
                    // On success the view gets the full submitted number, such as "+442079460000".
                    it.onPhoneNumberSubmitted(message)
                }
        )
    }

    // Hands the action to the view once, after a one-second delay.
    private fun dispatchAction(action: VerifyAction) {
        // Observable.timer emits on RxJava's computation scheduler, so the inner chain moves back
        // to the main thread before it touches the view.
        add(
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                .take(1)
                .subscribe {
                    add(
                        view().compose(RxOptionals.unwrapOptional())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                it.showPhoneNumberError(action)
                            }
                    )
                }
        )
    }

    /**
     * Resets the user provider on the IO scheduler; the result is only logged and never reaches
     * the view.
     */
    fun updateLoggedUser() {
        add(
            userProviderContract.reset()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.d("User updated")
                }, { throwable ->
                    Timber.e(throwable, "Update logged user error")
                })
        )
    }

    /**
     * The error outcomes passed to showPhoneNumberError: ErrorBody carries the server's body text,
     * and Dismissal carries nothing.
     */
    sealed class VerifyAction {
        data class ErrorBody(val errorMessage: String) : VerifyAction()

        object Dismissal : VerifyAction()
    }

    companion object {
        /**
         * The status code compared with each verification reply.
         */
        private const val OK = 200
    }
}
