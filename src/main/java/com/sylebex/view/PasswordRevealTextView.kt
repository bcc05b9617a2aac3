/*
 * Inflates a layout holding a revealed text, a placeholder and a checkbox, and switches between
 * the text and the placeholder whenever the checkbox changes. An optional revealIcon attribute
 * from XML is shown inside an icon container. The text is written and read only through the
 * revealedText view, which is looked up by id each time.
 */
package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sylebex.ui.R
import com.sylebex.utils.ViewUtils
import com.google.android.material.checkbox.MaterialCheckBox

/** Text view that shows hidden or revealed text. */
class PasswordRevealTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    /**
     * setRevealedText, getText and toggleReveal all find their views by id, so they rely on
     * initView having inflated the layout here in the constructor.
     */
    init {
        initView(context, attrs)
    }

    fun setRevealedText(text: String) {
        findViewById<TextView>(R.id.revealedText).text = text
    }

    fun getText(): String = findViewById<TextView>(R.id.revealedText).text.toString()

    private fun initView(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.view_password_reveal_text, this)

        /* The [FrameLayout] wrapping the icon is made visible if any
         icon was provided from the XML. */
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PasswordRevealTextView
        )
        // getDrawable returns null when the attribute is absent, and then the icon container keeps
        // the visibility the layout gives it.
        val iconRes = typedArray.getDrawable(R.styleable.PasswordRevealTextView_revealIcon)
        iconRes?.let {
            findViewById<FrameLayout>(R.id.passwordRevealIconRoot).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.passwordRevealIcon)
                .setImageDrawable(it)
        }
        // The TypedArray is recycled after the icon is read and must not be used afterwards.
        typedArray.recycle()

        // The listener fires only on a change, so before the first toggle the layout decides which
        // of the two views shows.
        findViewById<MaterialCheckBox>(R.id.passwordRevealCheckBox).setOnCheckedChangeListener { _, isChecked ->
            toggleReveal(isChecked)
        }
    }

    private fun toggleReveal(show: Boolean) {
        if (show) {
            // Checked passes revealedText first and the placeholder second; the else branch swaps
            // the order.
            ViewUtils.showOnly(
                findViewById<TextView>(R.id.revealedText), 
                findViewById<TextView>(R.id.passwordPlaceholder)
            )
        } else {
            ViewUtils.showOnly(
                findViewById<TextView>(R.id.passwordPlaceholder), 
                findViewById<TextView>(R.id.revealedText)
            )
        }
    }
}
