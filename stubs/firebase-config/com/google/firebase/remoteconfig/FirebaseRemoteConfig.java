// Stand-in for firebase-config's FirebaseRemoteConfig (com.google.firebase:firebase-config, not served here),
// written from this app's callers. The backend is the one the system property firebase.remoteconfig.url
// names (stubs/server serves one at /remote-config): a fetch reads its "entries"; the values of the last
// fetch of an earlier run, which the SDK keeps on the device, are read from it once at start. With no
// backend set, a fetch succeeds with no new values, so the app reads the defaults it sets.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
            try {
                Map<String, String> kept = instance.fetchFromBackend();
                if (kept != null) {
                    instance.active.putAll(kept);
                }
            } catch (RuntimeException e) {
                // Nothing kept from an earlier run: the defaults stand until a fetch is activated.
            }
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /** Fetches the values the backend holds and keeps them until activateFetched. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        Map<String, String> values;
        try {
            values = fetchFromBackend();
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
        fetched = values != null ? values : new HashMap<>(active);
        return Tasks.forResult(null);
    }

    /** The backend's entries, or null when no backend is set. */
    private Map<String, String> fetchFromBackend() {
        String url = System.getProperty("firebase.remoteconfig.url");
        if (url == null || url.isEmpty()) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                JSONObject entries = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8))
                        .getJSONObject("entries");
                Map<String, String> values = new HashMap<>();
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, entries.getString(key));
                }
                return values;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Remote Config fetch from " + url + " failed", e);
        }
    }

    /** Makes the last fetched values the active ones; false when nothing was fetched since. */
    public boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return true;
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1")
                || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on"));
    }

    public long getLong(String key) {
        String value = value(key);
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        String value = value(key);
        try {
            return value == null ? 0.0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    private String value(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }
}
