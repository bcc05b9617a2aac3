/*
 * A header decoration whose view holds a title TextView; setTitle replaces that text.
 */
package com.sylebex.view.decoration

import android.view.View
import android.widget.TextView
import com.sylebex.resources.AppResources

class TitledHeaderDecoration : HeaderItemDecoration {

    /**
     * Kept here because the parent stores the same view in a private field.
     */
    private val view: View

    constructor(view: View, position: Int) : super(view, position){
        this.view = view
    }

    fun setTitle(title: String) {
        val text = this.view.findViewById<TextView>(AppResources.id.title)
        text.text = title
    }
}
