/*
 * Immutable tag data compared by value over id, title and the selected flag. hashCode combines the
 * same three fields with a multiplier of 31, so equal models hash alike.
 */
package com.sylebex.view.conferencetopic

class TagModel(val id: String, val title: String, val isSelected: Boolean) {

    override fun toString(): String {
        return "TagModel(id=$id, title=$title, isSelected=$isSelected)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagModel) return false
        return (id == other.id
                && title == other.title
                && isSelected == other.isSelected)
    }

    override fun hashCode(): Int {
        var hash = id.hashCode()
        hash = 31 * hash + title.hashCode()
        hash = 31 * hash + (if (isSelected) 1 else 0)
        return hash
    }
}
