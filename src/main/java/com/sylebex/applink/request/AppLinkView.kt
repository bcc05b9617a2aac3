/*
 * Declares a view that can show API errors and be dismissed.
 */
package com.sylebex.applink.request

import com.sylebex.view.ErrorView

interface AppLinkView : ErrorView {

    fun dismiss()
}
