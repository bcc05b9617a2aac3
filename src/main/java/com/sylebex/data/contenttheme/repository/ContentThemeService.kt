package com.sylebex.data.contenttheme.repository

import com.sylebex.core.models.contenttheme.Conference
import com.sylebex.data.contenttheme.network.ContentThemeApi
import io.reactivex.z

class ContentThemeService(
    private val api: ContentThemeApi
) : ContentThemeDataStore {

    /**
     * Only the response's data field is returned, and nothing is stored here.
     */
    override fun fetchContentThemes(): z<List<Conference>> {
        return api.getAll()
            .b(io.reactivex.i.a_2.b())
            .e { it.data }
    }
}
