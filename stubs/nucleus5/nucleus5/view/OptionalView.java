// Stand-in for nucleus5 (info.android15.nucleus5), which no registry serves: written from this app's callers.
package nucleus5.view;

import androidx.annotation.Nullable;

/** The presenter's current view, or null between dropView and the next takeView. */
public final class OptionalView<View> {

    @Nullable public final View view;

    public OptionalView(@Nullable View view) {
        this.view = view;
    }
}
