/*
 * Pairs offering and seeking topic lists, compared and hashed by those lists.
 */
package com.sylebex.core.models.topics

class ConferenceTopics(
    val offering: List<TopicItem>,
    val seeking: List<TopicItem>
) {

    /**
     * TopicItem has no equals override, so the lists match only when they hold the same TopicItem
     * instances in the same order.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is ConferenceTopics &&
                offering == other.offering &&
                seeking == other.seeking
    }

    override fun hashCode(): Int {
        var result = offering.hashCode()
        result = 31 * result + seeking.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConferenceTopicsUiModel(offering=$offering, seeking=$seeking)"
    }
}
