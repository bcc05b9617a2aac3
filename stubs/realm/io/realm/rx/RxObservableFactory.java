// Stand-in for Realm Java's io.realm.rx.RxObservableFactory (in-memory Realm replacement, see stubs/realm/README.md).
package io.realm.rx;

import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

/** Builds the streams behind asFlowable(). */
public interface RxObservableFactory {
    <E> Flowable<RealmResults<E>> from(Realm realm, RealmResults<E> results);

    <E extends RealmModel> Flowable<E> from(Realm realm, E object);
}
