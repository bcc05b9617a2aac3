/*
 * Creates theme rows whose nested topic checkboxes all report to one SelectionTracker owned by
 * this delegate. Each time the adapter asks which delegate handles an item, the count is reset
 * from the enabled topics across the whole list. After that, toggles from bound holders move it up
 * or down. Observers read it through observeSelectionCounts or selectionCount.
 */
package com.sylebex.ui.feature.onboarding.themes

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.core.models.themeview.ContentThemeUiModel
import com.collision.R
import io.reactivex.Observable

/**
 * Delegate for theme
 *
 */
class ThemeDelegate : ClickableDelegate<ContentThemeUiModel, ThemeViewHolder>() {

    private val tracker = SelectionTracker()

    /**
     * This recounts across every theme's topics on each call. For example, topics enabled as
     * [true, false] and [true] give 2, and the setter emits 2.
     */
    override fun isForViewType(item: ContentThemeUiModel, items: List<ContentThemeUiModel>, position: Int): Boolean {
        val selectedItems = items.map { it.conferenceTopics }
                .flatten()
                .filter { it.isEnabled }

        tracker.selectedCount = selectedItems.size
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup): ThemeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ThemeViewHolder(inflater.inflate(R.layout.item_content_theme, parent, false))
    }

    override fun onBindViewHolder(item: ContentThemeUiModel, holder: ThemeViewHolder, payloads: List<Any?>) {
        super.onBindViewHolder(item, holder, payloads)
        // The holder gets the shared tracker after super binds it, so the tracker subscribes to
        // the nested adapter that bind just built.
        holder.bindTracker(tracker)
    }

    fun observeSelectionCounts(): Observable<Int> {
        return tracker.observeSelectionCount()
    }

    val selectionCount: Int
        get() = tracker.selectedCount
}
