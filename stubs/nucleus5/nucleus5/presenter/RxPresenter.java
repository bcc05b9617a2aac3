// Stand-in for nucleus5 (info.android15.nucleus5), which no registry serves: written from this app's callers.
package nucleus5.presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import nucleus5.presenter.delivery.Delivery;
import nucleus5.view.OptionalView;

/**
 * A presenter whose streams deliver to whichever view is attached. Restartables are registered
 * under an id in onCreate and started with start(id); the ids that were started survive a saved
 * state, and such a restartable starts again as soon as it is registered after a restore.
 */
public class RxPresenter<View> extends Presenter<View> {

    private static final String REQUESTED_KEY = "nucleus5.RxPresenter.requested";

    private final BehaviorSubject<OptionalView<View>> views = BehaviorSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Map<Integer, Factory<Disposable>> restartables = new HashMap<>();
    private final Map<Integer, Disposable> running = new HashMap<>();
    private final ArrayList<Integer> requested = new ArrayList<>();

    /** Emits the current view (or an empty one after dropView) now and on every change. */
    public Observable<OptionalView<View>> view() {
        return views;
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Removes and disposes. */
    public void remove(Disposable disposable) {
        disposables.remove(disposable);
    }

    public void restartable(int restartableId, Factory<Disposable> factory) {
        restartables.put(restartableId, factory);
        if (requested.contains(restartableId)) {
            start(restartableId);
        }
    }

    public void start(int restartableId) {
        stop(restartableId);
        requested.add(restartableId);
        Factory<Disposable> factory = restartables.get(restartableId);
        if (factory != null) {
            running.put(restartableId, factory.create());
        }
    }

    public void stop(int restartableId) {
        requested.remove((Integer) restartableId);
        Disposable disposable = running.remove(restartableId);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /** Delivers only the first value (or error) of the stream, once a view is attached. */
    public <T> void restartableFirst(int restartableId, final Factory<Observable<T>> observableFactory,
                                     final BiConsumer<View, T> onNext, @Nullable final BiConsumer<View, Throwable> onError) {
        restartable(restartableId, () -> observableFactory.create()
                .compose(RxPresenter.this.<T>deliverFirst())
                .subscribe(split(onNext, onError)));
    }

    public <T> void restartableFirst(int restartableId, Factory<Observable<T>> observableFactory, BiConsumer<View, T> onNext) {
        restartableFirst(restartableId, observableFactory, onNext, null);
    }

    /** Delivers every value, and the latest one again to each newly attached view. */
    public <T> void restartableLatestCache(int restartableId, final Factory<Observable<T>> observableFactory,
                                           final BiConsumer<View, T> onNext, @Nullable final BiConsumer<View, Throwable> onError) {
        restartable(restartableId, () -> observableFactory.create()
                .compose(RxPresenter.this.<T>deliverLatestCache())
                .subscribe(split(onNext, onError)));
    }

    public <T> void restartableLatestCache(int restartableId, Factory<Observable<T>> observableFactory, BiConsumer<View, T> onNext) {
        restartableLatestCache(restartableId, observableFactory, onNext, null);
    }

    /** Pairs the latest value (or error) with the latest attached view; nothing while no view is attached. */
    public <T> ObservableTransformer<T, Delivery<View, T>> deliverLatestCache() {
        return upstream -> Observable.combineLatest(views,
                upstream.materialize().filter(notification -> !notification.isOnComplete()),
                (OptionalView<View> optional, Notification<T> notification) -> new Delivery<>(optional.view, notification))
                .filter(delivery -> delivery.view != null);
    }

    /** Like deliverLatestCache, but only the first value (or error), delivered once. */
    public <T> ObservableTransformer<T, Delivery<View, T>> deliverFirst() {
        return upstream -> upstream.take(1).compose(this.<T>deliverLatestCache()).take(1);
    }

    public <T> Consumer<Delivery<View, T>> split(final BiConsumer<View, T> onNext, @Nullable final BiConsumer<View, Throwable> onError) {
        return delivery -> delivery.split(onNext, onError);
    }

    public <T> Consumer<Delivery<View, T>> split(BiConsumer<View, T> onNext) {
        return split(onNext, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedState) {
        if (savedState != null) {
            ArrayList<Integer> ids = savedState.getIntegerArrayList(REQUESTED_KEY);
            if (ids != null) {
                requested.addAll(ids);
            }
        }
    }

    @Override
    protected void onDestroy() {
        views.onComplete();
        disposables.dispose();
        for (Disposable disposable : running.values()) {
            disposable.dispose();
        }
        running.clear();
    }

    @Override
    protected void onSave(Bundle state) {
        for (Integer id : new ArrayList<>(requested)) {
            Disposable disposable = running.get(id);
            if (disposable != null && disposable.isDisposed()) {
                requested.remove(id);
            }
        }
        state.putIntegerArrayList(REQUESTED_KEY, new ArrayList<>(requested));
    }

    @Override
    public void takeView(View view) {
        super.takeView(view);
        views.onNext(new OptionalView<>(view));
    }

    @Override
    public void dropView() {
        super.dropView();
        views.onNext(new OptionalView<>(null));
    }
}
