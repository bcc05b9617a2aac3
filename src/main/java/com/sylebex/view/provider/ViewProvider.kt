/*
 * A contract for types that expose a single root View.
 */
package com.sylebex.view.provider

import android.view.View

interface ViewProvider {
    val rootView: View
}
