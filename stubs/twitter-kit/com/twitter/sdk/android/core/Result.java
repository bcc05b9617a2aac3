// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, discontinued and not served here), written from
// this app's callers. Sign-in services are not rebuilt: authorize always fails, so the app's error path runs.
package com.twitter.sdk.android.core;

import retrofit2.Response;

public class Result<T> {

    public final T data;
    public final Response response;

    public Result(T data, Response response) {
        this.data = data;
        this.response = response;
    }
}
