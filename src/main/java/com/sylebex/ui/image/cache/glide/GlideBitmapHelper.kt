/*
 * Request helper that makes Glide decode the given resource, a URL or a resource id, into a
 * Bitmap.
 */
package com.sylebex.ui.image.cache.glide

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.Fragment

class GlideBitmapHelper(context: Context?, fragment: Fragment?, resource: Any?) :
    GlideRequestHelper<Bitmap>(context, fragment, resource) {

    override fun createRequest(requests: GlideRequestManager, resource: Any?): GlideRequestBuilder<Bitmap> {
        return requests.asBitmap()
            .load(resource)
    }
}
