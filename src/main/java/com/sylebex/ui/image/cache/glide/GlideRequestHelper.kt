/*
 * Base for request builders that each wrap one Glide request, created at construction. The request
 * manager comes from the fragment when one is given and from the context otherwise. apply and
 * listener then configure that request. build submits it without a view and returns a cancel
 * handle, while into loads it into an ImageView.
 */
package com.sylebex.ui.image.cache.glide

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.imagecore.request.Callback
import com.sylebex.imagecore.request.RequestBuilder
import com.sylebex.imagecore.request.RequestListener
import timber.log.Timber

abstract class GlideRequestHelper<T> constructor(context: Context?, fragment: Fragment?, resource: Any?) :
    RequestBuilder<T> {

    /**
     * Set by calling the abstract createRequest during construction, before a subclass's own
     * fields are initialised, so overrides must rely only on their parameters.
     */
    private val request: GlideRequestBuilder<T> = createRequest(context, fragment, resource)

    override fun apply(options: ImageLoaderOptions): RequestBuilder<T> {
        if (!options.animate) {
            request.dontAnimate()
        }
        if (options.placeholder != -1) {
            request.placeholder(options.placeholder)
        }
        if (options.error != -1) {
            request.error(options.error)
        }
        // Unlike GlideImageLoader.applyOptions, this only ever turns caching off; otherwise the
        // request keeps its existing disk strategy.
        if (options.skipDiskCaching) {
            request.diskCacheStrategy(DiskCacheStrategy.NONE)
        }

        request.onlyRetrieveFromCache(options.onlyFromCache)

        return this
    }

    override fun listener(listener: RequestListener<T>): RequestBuilder<T> {
        request.listener(ListenerAdapter(listener))
        return this
    }

    /**
     * submit() starts the load with no view target, and the returned task cancels that future when
     * run.
     */
    override fun build(): Callback {
        val targetFuture = request.submit()
        return GlideImageLoader.CancelableTask(targetFuture)
    }

    override fun into(target: ImageView) {
        request.into(target)
    }

    /**
     * We can't always rely on having a Fragment passed, when that happens we can fallback to context
     */
    private fun createRequest(context: Context?, fragment: Fragment?, resource: Any?): GlideRequestBuilder<T> {
        return createRequest(getRequestManager(context, fragment), resource)
    }

    private fun getRequestManager(context: Context?, fragment: Fragment?): GlideRequestManager {
        // check throws IllegalStateException when both are null, before the when is reached; a
        // fragment wins when both are given.
        check(context != null || fragment != null)

        return when {
            fragment != null -> GlideRequestManagers.withFragment(fragment)
            context != null -> getRequestManagerFor(context)
            else -> throw IllegalArgumentException("Fragment or context has to be passed!")
        }
    }

    /**
     * FragmentActivity must be tested before its superclass Activity.
     */
    private fun getRequestManagerFor(context: Context): GlideRequestManager {
        return when (context) {
            is FragmentActivity -> GlideRequestManagers.withFragmentActivity(context)
            is Activity -> GlideRequestManagers.withActivity(context)
            else -> GlideRequestManagers.withContext(context)
        }
    }

    protected abstract fun createRequest(requests: GlideRequestManager, resource: Any?): GlideRequestBuilder<T>

    /**
     * Bridges Glide callbacks to the imagecore listener, passing only the error's message and
     * returning the listener's boolean, which decides whether Glide goes on to update the target.
     */
    private class ListenerAdapter<R>(private val listener: RequestListener<R>) : com.bumptech.glide.request.RequestListener<R> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>?, isFirstResource: Boolean): Boolean {
            e?.apply { Timber.e(this, "Cannot load item") }
            return listener.onLoadFailed(e?.localizedMessage)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onResourceReady(resource: R?, model: Any?, target: Target<R>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            return listener.onResourceReady(resource as R)
        }
    }
}
