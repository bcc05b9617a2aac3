/*
 * Feeds a spinner or dropdown with IdName entries and lets typed text narrow them by name. The
 * full list given at construction stays in allItems, while items is what getCount, getItem and
 * getView read. The filter builds a matching sublist off the main thread, and publishResults swaps
 * it in. getView reuses the platform dropdown layout and writes the entry's name into its text1
 * view.
 */
package com.sylebex.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.sylebex.emptystate.IdName as DisplayableUI
import timber.log.Timber

class DisplayableSpinnerAdapter(context: Context, displayableList: List<DisplayableUI>) : ArrayAdapter<DisplayableUI>(
    context, android.R.layout.simple_spinner_dropdown_item
), Filterable {

    private val allItems: List<DisplayableUI> = displayableList
    /**
     * Starts as the full list and is replaced only by a non-empty filter result.
     */
    private var items: List<DisplayableUI> = allItems

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getView(position, convertView, parent)
        (v.findViewById(android.R.id.text1) as TextView).text = getDisplayableItem(position).name
        return v
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): DisplayableUI {
        return getDisplayableItem(position)
    }

    fun getDisplayableItem(position: Int): DisplayableUI {
        return items[position]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): CharSequence {
                // A picked entry goes back into the text field as its name, and other values fall
                // back to the default conversion.
                return (resultValue as? DisplayableUI)?.name
                    ?: super.convertResultToString(resultValue)
            }

            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = FilterResults()
                if (constraint.isNotBlank()) {
                    Timber.d("Constraints to filter: %s", constraint)
                    val filterResultsList = arrayListOf<DisplayableUI>()

                    allItems.forEach {
                        // The match ignores case and checks for a substring: "ar" matches "Mars"
                        // and "AREA", and an entry with a null name never matches.
                        if (it.name?.toUpperCase()?.contains(constraint.toString().toUpperCase()) == true) {
                            filterResultsList.add(it)
                        }
                    }

                    filterResults.count = filterResultsList.size
                    filterResults.values = filterResultsList

                } else {
                    // Blank text restores every entry.
                    filterResults.count = allItems.size
                    filterResults.values = allItems
                }

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                if (filterResults.count == 0) {
                    // When nothing matches, the previous items stay in place and the view is only
                    // invalidated.
                    notifyDataSetInvalidated()
                } else {
                    items = filterResults.values as List<DisplayableUI>
                    notifyDataSetChanged()
                }
            }
        }
    }
}
