/*
 * Implements the content theme provider contract by handing each call to one of three sources. The
 * disk cache serves observed and stored themes, the network store serves fresh fetches, and
 * remote-config parsing supplies the fallback list. The repository keeps no state of its own, so
 * fetched themes reach the observable only after a caller passes them to setContentThemes.
 */
package com.sylebex.data.contenttheme

import com.sylebex.core.models.contenttheme.Conference
import com.sylebex.data.contenttheme.repository.ContentThemeDataStore
import com.sylebex.data.contenttheme.repository.ContentThemeLocalSource
import com.sylebex.data.contenttheme.repository.ContentThemeRemoteSource
import com.sylebex.domain.contenttheme.ContentThemeProviderContract
import io.reactivex.Observable
import io.reactivex.Single

class ContentThemeRepository(

    private val diskDataSource: ContentThemeLocalSource,
    private val networkDataSource: ContentThemeDataStore,
    private val fallbackDataSource: ContentThemeRemoteSource
) : ContentThemeProviderContract {

    override val contentThemes: Observable<out List<Conference>> get() {
        return diskDataSource.getContentThemes()
    }

    override fun fetchContentThemes(): Single<List<Conference>> {
        return networkDataSource.fetchContentThemes()
    }

    override val cachedContentThemes: List<Conference> get() {
        return fallbackDataSource.getFallbackContentThemes()
    }

    override fun setContentThemes(items: List<Conference>) {
        diskDataSource.setContentThemes(items)
    }
}
