/*
 * Builds Android spannables that color a trailing suffix or underline the whole text, and strips
 * accents by Unicode decomposition.
 */
package com.sylebex.core.f

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import java.text.Normalizer
import java.util.regex.Pattern

// Colors the suffix at the end of the string together with the character before it.
fun String.toAppearanceEndorcerStyle(color: Int, suffix: String?): SpannableString {
    return SpannableString(this).apply {
        // The span starts one character before the suffix: "Cost $" with suffix "$" has length 6,
        // so it starts at 6-1-1=4 and colors " $"; a null suffix colors only the last character.
        setSpan(
            ForegroundColorSpan(color),
            length - (suffix?.length ?: 0) - 1, length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

fun String?.underlineText(): SpannableString {
    return SpannableString(this).apply {
        setSpan(UnderlineSpan(), 0, length, 0)
    }
}

fun String?.stripAccents(): String? {
    return if (this == null || (this.isEmpty())) this
    else {
        val accentPattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        // NFD splits "é" into "e" plus a combining mark, which the pattern then deletes.
        val decomposed = Normalizer.normalize(this, Normalizer.Form.NFD)
        accentPattern.matcher(decomposed).replaceAll("")
    }
}
