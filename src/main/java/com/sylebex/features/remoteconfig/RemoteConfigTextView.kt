/*
 * Shows text taken from remote configuration. Construction reads a key from the view's XML
 * attributes and, if one is given, sets the text to that key's string value.
 */
package com.sylebex.features.remoteconfig

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sylebex.R
import com.sylebex.application.CilabsApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  init {
    val attrArray: TypedArray = this.context.obtainStyledAttributes(attrs, R.styleable.RemoteConfigTextView)
    // Null when the attribute is absent, in which case the text is left unchanged.
    val remoteConfigValueName: String? = attrArray.getString(0)
    setupText(remoteConfigValueName)
    attrArray.recycle()
  }

  private fun setupText(remoteConfigValueName: String?) {
    // The application context must be a CilabsApplication or this cast throws.
    val firebaseRemoteConfig: FirebaseRemoteConfig = (context.applicationContext
        as CilabsApplication).applicationComponent.getRemoteConfig()
    remoteConfigValueName?.let {
      text = firebaseRemoteConfig.getString(remoteConfigValueName)
    }
  }
}
