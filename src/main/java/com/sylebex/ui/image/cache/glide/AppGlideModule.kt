/*
 * Glide module that adds FileModelLoader to Glide's registry.
 */
package com.sylebex.ui.image.cache.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.sylebex.imagecore.LocalFile
import com.sylebex.ui.image.cache.FileModelLoader
import java.io.InputStream

/**
 * Registers the loader that lets Glide read [LocalFile] models.
 */
@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append places the LocalFile-to-InputStream loader after any loaders already registered
        // for that pair, rather than replacing them.
        registry.append(LocalFile::class.java, InputStream::class.java, FileModelLoader.FileInputStreamFactory())
    }
}
