/*
 * Groups stateless Android view helpers, which Java callers see as one class named ViewUtils. Each
 * helper works only on the view or context passed in. The one pairing is that makeLinks installs
 * LinkSpan spans and a LinkMovementMethod, which removeLink later strips out and clears.
 */
@file:JvmName("ViewUtils")

package com.sylebex.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Disables this View and enables it again after [delay] milliseconds.
 */
fun View.debounce(delay: Long = 3000) {
    // Each call posts its own re-enable, so an earlier call's timer can enable the view before a
    // later call's delay has ended.
    this.isEnabled = false
    postDelayed({
        this@debounce.isEnabled = true
    }, delay)
}

fun Context.getStyledAttributes(
    attributeSet: AttributeSet?,
    styleArray: IntArray,
    block: TypedArray.() -> Unit
) {
    // The default style attribute and default style resource are both 0, so values come only from
    // the attribute set and the theme.
    val array = this.obtainStyledAttributes(attributeSet, styleArray, 0, 0)
    array.withTypedArray(block)
}

private fun TypedArray.withTypedArray(block: TypedArray.() -> Unit) {
    // The finally block recycles the TypedArray even if block throws, so the array must not be
    // kept or used after block returns.
    try {
        this.block()
    } finally {
        this.recycle()
    }
}


fun EditText.placeCursorAtTheEnd() {
    setSelection(text.length)
}

/**
 * Add links to [TextView] depending on your strings.
 * <br></br>
 * Remember that these strings should exist exactly as they are on TextView
 */
fun TextView.makeLinks(isEnabled: Boolean, vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    for (link in links) {

        if (link.first.isEmpty().not()) {
            val clickableSpan = LinkSpan(link.second, isEnabled)

            // Only the first occurrence of each string receives a span.
            val startIndexOfLink = this.text.toString().indexOf(link.first)

            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // LinkMovementMethod is what routes taps on the spans to their click listeners.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Remove links from [TextView] and clear its text
 */
fun TextView.removeLink() {
    // The cast requires the current text to be a SpannableString, such as the one makeLinks sets.
    val spannableString = this.text as SpannableString
    val link: Array<LinkSpan> =
        spannableString.getSpans(0, spannableString.length, LinkSpan::class.java)
    for (span in link) {
        spannableString.removeSpan(span)
        span.clearListener()
    }
    this.movementMethod = null
    this.text = null
}

fun ScrollView.scrollToBottom() {
    val lastChild = this.getChildAt(this.childCount - 1)
    // The target is the last child's bottom plus the bottom padding. Delta is how far that lies
    // below the visible bottom, so bottom 1500, scrollY 200 and height 1000 give 300.
    val bottom = lastChild.bottom + this.paddingBottom
    val delta = bottom - (this.scrollY + this.height)

    this.smoothScrollBy(0, delta)
}

/**
 * Attempts to show the keyboard programmatically for [view].
 * See [InputMethodManager.showSoftInput] documentation for more details.
 */
fun showKeyboard(view: View?) {
    view?.run {
        val input =
            view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        input?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun hideKeyboard(view: View?) {
    view?.run {
        val input =
            view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        input?.hideSoftInputFromWindow(this.windowToken, 0)
    }
}

fun setTintedTextColor(
    textView: TextView?,
    @ColorInt color: Int,
    @ColorInt tint: Int? = null
) {
    textView?.setTextColor(color)
    // Only the first compound drawable, the left one, is tinted, and the tint defaults to the text
    // colour.
    textView?.compoundDrawables?.get(0)?.colorFilter =
        PorterDuffColorFilter(tint ?: color, PorterDuff.Mode.SRC_IN)
}
