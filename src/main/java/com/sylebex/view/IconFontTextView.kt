/*
 * Text view that applies an icon typeface when it is constructed. It loads a font file from the
 * app's files directory if one exists there, and otherwise uses the bundled font resource.
 */
package com.sylebex.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.sylebex.ui.AppResources.Fonts
import java.io.File

class IconFontTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null,
                                                 defStylecontrol: Int = 0) : AppCompatTextView(
        context,
        attributeSet, defStylecontrol
) {

    companion object {
    }

    init {
        applyIconFont()
    }

    // A downloaded font in the files directory takes precedence over the bundled one.
    private fun applyIconFont() {
        context?.let {
            val fontFile = File(context.filesDir, "icon_font.ttf")
            typeface = if (fontFile.exists()) {
                // Loaded from disk for each new view, so a replaced file applies to views created
                // afterwards.
                Typeface.createFromFile(fontFile)
            } else {
                ResourcesCompat.getFont(it, Fonts.iconFont)
            }
        }
    }


}
