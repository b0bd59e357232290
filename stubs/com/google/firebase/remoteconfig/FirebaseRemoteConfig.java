// Stand-in for FirebaseRemoteConfig. Its values come from the data file shipped with the app
// (assets/remote_config.json), which stands for what a fetch brings. A value "${property:default}"
// takes that system property, else the default (so the server URLs follow the dalleai.server
// setting). The setting dalleai.remote_config names a data file to use in place of the shipped one.
// One instance per app install (Application); getString(key) gives the activated value, else "" (the
// app sets no in-app defaults).
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern SETTING = Pattern.compile("\\$\\{([^:}]+):([^}]*)\\}");
    private static FirebaseRemoteConfig instance;
    public final Executor executor = Runnable::run;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    private final Context context;

    FirebaseRemoteConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FirebaseRemoteConfig getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FirebaseRemoteConfig(context);
        }
        return instance;
    }

    private Map<String, String> readFile() throws Exception {
        String file = System.getProperty("dalleai.remote_config");
        try (InputStream in = file == null ? context.getAssets().open("remote_config.json") : new FileInputStream(file)) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Matcher m = SETTING.matcher(json.getString(key));
                StringBuffer value = new StringBuffer();
                while (m.find()) {
                    m.appendReplacement(value, Matcher.quoteReplacement(System.getProperty(m.group(1), m.group(2))));
                }
                m.appendTail(value);
                values.put(key, value.toString());
            }
            return values;
        }
    }

    /** Puts the file's values into the fetched cache. */
    public Task<Void> fetch() {
        try {
            // Reads the data file on every call, with no minimum interval or throttling; a
            // Firebase fetch goes to the server and can be throttled.
            fetchedConfigsCache.put(new ConfigContainer(readFile(), System.currentTimeMillis()));
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public String getString(String key) {
        ConfigContainer config = (ConfigContainer) activatedConfigsCache.get().getResult();
        String value = config == null ? null : config.values.get(key);
        return value == null ? "" : value;
    }
}
