/*
 * Hosts the phone number verification fragment in a single container. createIntent stores the
 * phone number as an extra, onCreate hands it to the fragment, and success comes back through the
 * CountryCodeCallback method, which hides the keyboard and finishes the activity. The keyboard
 * helper arrives through injectComponent.
 */
package com.sylebex.ui.feature.details.phonenumber

import nucleus5.presenter.Presenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.onboarding.phone.CountryCodeCallback
import com.sylebex.ui.feature.onboarding.phoneverify.VerifyPhoneNumberFragment
import com.sylebex.utils.SoftKeyboardHelper
import com.collision.R
import javax.inject.Inject

class PhoneNumberActivity : BaseActivity<Presenter<Any>>(), CountryCodeCallback {

    companion object {

        private const val EXTRA_PHONE_NUMBER = "PHONE_NUMBER"

        /**
         * phoneNumber may be null. It is stored as is, and getStringExtra then reads back null.
         */
        fun createIntent(context: Context, phoneNumber: String?): Intent {
            return Intent(context, PhoneNumberActivity::class.java)
                    .apply {
                        putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
                    }
        }
    }

    override val screenName: String
        get() = getString(R.string.activity_phone_number)

    @Inject
    lateinit var keyboardUtils: SoftKeyboardHelper

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)

        // On recreation the fragment manager restores the existing fragment. Adding it only on a
        // fresh start keeps a second copy out of the container.
        if (savedInstanceState == null) {
            val initialFragment = VerifyPhoneNumberFragment
                    .newInstance(false, intent.getStringExtra(EXTRA_PHONE_NUMBER))
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, initialFragment, VerifyPhoneNumberFragment.getScreenTag())
                    .commit()
        }
    }

    override fun onPhoneNumberVerified() {
        // Hides the keyboard using whichever view currently has focus before closing the screen.
        keyboardUtils.hideKeyboard(currentFocus)
        finish()
    }
}
