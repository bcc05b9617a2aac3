/*
 * Fills the child TextViews of a tag layout in order with topic names, then clears and hides the
 * children left over.
 */
package com.sylebex.ui.common.tags

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sylebex.core.models.topic.TopicEntry

object TopicTagsBinder {

    fun bindTags(itemTagsLayout: ViewGroup, conferenceTopics: List<TopicEntry>) {
        var usedChildren = 0
        val maxChildren = itemTagsLayout.childCount

        // Entries without a topic or with a blank name are skipped. For example, three children
        // and topics [A, null, blank, B, C, D] show A, B and C, and D is dropped.
        for (entry in conferenceTopics) {
            if (usedChildren >= maxChildren) break

            val topic = entry.topic ?: continue
            if (topic.name.isBlank()) continue

            val index = usedChildren++
            val textView = itemTagsLayout.getChildAt(index) as TextView
            textView.visibility = View.VISIBLE
            textView.text = topic.name
        }

        // Clear and hide the tag views left without a topic
        while (usedChildren < maxChildren) {
            val index = usedChildren++
            val view = itemTagsLayout.getChildAt(index)
            (view as? TextView)?.text = null
            // INVISIBLE keeps the space of each unused tag. With an empty topic list every child
            // is cleared and hidden.
            view.visibility = View.INVISIBLE
        }
    }
}
