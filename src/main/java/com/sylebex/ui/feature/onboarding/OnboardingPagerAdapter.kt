/*
 * Turns a list of onboarding page descriptors into the fragments shown by a pager, and exposes
 * each page's button, colour and title settings by position. getItem picks the fragment for the
 * page's kind. The phone number page alone reads live data: it takes the current user's phone
 * number at the moment its fragment is built. The accessor methods only read fields of the page at
 * the given position, so the host screen can style its shared controls for whichever page is
 * showing.
 */
package com.sylebex.ui.feature.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sylebex.view.pager.ListFragmentPagerAdapter
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.feature.onboarding.phoneverify.VerifyPhoneNumberFragment
import com.sylebex.ui.feature.onboarding.editprofile.EditProfileFragment
import com.sylebex.ui.feature.onboarding.topics.OfferingTopicsFragment
import com.sylebex.ui.feature.onboarding.topics.SeekingTopicsFragment
import com.sylebex.ui.feature.socialconnection.SocialNetworksFragment
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookFragment

class OnboardingPagerAdapter(
    fragmentManager: FragmentManager,
    private val userProviderContract: UserProviderContract
) : ListFragmentPagerAdapter<OnboardingPage>(fragmentManager, 1) {

    /**
     * The when is used as the return value and has no else branch, so every OnboardingPage subtype
     * needs its own branch here. Adding a new page kind will not compile until one is added.
     */
    override fun getItem(position: Int): Fragment {
        val item = items[position]
        return when (item) {
            is OnboardingPage.ContactsPage -> SyncPhoneBookFragment.createFragment()
            is OnboardingPage.PhoneNumberPage -> {
                // The number is read each time this page's fragment is created. A missing user or
                // person gives a null number, which is passed on to the fragment unchanged.
                val user = userProviderContract.getCurrentUser()
                val phoneNumber = user?.person?.phoneNumber
                VerifyPhoneNumberFragment.newInstance(true, phoneNumber)
            }
            is OnboardingPage.SocialNetworksPage -> SocialNetworksFragment.newInstance()
            is OnboardingPage.ProfilePage -> EditProfileFragment.newInstance(true)
            is OnboardingPage.InterestsPage -> SeekingTopicsFragment.newInstance(true)
            is OnboardingPage.SkillsPage -> OfferingTopicsFragment.newInstance(true)
        }
    }

    /**
     * Reports the page's isSkippable flag, so a page that cannot be skipped reports false here.
     */
    fun isEnabledAt(position: Int) = items[position].isSkippable

    fun getTitleAt(position: Int) = items[position].buttonTextResId

    fun isButtonShownAt(position: Int) = items[position].showButton

    fun getBackgroundColorAt(position: Int) = items[position].backgroundColorResId

    /**
     * Returns the page's titleResId as the value for this position.
     */
    fun getViewTypeAt(position: Int) = items[position].titleResId
}
