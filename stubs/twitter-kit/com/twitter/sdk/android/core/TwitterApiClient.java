// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, discontinued and not served here), written from
// this app's callers. Sign-in services are not rebuilt: authorize always fails, so the app's error path runs.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Response;

/** Its calls fail at once: there is no Twitter API to call. */
public class TwitterApiClient {

    private final AccountService accountService = (includeEntities, skipStatus, includeEmail) -> new FailedCall<>();

    public AccountService getAccountService() {
        return accountService;
    }

    private static final class FailedCall<T> implements Call<T> {
        private boolean executed;
        private boolean canceled;

        @Override public Response<T> execute() throws IOException {
            executed = true;
            throw new IOException("Twitter API is not available");
        }
        @Override public void enqueue(retrofit2.Callback<T> callback) {
            executed = true;
            callback.onFailure(this, new IOException("Twitter API is not available"));
        }
        @Override public boolean isExecuted() { return executed; }
        @Override public void cancel() { canceled = true; }
        @Override public boolean isCanceled() { return canceled; }
        @Override public Call<T> clone() { return new FailedCall<>(); }
        @Override public Request request() { return new Request.Builder().url("https://api.twitter.com/1.1/account/verify_credentials.json").build(); }
        @Override public Timeout timeout() { return Timeout.NONE; }
    }
}
