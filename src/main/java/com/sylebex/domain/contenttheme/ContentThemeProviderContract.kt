/*
 * Declares the source of conference content themes: a one-shot fetch, a stream of theme lists, a
 * synchronous cached list and a setter.
 */
package com.sylebex.domain.contenttheme

import com.sylebex.core.models.contenttheme.Conference
import io.reactivex.Observable
import io.reactivex.Single

interface ContentThemeProviderContract {
    fun fetchContentThemes(): Single<List<Conference>>

    val contentThemes: Observable<out List<Conference>>

    val cachedContentThemes: List<Conference>

    fun setContentThemes(contentThemes: List<Conference>)
}
