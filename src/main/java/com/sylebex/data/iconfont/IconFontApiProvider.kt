/*
 * Builds the icon font Retrofit interface from a Retrofit instance the caller supplies.
 */
package com.sylebex.data.iconfont

import com.sylebex.data.iconfont.network.IconFontApi
import retrofit2.Retrofit

class IconFontApiProvider {
    fun createIconFontApi(retrofit: Retrofit): IconFontApi = retrofit.create(IconFontApi::class.java)
}
