// Stand-in for nucleus5 (info.android15.nucleus5), which no registry serves: written from this app's callers.
package nucleus5.presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Outlives its view: created once with the saved state, it takes each new view on resume, drops it
 * on pause, and is destroyed when its host finishes for good.
 */
public class Presenter<View> {

    @Nullable private View view;

    public void create(@Nullable Bundle savedState) {
        onCreate(savedState);
    }

    public void destroy() {
        onDestroy();
    }

    public void save(Bundle state) {
        onSave(state);
    }

    public void takeView(View view) {
        this.view = view;
        onTakeView(view);
    }

    public void dropView() {
        onDropView();
        this.view = null;
    }

    @Nullable
    public View getView() {
        return view;
    }

    protected void onCreate(@Nullable Bundle savedState) {
    }

    protected void onDestroy() {
    }

    protected void onSave(Bundle state) {
    }

    protected void onTakeView(View view) {
    }

    protected void onDropView() {
    }
}
