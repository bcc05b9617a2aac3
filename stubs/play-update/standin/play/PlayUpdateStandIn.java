// Stand-in for Google Play's in-app update service (the Play Store app, which can't run here): the app's
// AppUpdateManager is Play Core's own FakeAppUpdateManager, one for the process, as the store is one for the phone.
// A run plays the store and its user on it (store()): an update made available, the answer in Play's dialog, the
// download's progress; the app's own calls (update info, the update flow, completeUpdate) go to it as to Play.
package standin.play;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class PlayUpdateStandIn {

    private static FakeAppUpdateManager store;
    private static Context application;

    private PlayUpdateStandIn() {
    }

    /** The update manager the app asks for (in the place of Play Core's AppUpdateManagerFactory.create). */
    public static AppUpdateManager create(Context context) {
        return store(context);
    }

    /** The store's side of the update service, for a run to act on. */
    public static synchronized FakeAppUpdateManager store(Context context) {
        // A new application is a new process (a test host starts one a test): the store starts afresh with it.
        if (store == null || application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            store = new FakeAppUpdateManager(application);
        }
        return store;
    }
}
