/*
 * Tests several unrelated behaviours reached through MultiHandler. Each test builds MultiHandler
 * with a constructor int that differs from test to test. The behaviours are: storing an app list
 * from a Retrofit response, the transport schedule, choosing a module from local and remote
 * versions, deleting a spanned glyph as one unit, and the default collections used with Gson. The
 * only shared state is AppController.subscriptionHelper, which the first test replaces.
 */
package app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.inputmethod.BaseInputConnection;

import com.ai.dalleai.AppController;

import emoji.GlyphSpan;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import modules.ModuleVersions;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

import scheduler.ScheduleConfig;
import scheduler.ScheduleFlag;
import scheduler.ScheduleValue;

import selection.SelectionResult;

import storage.SubscriptionHelper;

import com.google.android.datatransport.Priority;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerTest {
    @Test
    public void appStatusListIsSavedAsJsonOnlyWhenNotEmpty() {
        AppController.subscriptionHelper = new SubscriptionHelper(RuntimeEnvironment.getApplication());
        // Three responses arrive in order: a non-empty list, an empty list, then an error. The
        // stored JSON must still be the first list, so neither the empty list nor the error may
        // overwrite it. The call argument is null throughout.
        new MultiHandler(20).onResponse(null, Response.success(Arrays.asList("com.example.a", "com.example.b")));
        new MultiHandler(20).onResponse(null, Response.success(Collections.emptyList()));
        new MultiHandler(20).onResponse(null, Response.error(500, ResponseBody.create(MediaType.get("application/json"), "{}")));
        assertEquals("[\"com.example.a\",\"com.example.b\"]", AppController.subscriptionHelper.preferences.getString("CustomAdApps", null));
    }

    @Test
    public void transportScheduleHasAValuePerPriority() {
        ScheduleConfig config = (ScheduleConfig) new MultiHandler(0).get();
        ScheduleValue idle = (ScheduleValue) config.values.get(Priority.VERY_LOW);
        // 86400000 ms is 24 hours, and this priority also carries the DEVICE_IDLE flag.
        assertEquals(86400000L, idle.delta);
        assertTrue(idle.flags.contains(ScheduleFlag.DEVICE_IDLE));
        assertEquals(1000L, ((ScheduleValue) config.values.get(Priority.HIGHEST)).delta);
        // HIGHEST waits 1000 ms and DEFAULT waits 30000 ms.
        assertEquals(30000L, ((ScheduleValue) config.values.get(Priority.DEFAULT)).delta);
    }

    private static ModuleVersions versions(int local, int remote) {
        // The stub ignores the context, the module id and forceStaging, and returns the fixed
        // versions.
        return new ModuleVersions() {
            @Override
            public int getLocalVersion(Context context, String moduleId) {
                return local;
            }

            @Override
            public int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
                return remote;
            }
        };
    }

    @Test
    public void dynamiteVersionPolicies() {
        Context context = RuntimeEnvironment.getApplication();
        // With 26, local 5 and remote 3 give 1, while local 5 and remote 0 give -1. With 0, both
        // versions 0 give 0, equal versions 5 and 5 give -1, and a newer remote of 6 gives 1.
        assertEquals(1, new MultiHandler(26).selectModule(context, "m", versions(5, 3)).choice);
        assertEquals(-1, new MultiHandler(26).selectModule(context, "m", versions(5, 0)).choice);
        assertEquals(0, new MultiHandler(0).selectModule(context, "m", versions(0, 0)).choice);
        assertEquals(-1, new MultiHandler(0).selectModule(context, "m", versions(5, 5)).choice);
        assertEquals(1, new MultiHandler(0).selectModule(context, "m", versions(5, 6)).choice);
    }

    @Test
    public void deleteRemovesWholeGlyphSpans() {
        // The emoji is a surrogate pair at indices 2 and 3, and the span covers exactly those two
        // chars.
        SpannableStringBuilder text = new SpannableStringBuilder("ab\uD83D\uDE00cd");
        text.setSpan(new GlyphSpan(), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The cursor at 3 sits inside the span. Deleting one char before it removes both chars of
        // the span, leaving "abcd".
        Selection.setSelection(text, 3);
        BaseInputConnection connection = new BaseInputConnection(new android.view.View(RuntimeEnvironment.getApplication()), true);
        assertTrue(MultiHandler.deleteSpannedRange(connection, text, 1, 0, false));
        assertEquals("abcd", text.toString());
        Selection.setSelection(text, 1);
        // At position 1 no span touches the deleted range, so both calls return false, whatever
        // the last flag is.
        assertFalse(MultiHandler.deleteSpannedRange(connection, text, 1, 0, false));
        assertFalse(MultiHandler.deleteSpannedRange(connection, text, 1, 0, true));
    }

    @Test
    public void gsonDefaultCollections() {
        // The int 10 yields a TreeSet and 0 yields a ConcurrentSkipListMap.
        assertTrue(new MultiHandler(10).construct() instanceof TreeSet);
        assertTrue(new MultiHandler(0).construct() instanceof ConcurrentSkipListMap);
    }
}
