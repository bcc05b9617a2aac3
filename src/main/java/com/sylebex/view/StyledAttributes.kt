package com.sylebex.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/**
 * Reads the styled attributes of [attrs] for [styleable] in [block], then recycles the array.
 */
inline fun withStyledAttributes(
    context: Context,
    attrs: AttributeSet?,
    styleable: IntArray,
    block: TypedArray.() -> Unit
) {
    val typedArray = context.obtainStyledAttributes(attrs, styleable)
    try {
        typedArray.block()
    } finally {
        typedArray.recycle()
    }
}
