/*
 * Builds a FormItemView with formItemFieldType "4" in its attributes and gives it a single option.
 * It then takes the EditText the view puts first in its container and types into it letter by
 * letter, treating that child as the auto-complete field.
 */
package com.sylebex.view

import android.widget.EditText
import android.widget.FrameLayout
import com.collision.R
import com.sylebex.emptystate.IdName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The form's auto-complete field: it takes what starts one of its options, and drops a letter that starts none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormItemViewTest {

    @Test
    fun theFieldTakesTheStartOfAnOptionOnly() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.formItemFieldType, "4").build()
        val form = FormItemView(RuntimeEnvironment.getApplication(), attrs)
        form.setAutoCompleteItems(listOf(IdName("city-berlin", "Berlin")))
        // The field is found as the first child of the form's container.
        val field = form.findViewById<FrameLayout>(R.id.formItemContainer).getChildAt(0) as EditText

        "Bex".forEach { field.append(it.toString()) }
        // "B" and "e" begin "Berlin", but "x" begins no option and is dropped, leaving "Be".
        assertEquals("Be", field.text.toString())
    }
}
