// Stand-in for ChatKit (com.github.stfalcon:chatkit, not served here): ChatKit's holders find their views
// by ChatKit's ids, which the app's item layouts declare; this resolves such an id by name in the app's
// resources (0, so no view, where a layout lacks it).
package com.stfalcon.chatkit.utils;

import android.view.View;

public final class Ids {

    private Ids() {
    }

    public static int get(View view, String name) {
        return view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
    }
}
