/*
 * Tests MultiPurposeCallback, which is built from a case number and the objects that case works
 * on. It then acts through whichever callback method the test calls: then, apply, execute, create,
 * handle or onComplete. The number 0 is paired with many different objects and methods here. Each
 * test checks the side effect left on Firebase Remote Config, messaging, components or
 * datatransport objects. The metadata helper gives the config tests a metadata client backed by
 * app SharedPreferences.
 */
package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Deferred;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.RequestDeduplicator;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiPurposeCallbackTest {
    /**
     * Every call opens the same frc_test preferences file, so within one test the fetch handler's
     * and the realtime client's metadata land in one place.
     */
    private static ConfigMetadataClient metadata() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("frc_test", Context.MODE_PRIVATE);
        return new ConfigMetadataClient(prefs);
    }

    @Test
    public void fetchStatusIsRecordedPerOutcome() throws Exception {
        // One callback is reused for three outcomes, and each then call overwrites
        // last_fetch_status. A success writes -1 along with the fetch time, 1234 ms. A throttled
        // failure writes 2, and any other failure, here an IOException, writes 1.
        ConfigFetchHandler handler = new ConfigFetchHandler(metadata());
        Date time = new Date(1234L);
        MultiPurposeCallback callback = new MultiPurposeCallback(8, handler, time);
        callback.then(Tasks.forResult(null));
        assertEquals(-1, handler.frcMetadata.frcMetadata.getInt("last_fetch_status", 0));
        assertEquals(1234L, handler.frcMetadata.frcMetadata.getLong("last_fetch_time_in_millis", 0));
        callback.then(Tasks.forException(new FirebaseRemoteConfigFetchThrottledException("throttled")));
        assertEquals(2, handler.frcMetadata.frcMetadata.getInt("last_fetch_status", 0));
        callback.then(Tasks.forException(new IOException("offline")));
        assertEquals(1, handler.frcMetadata.frcMetadata.getInt("last_fetch_status", 0));
    }

    /**
     * A connection that never touches the network and reports a fixed response code, so the
     * realtime client's handling of each code can be driven directly.
     */
    private static HttpURLConnection answering(int code) throws IOException {
        return new HttpURLConnection(new URL("http://127.0.0.1/")) {
            @Override
            public int getResponseCode() {
                return code;
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }

            @Override
            public void connect() {
            }
        };
    }

    @Test
    public void realtimeStreamListensOnOkRetriesRetryableAndReportsOthers() throws Exception {
        ConfigRealtimeHttpClient client = new ConfigRealtimeHttpClient(metadata());
        // The then argument is null because the outcome comes from the task given to the
        // constructor. A 200 answer counts one retry, sets httpRetriesRemaining to 8 and marks the
        // connection as not running.
        new MultiPurposeCallback(0, client, Tasks.forResult(answering(200))).then(null);
        assertEquals(1, client.retries);
        assertEquals(8, client.httpRetriesRemaining);
        assertEquals(false, client.isHttpConnectionRunning);

        // A 503 is treated as retryable: retries goes to 2 and one failed stream attempt is stored
        // in metadata.
        new MultiPurposeCallback(0, client, Tasks.forResult(answering(503))).then(null);
        assertEquals(2, client.retries);
        assertEquals(1, client.metadataClient.frcMetadata.getInt("num_failed_realtime_stream_attempts", 0));

        // A 400 is not retried but reported, so errors becomes 1 while retries stays at 2. A
        // failed connection task is retried, taking retries to 3.
        new MultiPurposeCallback(0, client, Tasks.forResult(answering(400))).then(null);
        assertEquals(1, client.errors);
        new MultiPurposeCallback(0, client, Tasks.forException(new IOException("no connection"))).then(null);
        assertEquals(3, client.retries);
    }

    @Test
    public void deduplicatorForgetsSettledRequestsAndCacheKeepsConfig() throws Exception {
        RequestDeduplicator deduplicator = new RequestDeduplicator();
        // A pending entry is seeded under the key. Once the settled task passes through, the same
        // task object is returned and the entry is gone.
        deduplicator.getTokenRequests.put("token", "pending");
        Task task = Tasks.forResult("done");
        assertSame(task, new MultiPurposeCallback(5, deduplicator, "token").then(task));
        assertNull(deduplicator.getTokenRequests.get("token"));

        ConfigCacheClient cache = new ConfigCacheClient();
        ConfigContainer config = new ConfigContainer(new HashMap<>(), 1L);
        // The cache case hands back a task holding the config and also stores it as the cache's
        // current container task.
        assertSame(config, new MultiPurposeCallback(0, cache, config).then((Object) null).getResult());
        assertSame(config, cache.cachedContainerTask.getResult());
    }

    @Test
    public void transportLoadsABatchWithMetadataAndDeletesSentEvents() {
        // A null path gives an in-memory database. The four events have priorities 0, 0, 2 and 1,
        // and event 4 has two identical metadata rows.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, priority INTEGER)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        db.execSQL("INSERT INTO events VALUES (1, 0), (2, 0), (3, 2), (4, 1)");
        db.execSQL("INSERT INTO event_metadata VALUES (4, 'k', 'v'), (4, 'k', 'v')");
        SQLiteEventStore store = new SQLiteEventStore(db, new EventStoreConfig(3));
        TransportContext context = new TransportContext("cct", Priority.DEFAULT);

        // Loading returns three events with event 4 third, and its duplicate metadata rows still
        // read back as k mapped to v.
        List<PersistedEvent> events = (List<PersistedEvent>) new MultiPurposeCallback(0, store, context).apply(db);
        assertEquals(3, events.size());
        assertEquals(4L, events.get(2).id);
        assertEquals("v", events.get(2).event.metadata.get("k"));

        // Case 13 deletes events 1 and 2, which is why two rows remain at the end. Case 0 with a
        // log-to-count map records the drop count of 4 under the key shown.
        new MultiPurposeCallback(13, new Uploader(store), Arrays.asList(1L, 2L)).execute();
        HashMap<String, Integer> dropped = new HashMap<>();
        dropped.put("log", 4);
        new MultiPurposeCallback(0, new Uploader(store), dropped).execute();
        assertEquals(Long.valueOf(4L), store.dropped.get("log/INVALID_PAYLOD"));
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(db, "events"));
    }

    @Test
    public void componentsAndHandlers() {
        ComponentContainer container = new ComponentContainer();
        container.components.put(Context.class, RuntimeEnvironment.getApplication());
        // Case 6 pairs a library name with an extractor. Create fetches the Context from the
        // container and applies the extractor, so the version becomes the app's package name.
        LibraryVersion version = (LibraryVersion) new MultiPurposeCallback(6, "app", (LibraryVersionComponent.VersionExtractor) Context::getPackageName).create(container);
        assertEquals("app", version.libraryName);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), version.version);
        // With a name and a Component, create returns whatever the component's factory makes.
        assertEquals("made", new MultiPurposeCallback(0, "trace", new Component(c -> "made")).create(container));

        List<String> calls = new ArrayList<>();
        // Two deferred handlers are called in the order they were given, first then second.
        new MultiPurposeCallback(0, (Deferred.DeferredHandler) p -> calls.add("first"), (Deferred.DeferredHandler) p -> calls.add("second")).handle(null);
        assertEquals(Arrays.asList("first", "second"), calls);

        EnhancedIntentService service = new EnhancedIntentService();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Even a failed task finishes the intent, and the service records it in finished.
        new MultiPurposeCallback(0, service, intent).onComplete(Tasks.forException(new IOException()));
        assertSame(intent, service.finished.get(0));
    }
}
