/*
 * Contract for a local theme store: observe the stored list and write a new one.
 */
package com.sylebex.data.contenttheme.repository

import com.sylebex.core.models.contenttheme.Conference
import io.reactivex.Observable

interface ContentThemeLocalSource {
    fun getContentThemes(): Observable<out List<Conference>>
    fun setContentThemes(items: List<Conference>)
}
