/*
 * Horizontal row holding an inflated title and edit control, padded and colored from app
 * resources. The title and edit visibility come from XML attributes at construction and can be
 * changed later through setTitle and setEditVisible, while editClicks exposes edit taps as an
 * Observable.
 */
package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.sylebex.ui.AppResources.Colors
import com.sylebex.ui.AppResources.Dimens
import com.sylebex.ui.AppResources.Layout
import com.sylebex.ui.AppResources.Styleable
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import kotlinx.android.synthetic.main.label_layout.view.*

class LabelView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStylecontrol: Int = 0) :
        LinearLayout(context, attributeSet, defStylecontrol) {

    private var title: String? = null
    private var editable = false

    init {
        inflate(context, Layout.labelLayout, this)

        orientation = HORIZONTAL

        val dimension = resources.getDimensionPixelSize(Dimens.spacing)
        // Only horizontal padding is set; top and bottom are zero.
        setPadding(dimension, 0, dimension, 0)

        setBackgroundColor(ContextCompat.getColor(context, Colors.colorLabelBackground))

        // Without an attribute set, the title stays null and editable stays false, so the edit
        // control starts hidden.
        attributeSet?.let {
            context.obtainStyledAttributes(it, Styleable.labelAttrs).apply {
                this@LabelView.title = getString(Styleable.labelTitle)
                this@LabelView.editable = getBoolean(Styleable.labelEditable, false)
                recycle()
            }
        }

        setTitle(title)
        commonLabelEdit.visibility = if (!editable) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // Emits an item for each click on the edit control while subscribed.
    fun editClicks(): Observable<Any> = RxView.clicks(commonLabelEdit)

    fun setTitle(title: String?) {
        commonLabelTitle.text = title
    }

    fun setEditVisible(visible: Boolean) {
        commonLabelEdit.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
