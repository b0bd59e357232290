// Stand-in for FirebaseRemoteConfig. Its values come from the data file shipped with the app
// (assets/remote_config.json), which stands for what a fetch brings. A value "${property:default}"
// takes that system property, else the default (so the server URLs follow the dalleai.server
// setting). The setting dalleai.remote_config names a data file to use in place of the shipped one.
// One instance per app install (Application); c = fetched cache, d = activated cache, b = executor,
// a(key) = getString(key): the activated value, else "" (the app sets no in-app defaults).
package i5;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class b_2 {
    private static final Pattern SETTING = Pattern.compile("\\$\\{([^:}]+):([^}]*)\\}");
    private static b_2 instance;
    public final Executor b = Runnable::run;
    public final j5.c_2 c = new j5.c_2();
    public final j5.c_2 d = new j5.c_2();
    private final Context context;

    b_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized b_2 getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new b_2(context);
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
            c.put(new j5.d_2(readFile(), System.currentTimeMillis()));
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public String a(String key) {
        j5.d_2 config = (j5.d_2) d.b().getResult();
        String value = config == null ? null : config.values.get(key);
        return value == null ? "" : value;
    }
}
