package com.sylebex.ui.feature.search.global

import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.ui.common.tags.menu.ClassMenuItem
import com.sylebex.ui.common.tags.menu.SimpleMenuItem
import com.collision.R

class HeaderAndFooterDecorator(private val textResourceProvider: GlobalSearchTextResourceProvider) {

    /**
     * Inserts a title item before each run of items of the same type and a "show more" item
     * after a run whose item count is a multiple of 3.
     */
    fun decorate(results: List<Nameable>): List<Nameable> {
        val itemCount = results.size
        val decoratedResults: MutableList<Nameable> = results.toMutableList()
        var countForCurrentItem = 0
        // Position of the current item inside decoratedResults
        var indexOffset = 0

        // Example: [A, A, A, B] becomes [title A, A, A, A, show more, title B, B].
        results.forEachIndexed { index, nameable ->
            indexOffset++
            countForCurrentItem++
            // The first item opens the first run under its title.
            if (index == 0) {
                decoratedResults.add(0, SimpleMenuItem(textResourceProvider.getTitle(nameable::class.java), checked = true))
            }
            if (index >= itemCount - 1) {
                // The last item closes the final run. A show-more row follows it when that run's
                // count is a multiple of 3.
                if (index == itemCount - 1 && countForCurrentItem % 3 == 0) {
                    indexOffset++
                    decoratedResults.add(indexOffset, ClassMenuItem(textResourceProvider.getString(R.string.search_show_more), R.drawable.ic_add_black_24dp, iconClass = nameable::class.java))
                }

            } else {
                val next = results[index + 1]
                // Runs compare exact runtime classes, so two subclasses of one model start
                // separate runs.
                val isSameType = nameable::class == next::class
                // This must come before the title insert below, so that show-more closes the old
                // run instead of following the next title.
                if (countForCurrentItem % 3 == 0 && !isSameType) {
                    indexOffset++
                    decoratedResults.add(indexOffset, ClassMenuItem(textResourceProvider.getString(R.string.search_show_more), R.drawable.ic_add_black_24dp, iconClass = nameable::class.java))
                    countForCurrentItem = 0
                }
                if (!isSameType) {
                    indexOffset++
                    decoratedResults.add(indexOffset, SimpleMenuItem(textResourceProvider.getTitle(next.javaClass), checked = true))
                    countForCurrentItem = 0
                }
            }
        }

        return decoratedResults
    }
}
