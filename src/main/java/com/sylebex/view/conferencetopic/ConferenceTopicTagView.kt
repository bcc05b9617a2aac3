/*
 * A text view for one topic tag that keeps the topic's title, id and selected flag next to its
 * shown text; the getters return those stored values, which stay null until bind or a setter runs.
 */
package com.sylebex.view.conferencetopic

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ConferenceTopicTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var title: String? = null
    private var selected: Boolean? = null
    private var topicId: String? = null

    fun getTagModelViewTitle(): String? {
        return title
    }

    fun setTagModelViewTitle(title: String?) {
        this.title = title
    }

    fun getTagModelViewTopicId(): String? {
        return topicId
    }

    fun setTagModelViewTopicId(topicId: String?) {
        this.topicId = topicId
    }

    fun getTagModelViewIsSelected(): Boolean? {
        return selected
    }

    fun bind(isSelected: Boolean, topicTitle: String, topicId: String) {
        selected = isSelected
        title = topicTitle
        this.topicId = topicId
        // setSelected changes the view's own selected state, and refreshDrawableState makes
        // state-based backgrounds and text colors redraw to match it.
        setSelected(isSelected)
        refreshDrawableState()
    }
}
