// Stand-in for Realm Java's io.realm.RealmAsyncTask (in-memory Realm replacement).
package io.realm;

import java.util.concurrent.Future;

/** Handle on a transaction running in the background. */
public final class RealmAsyncTask {
    private final Future<?> future;

    RealmAsyncTask(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(false);
    }

    public boolean isCancelled() {
        return future.isCancelled();
    }
}
