/*
 * Callbacks that a host implements to learn which photo source the user chose.
 */
package com.sylebex.ui.feature.onboarding.photodialog

interface PhotoChoiceListener {
    fun onGalleryPicked()
    fun onTakePhotoPicked()
}
