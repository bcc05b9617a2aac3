/*
 * Binds one country row: the views and both background colors are looked up once, when the holder
 * is built, and bind only copies the name and calling code into the text views and picks the
 * background from the item's selected flag.
 */
package com.sylebex.ui.feature.onboarding.phone.countrycode

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylebex.view.holder.BaseViewHolder
import com.collision.R

class CountryCodeViewHolder(view: View) : BaseViewHolder<CountryItem>(view) {
    private val container: View = itemView.findViewById(R.id.countryCodeItem)
    private val valueView: TextView = itemView.findViewById(R.id.countryCodeValue)
    private val nameView: TextView = itemView.findViewById(R.id.countryCodeName)
    private val normalColor: Int = ContextCompat.getColor(itemView.context, R.color.white)
    private val selectedColor: Int = ContextCompat.getColor(itemView.context, R.color.grey)

    override fun bind(data: CountryItem) {
        nameView.text = data.countryName
        valueView.text = data.countryCode
        // The grey resource marks the default region; every other row is set back to white, which
        // matters when a recycled holder last showed the selected row.
        container.setBackgroundColor(if (data.isSelected) selectedColor else normalColor)
    }
}
