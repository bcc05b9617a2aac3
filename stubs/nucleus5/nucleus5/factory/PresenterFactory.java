// Stand-in for nucleus5 (info.android15.nucleus5), which no registry serves: written from this app's callers.
package nucleus5.factory;

import nucleus5.presenter.Presenter;

public interface PresenterFactory<P extends Presenter> {
    P createPresenter();
}
