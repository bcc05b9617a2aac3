/*
 * Builds a ContentThemeApi implementation from the Retrofit instance the caller supplies.
 */
package com.sylebex.data.contenttheme.di

import com.sylebex.data.contenttheme.network.ContentThemeApi
import retrofit2.Retrofit

class ContentThemeApiFactory {
    fun createApi(retrofit: Retrofit): ContentThemeApi {
        return retrofit.create(ContentThemeApi::class.java)
    }
}
