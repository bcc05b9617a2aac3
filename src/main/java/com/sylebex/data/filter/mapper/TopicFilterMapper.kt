/*
 * Turns topic entries into a searchable multi-selection filter keyed "conference_topics.name",
 * with one subitem for each entry that has a topic.
 */
package com.sylebex.data.filter.mapper

import android.content.res.Resources
import com.sylebex.core.models.Converter
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.data.R
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.data.filter.items.MultiSelectionFilterItem
import com.sylebex.data.filter2.SingleSelectableFilterSubitem

class TopicFilterMapper(private val resources: Resources) : Converter<List<TopicEntry>, FilterItem> {

    override fun convert(from: List<TopicEntry>): FilterItem {
        val subitems: MutableList<SingleSelectableFilterSubitem> = mutableListOf()

        // map is used only for its side effect. Entries whose topic is null are skipped, so three
        // entries with one null topic give two subitems.
        from.map {
            it.topic?.let { topic -> subitems.add(SingleSelectableFilterSubitem(topic.name, topic.name)) }
        }

        return MultiSelectionFilterItem(
                title = resources.getString(R.string.filter_topic_title),
                key = "conference_topics.name",
                values = subitems,
                showAsSearchableListComponent = true)
    }
}
