/*
 * Lets a view holder receive a SelectionTracker that its checkbox toggles are reported to.
 */
package com.sylebex.ui.feature.onboarding.themes

interface SelectionBindable {

    fun bindTracker(tracker: SelectionTracker)
}
