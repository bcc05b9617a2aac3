// Stand-in for nucleus5 (info.android15.nucleus5), which no registry serves: written from this app's callers.
package nucleus5.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import nucleus5.factory.PresenterFactory;
import nucleus5.presenter.Presenter;

/**
 * Drives a presenter from its host's lifecycle. The presenter is created on first use, kept under
 * an id while the host is recreated (a configuration change), and destroyed only when the host
 * finishes for good.
 */
public final class PresenterLifecycleDelegate<P extends Presenter> {

    private static final String PRESENTER_KEY = "presenter";
    private static final String PRESENTER_ID_KEY = "presenter_id";

    /** Presenters of hosts that are being recreated, by id. */
    private static final Map<String, Presenter> KEPT = new HashMap<>();
    private static int nextId;

    @Nullable private PresenterFactory<P> presenterFactory;
    @Nullable private P presenter;
    @Nullable private Bundle bundle;
    @Nullable private String id;

    public PresenterLifecycleDelegate(@Nullable PresenterFactory<P> presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    public PresenterFactory<P> getPresenterFactory() {
        return presenterFactory;
    }

    public void setPresenterFactory(@Nullable PresenterFactory<P> presenterFactory) {
        if (presenter != null) {
            throw new IllegalArgumentException("setPresenterFactory() should be called before the presenter is created");
        }
        this.presenterFactory = presenterFactory;
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        // Unlike Nucleus, which reads its presenter store and clears the saved state only when a
        // factory is set, this stub does both with no factory too.
        if (presenter == null && bundle != null) {
            id = bundle.getString(PRESENTER_ID_KEY);
            if (id != null) {
                presenter = (P) KEPT.get(id);
            }
        }
        if (presenter == null && presenterFactory != null) {
            presenter = presenterFactory.createPresenter();
            id = String.valueOf(nextId++);
            presenter.create(bundle == null ? null : bundle.getBundle(PRESENTER_KEY));
        }
        bundle = null;
        return presenter;
    }

    public Bundle onSaveInstanceState() {
        Bundle state = new Bundle();
        getPresenter();
        if (presenter != null) {
            Bundle presenterState = new Bundle();
            presenter.save(presenterState);
            state.putBundle(PRESENTER_KEY, presenterState);
            state.putString(PRESENTER_ID_KEY, id);
        }
        return state;
    }

    public void onRestoreInstanceState(@Nullable Bundle presenterState) {
        if (presenter != null) {
            throw new IllegalArgumentException("onRestoreInstanceState() should be called before onResume()");
        }
        bundle = presenterState;
    }

    @SuppressWarnings("unchecked")
    public void onResume(Object view) {
        getPresenter();
        if (presenter != null) {
            presenter.takeView(view);
        }
    }

    public void onDropView() {
        if (presenter != null) {
            presenter.dropView();
        }
    }

    public void onDestroy(boolean isFinal) {
        if (presenter == null) {
            return;
        }
        // Nucleus only destroys a final presenter and otherwise keeps its reference; this stub
        // parks a non-final one in KEPT and drops its own.
        if (isFinal) {
            KEPT.remove(id);
            presenter.destroy();
        } else {
            KEPT.put(id, presenter);
        }
        presenter = null;
    }
}
