// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, discontinued and not served here), written from
// this app's callers. Sign-in services are not rebuilt: authorize always fails, so the app's error path runs.
package com.twitter.sdk.android.core.models;

public class User {

    public final String idStr;
    public final String screenName;
    public final String name;
    public final String email;

    public User(String idStr, String screenName, String name, String email) {
        this.idStr = idStr;
        this.screenName = screenName;
        this.name = name;
        this.email = email;
    }
}
