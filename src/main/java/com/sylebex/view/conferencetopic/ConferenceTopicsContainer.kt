/*
 * Shows a list of TagModel entries as wrapping rows of ConferenceTopicTagView children inside a
 * flexbox. setTags removes the old children, prepares an inflater, then inflates, styles, binds
 * and measures one tag per model, in list order. Styling and clickability come from XML attributes
 * read in init when an AttributeSet is given. At most one click listener is held, and it receives
 * the tapped tag view; it is looked up at click time, so it may be set before or after setTags.
 */
package com.sylebex.view.conferencetopic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.sylebex.resources.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

class ConferenceTopicsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Whether the tags are inflated with the commons layout.
     */
    var showCommonsView = false
        set(showCommons) {
            // The value is read only when tags are created, so a change shows on the next setTags,
            // not on tags already added.
            if (field != showCommons) {
                field = showCommons
            }
        }

    /**
     * Stays false when the view is built without an AttributeSet; from XML the attribute defaults
     * to true.
     */
    private var clickable: Boolean = false
    /**
     * Set by reset; addTagViews adds nothing while it is null.
     */
    private var inflater: LayoutInflater? = null

    @DrawableRes
    private var backgroundRes: Int = 0

    @ColorRes
    private var textColorRes: Int = 0

    private var listener: OnTagClickListener? = null

    init {
        attrs?.let { readAttributes(context, it) }
        configureFlexbox()
    }

    /**
     * Sets the tags.
     *
     * @param tags The tags.
     */
    fun setTags(tags: List<TagModel>) {
        reset()
        addTagViews(tags)
    }

    /**
     * Clears the container.
     */
    fun reset() {
        removeAllViews()
        adjustLayoutMargins()
        inflater = LayoutInflater.from(context)
    }

    /**
     * Removes listener.
     */
    fun clearListener() {
        if (listener != null) {
            listener = null
        }
    }

    /**
     * Sets listener.
     *
     * @param listener The listener
     */
    fun setListener(listener: OnTagClickListener) {
        // A second listener is rejected with IllegalArgumentException, so clearListener must run
        // before a replacement is set.
        if (this.listener != null) {
            throw IllegalArgumentException("ConferenceTopicContainerListener already set")
        } else {
            this.listener = listener
        }
    }

    private fun addTagViews(topics: List<TagModel>) {
        for (topic in topics) {
            inflater?.let { layoutInflater ->
                addView(createTagView(topic.isSelected, topic.title, topic.id, layoutInflater))
            }
        }
    }

    private fun configureFlexbox() {
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.FLEX_START
        flexWrap = FlexWrap.WRAP
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ConferenceTopicsContainer)
        clickable = array.getBoolean(R.styleable.ConferenceTopicsContainer_tagClickable, true)
        showCommonsView = array.getBoolean(R.styleable.ConferenceTopicsContainer_showCommonsView, false)
        backgroundRes = array.getResourceId(R.styleable.ConferenceTopicsContainer_tagBackground, R.drawable.bg_topic_tag)
        textColorRes = array.getResourceId(R.styleable.ConferenceTopicsContainer_tagTextColor, R.drawable.topic_tag_text_color)
        array.recycle()
    }

    private fun createTagView(isSelected: Boolean, title: String, id: String, inflater: LayoutInflater): ConferenceTopicTagView {
        val topic: ConferenceTopicTagView
        // Commons tags take their look from their layout and get a trailing selected icon only
        // when selected; plain tags instead get the text color and background resources read from
        // attributes.
        if (showCommonsView) {
            topic = inflater.inflate(R.layout.view_topic_tag_commons, this, false) as ConferenceTopicTagView
            if (isSelected) {
                topic.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_topic_selected, 0)
            }
        } else {
            topic = inflater.inflate(R.layout.view_topic_tag, this, false) as ConferenceTopicTagView
            topic.setTextColor(ContextCompat.getColor(context, textColorRes))
            topic.background = ContextCompat.getDrawable(context, backgroundRes)
        }
        return bindTag(topic, title, id, isSelected)
    }

    private fun adjustLayoutMargins() {
        // The cast requires LinearLayout layout params, so this container must sit in a
        // LinearLayout with params assigned before reset or setTags runs; the bottom margin is set
        // equal to the top margin, and the other margins keep their values.
        val layoutParams = getLayoutParams() as LinearLayout.LayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.topMargin)
        setLayoutParams(layoutParams)
    }

    private fun bindTag(topic: ConferenceTopicTagView, title: String, id: String, isSelected: Boolean): ConferenceTopicTagView {
        topic.bind(isSelected, title, id)
        topic.setText(title)
        setTagClickable(topic)
        // Measuring with no size limit lets the tag report its content size before it is added to
        // the container.
        topic.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return topic
    }


    private fun setTagClickable(topicTagView: ConferenceTopicTagView) {
        if (this.clickable) {
            // The cast holds because this handler is attached only to tag views.
            topicTagView.setOnClickListener { v -> listener?.onTagClick(v as ConferenceTopicTagView) }
        } else {
            topicTagView.setClickable(false)
        }
    }

    /**
     * Interface to be implemented when clicking the tag.
     */
    interface OnTagClickListener {
        fun onTagClick(view: ConferenceTopicTagView)
    }
}
