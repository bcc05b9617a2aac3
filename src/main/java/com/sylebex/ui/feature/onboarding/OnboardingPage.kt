/*
 * Gives each onboarding step its title, optional button text, optional background colour, and
 * whether it can be skipped or shows the main button. Constructor defaults fill in whatever a page
 * leaves out, such as the continue label as button text. PhoneNumberPage is the only page that
 * carries a value, so it is a data class, while every other page is a single object.
 */
package com.sylebex.ui.feature.onboarding

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.collision.R

sealed class OnboardingPage(
        @StringRes
        val titleResId: Int,
        val isSkippable: Boolean = false,
        @StringRes
        val buttonTextResId: Int? = R.string.common_continue_label,
        val showButton: Boolean = false,
        @ColorRes
        val backgroundColorResId: Int? = null
) {
    /**
     * Example: PhoneNumberPage(true) shows the button with the default continue label,
     * PhoneNumberPage(false) hides it, and neither can be skipped.
     */
    data class PhoneNumberPage(val canSkipVerifyingPhoneNumber: Boolean) : OnboardingPage(
            titleResId = R.string.onboarding_phone_number,
            isSkippable = false,
            showButton = canSkipVerifyingPhoneNumber
    )

    object ContactsPage : OnboardingPage(
            titleResId = R.string.onboarding_contacts,
            isSkippable = false,
            buttonTextResId = R.string.connect_your_phonebook_button,
            showButton = true
    )

    object SocialNetworksPage : OnboardingPage(
            titleResId = R.string.onboarding_social_networks,
            isSkippable = false,
            showButton = true
    )

    object ProfilePage : OnboardingPage(
            titleResId = R.string.onboarding_complete_your_profile,
            isSkippable = true,
            showButton = false,
            backgroundColorResId = R.color.background
    )

    /**
     * A null buttonTextResId means this page has no button text resource, unlike the default.
     */
    object InterestsPage : OnboardingPage(
            titleResId = R.string.onboarding_interests,
            isSkippable = true,
            buttonTextResId = null,
            showButton = false,
            backgroundColorResId = R.color.surface
    )

    object SkillsPage : OnboardingPage(
            titleResId = R.string.onboarding_my_skills,
            isSkippable = true,
            buttonTextResId = null,
            showButton = false,
            backgroundColorResId = R.color.surface
    )
}
