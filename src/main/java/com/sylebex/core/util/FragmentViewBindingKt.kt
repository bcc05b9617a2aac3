/*
 * Lets a fragment create a ViewBindingProperty for itself from a factory that turns a View into a
 * binding.
 */
package com.sylebex.core.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
) = ViewBindingProperty(this, viewBindingFactory)
