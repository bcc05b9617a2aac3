/*
 * Ties a presenter's lifetime to this dialog fragment through one PresenterLifecycleDelegate. The
 * delegate's state is stored inside the fragment's saved Bundle under a single key, written in
 * onSaveInstanceState and restored in onCreate. The view is handed over in onResume and dropped in
 * onPause, so the presenter sees it only while the dialog is resumed. onDestroy ends the presenter
 * for good only when the activity is not being recreated.
 */
package com.sylebex.ui.common.base;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import nucleus5.factory.PresenterFactory;
import nucleus5.factory.ReflectionPresenterFactory;
import nucleus5.presenter.Presenter;
import nucleus5.view.PresenterLifecycleDelegate;
import nucleus5.view.ViewWithPresenter;

/**
 * A dialog fragment whose presenter comes from its @RequiresPresenter (or a factory set before first
 * use), kept and handed the view the same way as in the screens' other bases.
 */
public abstract class BaseMvpDialogFragment<P extends Presenter> extends DialogFragment implements ViewWithPresenter<P> {

    private static final String PRESENTER_STATE_KEY = "presenter_state";

    /**
     * getClass() returns the concrete subclass, so its annotation decides the factory. This
     * initializer runs before onCreate.
     */
    private final PresenterLifecycleDelegate<P> presenterDelegate =
            new PresenterLifecycleDelegate<>(ReflectionPresenterFactory.<P>fromViewClass(getClass()));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first creation has no saved Bundle, so nothing is restored.
        if (savedInstanceState != null) {
            presenterDelegate.onRestoreInstanceState(savedInstanceState.getBundle(PRESENTER_STATE_KEY));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(PRESENTER_STATE_KEY, presenterDelegate.onSaveInstanceState());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenterDelegate.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenterDelegate.onDropView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // During a configuration change false is passed, and the delegate does not destroy the
        // presenter.
        presenterDelegate.onDestroy(!requireActivity().isChangingConfigurations());
    }

    @Override
    public PresenterFactory<P> getPresenterFactory() {
        return presenterDelegate.getPresenterFactory();
    }

    @Override
    public void setPresenterFactory(PresenterFactory<P> presenterFactory) {
        presenterDelegate.setPresenterFactory(presenterFactory);
    }

    @Override
    public P getPresenter() {
        return presenterDelegate.getPresenter();
    }
}
