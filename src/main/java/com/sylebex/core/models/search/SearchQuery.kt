/*
 * Carries one search request (free text, ids to leave out and a page number) and lets Android pass
 * it between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order: text, then id list, then page. Equality and hashing cover all three fields, so
 * two queries that differ only in page are unequal.
 */
package com.sylebex.core.models.search

import android.os.Parcel
import android.os.Parcelable

class SearchQuery(private val textQuery: String = "",
                  private val excludedIds: MutableList<String> = mutableListOf(),
                  private var page: Int = 0) : Parcelable {

    fun getTextQuery() = textQuery

    fun getExcludedIds() = excludedIds

    /**
     * Replaces the contents in place rather than the list reference, so a list obtained earlier
     * from getExcludedIds sees the new ids.
     */
    fun setExcludedIds(ids: List<String>) {
        excludedIds.clear()
        excludedIds.addAll(ids)
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun getPage() = page

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textQuery)
        parcel.writeStringList(excludedIds)
        parcel.writeInt(page)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchQuery) return false

        if (textQuery != other.textQuery) return false
        if (excludedIds != other.excludedIds) return false
        // Page takes part in equality, so moving to the next page yields a query unequal to the
        // previous one.
        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        var result = textQuery.hashCode()
        result = 31 * result + excludedIds.hashCode()
        result = 31 * result + page
        return result
    }

    override fun toString(): String {
        return "SearchQuery(textQuery=$textQuery, excludedIds=$excludedIds, page=$page)"
    }

    companion object CREATOR : Parcelable.Creator<SearchQuery> {
        override fun createFromParcel(parcel: Parcel): SearchQuery {
            // Reads the values in the order writeToParcel wrote them; changing one order without
            // the other mixes up the fields.
            return SearchQuery(parcel.readString(), parcel.createStringArrayList(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SearchQuery?> {
            return arrayOfNulls(size)
        }
    }
}
