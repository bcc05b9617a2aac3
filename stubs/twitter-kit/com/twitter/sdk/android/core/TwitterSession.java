// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, discontinued and not served here), written from
// this app's callers. Sign-in services are not rebuilt: authorize always fails, so the app's error path runs.
package com.twitter.sdk.android.core;

public class TwitterSession {

    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
