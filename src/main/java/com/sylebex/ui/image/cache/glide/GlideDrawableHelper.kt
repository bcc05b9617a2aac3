/*
 * Request helper that loads the given resource as a Drawable, untransformed and without hardware
 * bitmaps, so its pixels stay readable.
 */
package com.sylebex.ui.image.cache.glide

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment

class GlideDrawableHelper(context: Context?, fragment: Fragment?, resource: Any?) :
    GlideRequestHelper<Drawable>(context, fragment, resource) {

    override fun createRequest(requests: GlideRequestManager, resource: Any?): GlideRequestBuilder<Drawable> {
        return requests.load(resource)
            .dontTransform()
            .disallowHardwareConfig()
    }
}
