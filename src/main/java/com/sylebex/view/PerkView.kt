/*
 * Inflates a perk layout through view binding and fills its title, description and status text
 * views. Each status method sets a string and a leading drawable on the same status view, so the
 * last one called wins.
 */
package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sylebex.ui.R
import com.sylebex.ui.databinding.ViewPerkBinding

/** View that displays a perk. */
class PerkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the layout's children join this ConstraintLayout at construction.
     */
    private val binding = ViewPerkBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The lazy delegates only cache the bound views on first access.
     */
    private val perkTitle by lazy {
        binding.perkTitleTextView
    }

    private val perkDescription by lazy {
        binding.perkDescriptionTextView
    }

    private val perkStatus by lazy {
        binding.perkStatusTextView
    }

    /**
     * A null title or description leaves that view empty.
     */
    fun setTitleAndDescription(title: String?, description: String?) {
        perkTitle.text = title
        perkDescription.text = description
    }

    fun showStatusOne() {
        perkStatus.text = context.getString(R.string.perk_status_one)
        // Only the left drawable is set, at its intrinsic bounds; the zeros clear the other three
        // sides.
        perkStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_perk_status_one, 0, 0, 0)
    }

    fun showStatusTwo() {
        perkStatus.text = context.getString(R.string.perk_status_two)
        perkStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_perk_status_two, 0, 0, 0)
    }

    fun showStatusThree() {
        perkStatus.text = context.getString(R.string.perk_status_three)
        perkStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_perk_status_three, 0, 0, 0)
    }
}
