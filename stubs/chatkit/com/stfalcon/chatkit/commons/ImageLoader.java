// Stand-in for ChatKit (com.github.stfalcon:chatkit, not served here), written from this app's callers:
// the image loader that the adapters hand to their holders.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(ImageView imageView, String url, Object payload);
}
