// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, discontinued and not served here), written from
// this app's callers. Sign-in services are not rebuilt: authorize always fails, so the app's error path runs.
package com.twitter.sdk.android.core;

public class TwitterCore {

    private static final TwitterCore INSTANCE = new TwitterCore();

    private final TwitterApiClient apiClient = new TwitterApiClient();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public TwitterApiClient getApiClient() {
        return apiClient;
    }
}
