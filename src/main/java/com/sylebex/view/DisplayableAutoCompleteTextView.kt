/*
 * Remembers which IdName item the user picked from the dropdown and drops that pick as soon as the
 * text no longer equals the item's name. getSelectedItemTextPair returns the pick, or null,
 * together with the current text. The view filters on focus even with empty text, so suggestions
 * appear without typing. The pick survives state saving through SavedState, which stores its id
 * and name.
 */
package com.sylebex.view

import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.sylebex.emptystate.IdName
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import timber.log.Timber

class DisplayableAutoCompleteTextView: AppCompatAutoCompleteTextView, TextWatcher {

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        setupListeners()
    }

    /**
     * Set only by a dropdown click or by state restore; null means the text is not tied to a
     * chosen item.
     */
    private var selectedItem: SelectedItem? = null

    fun getSelectedItemTextPair(): Pair<IdName?, String> {
        return Pair(selectedItem, text.toString())
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Refiltering with the current text on focus shows suggestions at once; enoughToFilter
        // returning true lets empty text qualify.
        if (adapter != null && focused) {
            performFiltering(text, 0)
        }
    }

    override fun enoughToFilter(): Boolean {
        return true
    }

    override fun onDetachedFromWindow() {
        removeTextChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        // Example: pick "Paris" and then type "Parisx", and the pick is cleared; deleting back to
        // "Paris" does not bring it back.
        if (selectedItem != null && s?.toString() != selectedItem?.name) {
            Timber.d("Text changed, selected id will be cleared")
            selectedItem = null
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        // Both fields are null when nothing is selected.
        savedState.id = selectedItem?.id
        savedState.name = selectedItem?.name
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        val restoredId = state.id
        val restoredName = state.name
        // Both values must be non-blank; otherwise the current selection is left as it is.
        if (!restoredId.isNullOrBlank() && !restoredName.isNullOrBlank()) {
            selectedItem = SelectedItem(restoredId, restoredName).also {
                Timber.d("State restored, selected item: id = $restoredId, name: $restoredName")
            }
        }

        // The SavedState wrapper is unwrapped so the parent class restores its own state,
        // including the text.
        super.onRestoreInstanceState(state.superState)
    }

    private fun setupListeners() {
        setOnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position)
            // Items that are not IdName are ignored, so the previous pick stays.
            if (item is IdName) {
                Timber.d("Selected new displayable: id = ${item.id}, name = ${item.name}")
                selectedItem = SelectedItem.of(item)
            }
        }

        addTextChangedListener(this)
    }

    /**
     * Equality for this data class compares only itemId and itemName; of copies id and name from
     * any IdName.
     */
    data class SelectedItem(var itemId: String, var itemName: String): IdName(itemId, itemName) {
        companion object {
            fun of(from: IdName) = SelectedItem(from.id, from.name)
        }
    }

    /**
     * Writes id, then name, after the super state, and the parcel constructor reads them back in
     * that order.
     */
    class SavedState: BaseSavedState {

        /**
         * Null fields are written and read back as null strings by the parcel.
         */
        var id: String? = null
        var name: String? = null

        constructor(superState: Parcelable?): super(superState)

        constructor(source: Parcel): super(source) {
            id = source.readString()
            name = source.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(id)
            out.writeString(name)
        }

        /**
         * The companion is named CREATOR so that Android's Parcelable lookup finds it.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel) = SavedState(source)

            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
