/*
 * Contract for fetching a URL into a local File, delivered as a Single.
 */
package com.sylebex.ui.image.cache

import android.content.Context
import io.reactivex.Single
import java.io.File

interface ImageDownloader {
    fun download(context: Context, url: String): Single<File>
}
