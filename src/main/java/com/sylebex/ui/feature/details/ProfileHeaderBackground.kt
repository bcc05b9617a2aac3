/*
 * A FrameLayout that inflates its content from a view binding into itself on construction. The
 * one-argument constructor delegates with null attributes and defStyle 0.
 */
package com.sylebex.ui.feature.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sylebex.databinding.ProfileHeaderBackgroundBinding

class ProfileHeaderBackground : FrameLayout {

  constructor(context: Context) : this(context, null)

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0)
      : super(context, attrs, defStyle) {

    ProfileHeaderBackgroundBinding.inflate(LayoutInflater.from(context), this, true)
  }
}
