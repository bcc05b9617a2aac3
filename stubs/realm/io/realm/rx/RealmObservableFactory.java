// Stand-in for Realm Java's io.realm.rx.RealmObservableFactory (in-memory Realm replacement, see stubs/realm/README.md).
package io.realm.rx;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposables;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * Emits the results (or object) at once and again after each commit that changes them; the
 * subscription holds its own Realm instance until it is disposed.
 */
public class RealmObservableFactory implements RxObservableFactory {

    @Override
    public <E> Flowable<RealmResults<E>> from(Realm realm, final RealmResults<E> results) {
        final io.realm.RealmConfiguration configuration = realm.getConfiguration();
        // Subscribing, listening and disposing all run on whichever threads subscribe and dispose,
        // since no subscribeOn or unsubscribeOn is applied here; Realm Java pins both to a looper
        // scheduler of the subscribing thread.
        return Flowable.create(emitter -> {
            if (!results.isValid()) {
                return;
            }
            final Realm observableRealm = Realm.getInstance(configuration);
            final RealmChangeListener<RealmResults<E>> listener = r -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(r);
                }
            };
            results.addChangeListener(listener);
            emitter.setDisposable(Disposables.fromRunnable(() -> {
                if (!observableRealm.isClosed()) {
                    results.removeChangeListener(listener);
                    observableRealm.close();
                }
            }));
            emitter.onNext(results);
        }, BackpressureStrategy.LATEST);
    }

    @Override
    public <E extends RealmModel> Flowable<E> from(Realm realm, final E object) {
        final io.realm.RealmConfiguration configuration = realm.getConfiguration();
        return Flowable.create(emitter -> {
            final Realm observableRealm = Realm.getInstance(configuration);
            final RealmChangeListener<E> listener = o -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(o);
                }
            };
            RealmObject.addChangeListener(object, listener);
            emitter.setDisposable(Disposables.fromRunnable(() -> {
                if (!observableRealm.isClosed()) {
                    RealmObject.removeChangeListener(object, listener);
                    observableRealm.close();
                }
            }));
            emitter.onNext(object);
        }, BackpressureStrategy.LATEST);
    }
}
