/*
 * Packs many unrelated callbacks into one class. Each instance holds a kind, a target and a
 * payload, and whichever interface method runs casts target and payload to the types that method
 * expects; four of the methods also branch on kind. The branches cover Remote Config realtime
 * connection and fetch-status handling, a Messaging token request map and intent completion, the
 * datatransport SQLite event store, Firebase component creation, deferred provider fan-out, and
 * image-pick results for several screens. Locks are taken on target objects or their metadata
 * lock, never on this instance. A kind that does not match its target and payload types fails with
 * ClassCastException when the callback fires.
 */
package com.ai.dalleai.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.Trace;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.ai.dalleai.R;

import binding.BabyPredictBinding;
import app.binding.FormBindingBase;
import app.binding.ListScreenBinding;
import app.binding.ScrollBindingBase;
import app.binding.ScrollScreenBinding;
import app.ui.ImageToImageFragment;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.RequestDeduplicator;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

// Shared callback; kind selects what the captured target and payload are and what is done with them.
public final class MultiPurposeCallback implements
        androidx.activity.result.ActivityResultCallback,
        OnCompleteListener,
        Continuation,
        ComponentFactory,
        SuccessContinuation,
        SynchronizationGuard.CriticalSection,
        SQLiteEventStore.Function,
        Deferred.DeferredHandler {

    /**
     * Selects the branch in then(Task), execute(), create() and onActivityResult(); the two single-purpose then and
     * onComplete methods ignore it.
     */
    public final int kind;
    /**
     * The object being acted on, cast per branch; for example a ConfigRealtimeHttpClient in the
     * default then(Task) branch or a BabyPredictActivity in onActivityResult kind 0.
     */
    public final Object target;
    /**
     * The branch's second input, also cast per branch: for example a Task, an Intent, a String
     * key, a HashMap, a Date or a screen binding.
     */
    public final Object payload;

    public MultiPurposeCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onComplete(Task task) {
        // finishTask is called with the captured intent whatever the task's outcome, because
        // neither its result nor its exception is read.
        EnhancedIntentService handler = (EnhancedIntentService) this.target;
        Intent intent = (Intent) this.payload;
        handler.finishTask(intent);
    }

    @Override
    public Object then(Task task) throws Exception {
        // Kinds 5, 8 and 9 have their own branches. Every other kind, including unlisted values,
        // runs the realtime connection handling in default.
        switch (kind) {
            default: {
                ConfigRealtimeHttpClient realtimeClient = (ConfigRealtimeHttpClient) this.target;
                // payload is the task that opened the connection. The parameter task is not read
                // in this branch.
                Task connectionTask = (Task) this.payload;

                HttpURLConnection urlConnection = null;
                Integer httpStatusCode = null;
                // Only IOException is caught. Any other exception still runs the finally block and
                // then leaves then() as a failure.
                try {
                    if (!connectionTask.isSuccessful()) {
                        // A failed connection task becomes an IOException that is caught below,
                        // leaving both urlConnection and httpStatusCode null.
                        throw new IOException(connectionTask.getException());
                    }

                    // The isHttpConnectionRunning flag stays set for the whole request and is
                    // cleared in finally on every path, including failure.
                    synchronized (realtimeClient) {
                        realtimeClient.isHttpConnectionRunning = true;
                    }

                    urlConnection = (HttpURLConnection) connectionTask.getResult();
                    // An IOException thrown by getResponseCode also leaves httpStatusCode null,
                    // even though urlConnection is already set.
                    int responseCode = urlConnection.getResponseCode();
                    httpStatusCode = responseCode;

                    // Only a 200 response resets httpRetriesRemaining to 8 and has its body handled;
                    // every other code goes only through the finally branch.
                    if (httpStatusCode == 200) {
                        synchronized (realtimeClient) {
                            realtimeClient.httpRetriesRemaining = 8;
                        }

                        // A 200 response resets the stored realtime backoff to 0 and
                        // NO_BACKOFF_TIME before the connection is handed on.
                        realtimeClient.metadataClient.setRealtimeBackoffMetadata(0, ConfigMetadataClient.NO_BACKOFF_TIME);
                        // The open connection goes to startAutoFetch and is listened on before the
                        // finally block closes it.
                        realtimeClient.startAutoFetch(urlConnection).listenForNotifications();
                    }
                } catch (IOException underlyingError) {
                    // A failed connection is treated below like a missing status code.
                } finally {
                    // urlConnection is still null here when the connection task failed.
                    ConfigRealtimeHttpClient.closeRealtimeHttpStream(urlConnection);

                    synchronized (realtimeClient) {
                        realtimeClient.isHttpConnectionRunning = false;
                    }

                    // A null status, meaning no response was read, counts the same as any code for
                    // which isStatusCodeRetryable reports true.
                    boolean isInternalError = httpStatusCode == null
                            || ConfigRealtimeHttpClient.isStatusCodeRetryable(httpStatusCode);
                    if (isInternalError) {
                        // Dereferencing clock throws NullPointerException if it is null; the
                        // failure time itself comes from System.currentTimeMillis().
                        realtimeClient.clock.getClass();
                        Date currentTime = new Date(System.currentTimeMillis());
                        realtimeClient.updateBackoffMetadataWithLastFailedStreamConnectionTime(currentTime);
                    }

                    // Internal errors are grouped with success here, so they call
                    // retryHttpConnectionWhenBackoffEnds() rather than propagateErrors().
                    boolean isSuccessful = isInternalError || httpStatusCode == 200;
                    // Null codes count as internal errors and never reach this branch, so
                    // httpStatusCode always holds a value here. For example, a code for which
                    // isStatusCodeRetryable reports false lands here, while a 200 never does.
                    if (!isSuccessful) {
                        String errorMessage = String.format(
                                "Unable to connect to the server. Try again in a few minutes." +
                                " HTTP status code: %d", httpStatusCode);
                        if (httpStatusCode == 403) {
                            // For 403, the generic message is replaced by one parsed from the
                            // connection's error stream.
                            errorMessage = ConfigRealtimeHttpClient.parseForbiddenErrorResponseMessage(urlConnection.getErrorStream());
                        }
                        realtimeClient.propagateErrors(new FirebaseRemoteConfigServerException(httpStatusCode, errorMessage, 0));
                    } else {
                        realtimeClient.retryHttpConnectionWhenBackoffEnds();
                    }
                }
                // The result is always a completed null task; the outcome is reported only through
                // propagateErrors() or retryHttpConnectionWhenBackoffEnds().
                return Tasks.forResult(null);
            }

            case 5: {
                // Kind 5 removes requestKey from getTokenRequests under the deduplicator's lock,
                // so the key no longer maps to this request. The task is returned unchanged, so
                // its result or failure passes on to later continuations.
                RequestDeduplicator requestDeduplicator = (RequestDeduplicator) this.target;
                String requestKey = (String) this.payload;

                synchronized (requestDeduplicator) {
                    requestDeduplicator.getTokenRequests.remove(requestKey);
                }

                return task;
            }
            case 9: {
                ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.target;
                HashMap customHeaders = (HashMap) this.payload;
                // Kind 9 passes the incoming task, 0L and the custom headers to
                // fetchIfCacheExpiredAndNotThrottled and returns whatever that call returns as the
                // continuation's value.
                return fetchHandler.fetchIfCacheExpiredAndNotThrottled(task, 0L, customHeaders);
            }
            case 8: {
                // Kind 8 records the fetch outcome and hands the same task on.
                updateFetchStatus(task);
                return task;
            }
        }
    }
    /**
     * Records the outcome in shared preferences under the metadata lock: -1 with the fetch time on
     * success, 2 for a FirebaseRemoteConfigFetchThrottledException failure, 1 for other failures. A
     * failed task with no exception leaves the stored status unchanged.
     */
    private Object updateFetchStatus(Task task) {
        ConfigFetchHandler fetchHandler =
                (ConfigFetchHandler) this.target;
        // payload is the Date stored as last_fetch_time_in_millis, and only on success; failures
        // keep the time stored before.
        Date date = (Date) this.payload;

        if (task.isSuccessful()) {
            ConfigMetadataClient metadata = fetchHandler.frcMetadata;
            synchronized (metadata.frcInfoLock) {
                // apply() writes to disk asynchronously. The lock only orders this edit against
                // other code holding frcInfoLock.
                metadata.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    ConfigMetadataClient metadata = fetchHandler.frcMetadata;
                    synchronized (metadata.frcInfoLock) {
                        metadata.frcMetadata.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    ConfigMetadataClient metadata = fetchHandler.frcMetadata;
                    synchronized (metadata.frcInfoLock) {
                        metadata.frcMetadata.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }

        return task;
    }

    @Override
    public Task then(Object o) {
        // The argument o is not read. The container captured in payload becomes both the cached
        // task and the returned value.
        ConfigCacheClient receiver = (ConfigCacheClient) this.target;
        ConfigContainer fetchedConfig = (ConfigContainer) this.payload;
        synchronized (receiver) {
            // Replacing cachedContainerTask under the client's lock means later reads of it get a
            // completed task holding this container.
            receiver.cachedContainerTask = com.google.android.gms.tasks.Tasks.forResult(fetchedConfig);
        }
        return com.google.android.gms.tasks.Tasks.forResult(fetchedConfig);
    }

    @Override
    public Object execute() {
        // Only kind 13 has its own branch. Every other kind falls out of the switch into the
        // dropped-count recording below.
        switch (kind) {
            case 13: {
                // target is an Uploader whose eventStore is cast to SQLiteEventStore; payload
                // holds the event ids to delete.
                SQLiteEventStore eventStore = (SQLiteEventStore) ((Uploader) this.target).eventStore;
                Iterable iterable = (Iterable) this.payload;

                // An empty iterable runs no statement. Otherwise one statement deletes every
                // events row whose _id is in the list toIdList builds.
                if (iterable.iterator().hasNext()) {
                    String query = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(iterable);
                    SQLiteDatabase database = eventStore.getDb();
                    SQLiteStatement compileStatement = database.compileStatement(query);
                    compileStatement.execute();
                }
                return null;
            }
        }

        Uploader uploader = (Uploader) this.target;
        HashMap<String, Integer> droppedCounts =
                (HashMap<String, Integer>) this.payload;

        // Each payload entry maps a key to a number of dropped events. Every entry is recorded
        // with reason INVALID_PAYLOD, so an entry with value 3 records 3 under its key.
        for (Map.Entry<String, Integer> entry :
                droppedCounts.entrySet()) {
            // The Integer count is unboxed and widened to the long that recordLogEventDropped
            // takes.
            long count = entry.getValue().intValue();
            LogEventDropped.Reason reason =
                    LogEventDropped.Reason.INVALID_PAYLOD;
            String key = entry.getKey();
            ((SQLiteEventStore) uploader.clientHealthMetricsStore).recordLogEventDropped(count, reason, key);
        }

        return null;
    }

    @Override
    public Object apply(Object o) {
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
        SQLiteEventStore eventStore =
                (SQLiteEventStore) this.target;
        TransportContext transportContext = (TransportContext) this.payload;
        EventStoreConfig storeConfig = eventStore.config;
        // The whole batch is capped at loadBatchSize across all priorities. Events of the
        // context's own priority are loaded first, up to that cap.
        int maxEvents = storeConfig.loadBatchSize;
        SQLiteDatabase db = sqLiteDatabase;
        TransportContext request = transportContext;
        int limit = maxEvents;
        ArrayList<PersistedEvent> events = eventStore.loadEvents(db, request, limit);

        int i = 0;
        // Other priorities are then tried in Priority.values() order, skipping the context's own,
        // each limited to the room left. For example, with loadBatchSize 200 and 150 events
        // already loaded, the next priority may add up to 50; once 200 are held, the loop stops.
        for (Priority priority : Priority.values()) {
            if (priority == transportContext.priority) {
                continue;
            }
            int size = events.size();
            int currentLimit = storeConfig.loadBatchSize;
            int remaining = currentLimit - size;

            if (remaining <= 0) {
                break;
            }

            // withPriority gives a context for the other priority, so only that priority's events
            // are loaded in this call.
            events.addAll(eventStore.loadEvents(sqLiteDatabase,
                    transportContext.withPriority(priority), remaining));
        }

        HashMap metadataByEvent = new HashMap<>();

        StringBuilder stringBuilder = new StringBuilder();
        // Builds a selection such as event_id IN (3,8,12) from the loaded ids, with a comma after
        // every id except the last. With no events it becomes event_id IN ().
        stringBuilder.append("event_id IN ").append('(');
        for (i = 0; i < events.size(); ++i) {
            stringBuilder.append(events.get(i).id);
            if (i < events.size() - 1) {
                stringBuilder.append(',');
            }
        }
        stringBuilder.append(')');
        SQLiteDatabase queryDb = sqLiteDatabase;
        String tableName = "event_metadata";
        String[] columns = new String[]{"event_id", "name", "value"};
        String selection = stringBuilder.toString();

        // All metadata rows for the batch are fetched by one query rather than one query per
        // event.
        Cursor cursor = queryDb.query(
                tableName,
                columns,
                selection,
                null,
                null,
                null,
                null);

        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                String name = cursor.getString(1);
                String value = cursor.getString(2);
                // Rows are grouped per event id; a set is created on the first row seen for an id,
                // and later rows for that id join it.
                Set metadata = (Set) metadataByEvent.get(eventId);

                if (metadata == null) {
                    metadata = new HashSet();
                    metadataByEvent.put(eventId, metadata);
                }

                metadata.add(new SQLiteEventStore.Metadata(name, value));
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }

        // Events with no metadata rows stay exactly as loaded. Each other event is rebuilt with
        // every name and value pair from its set.
        ListIterator iterator = events.listIterator();

        while (iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) iterator.next();

            if (!metadataByEvent.containsKey(event.id)) {
                continue;
            }

            EventInternal.Builder builder = event.event.toBuilder();
            long eventId = event.id;
            Set<SQLiteEventStore.Metadata> s =
                    (Set<SQLiteEventStore.Metadata>) metadataByEvent.get(eventId);

            for (SQLiteEventStore.Metadata metadata : s) {
                builder.addMetadata(metadata.key, metadata.value);
            }

            EventInternal rebuilt = builder.build();
            // The event is replaced in place, keeping its id and its transport context, with a
            // copy rebuilt to include the metadata.
            iterator.set(new PersistedEvent(eventId, event.transportContext, rebuilt));
        }

        // The same list comes back, now holding the rebuilt events, in load order: the context's
        // own priority first, then the others.
        return events;
    }

    @Override
    public void handle(Provider value) {
        // The same provider goes to the handler in target first and then to the one in payload. If
        // the first one throws, the second is not called.
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) this.target;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) this.payload;

        firstHandler.handle(value);
        secondHandler.handle(value);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Kind 6 has its own branch. Every other kind creates the component through its factory
        // inside a trace section.
        switch (kind) {
            case 6: {
                Context context = (Context) container.get(Context.class);
                LibraryVersionComponent.VersionExtractor versionExtractor = (LibraryVersionComponent.VersionExtractor) this.payload;
                // The extractor in payload reads a label from the container's Context, and target
                // becomes the first LibraryVersion argument.
                String label = versionExtractor.extract(context);
                return new LibraryVersion((String) this.target, label);
            }
            default: {
            String componentName = (String) this.target;
            Component component = (Component) this.payload;
                try {
                    // The trace section is named after the component, so the factory's work
                    // appears under that name in system traces. endSection runs in finally even
                    // when create throws, and beginSection rejects names longer than 127
                    // characters.
                    Trace.beginSection(componentName);
                    Object instance = component.factory.create(container);
                    return instance;
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public void onActivityResult(Object o) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;

        // Kind selects the screen: 0 is baby prediction, 1 face and image enhance, 2 headshot
        // generator, 3 the image-to-image activity, and any other kind the image-to-image
        // fragment. In each case payload is that screen's binding.
        switch (kind) {
            case 0: {
                BabyPredictActivity activity = (BabyPredictActivity) target;
                // getClass() is used only as a null check, here and in every other branch: a null
                // target throws NullPointerException before the result is read.
                activity.getClass();
                int resultCode = result.getResultCode();
                // Only RESULT_OK that carries an intent updates the screen; cancelled or empty
                // results are ignored.
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri imageUri = intent.getData();
                        // pickTarget is read when the result arrives, so it must still name the
                        // slot that launched the picker: 0 fills the mom slot, and any other value
                        // fills the dad slot.
                        int type = activity.pickTarget;
                        BabyPredictBinding babyBinding = (BabyPredictBinding) payload;
                        if (type == 0) {
                            activity.momUri = imageUri;
                            ImageView imageView = babyBinding.momImage;
                            imageView.setVisibility(View.VISIBLE);
                            babyBinding.momUploadLayout.setVisibility(View.GONE);
                            babyBinding.momClearButton.setVisibility(View.VISIBLE);
                            // The image is set before its zoom-in animation starts, so the
                            // animation runs on the picked picture.
                            imageView.setImageURI(imageUri);
                            imageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.image_pick_zoom_in));
                        } else {
                            activity.dadUri = imageUri;
                            ImageView imageView = babyBinding.dadImage;
                            imageView.setVisibility(View.VISIBLE);
                            babyBinding.dadUploadLayout.setVisibility(View.GONE);
                            babyBinding.dadClearButton.setVisibility(View.VISIBLE);
                            imageView.setImageURI(imageUri);
                            imageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.image_pick_zoom_in));
                        }
                    }
                }
            }
            break;
            case 1: {
                FaceAndImageEnhanceActivity activity = (FaceAndImageEnhanceActivity) target;
                activity.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri imageUri = intent.getData();
                        // Follows the same order as kind 0, but with a single slot: store the Uri,
                        // show the preview, hide the upload layout, show the clear button, then
                        // animate.
                        activity.selectedImage = imageUri;
                        ScrollBindingBase activityFaceAndImageEnhanceBinding = (ScrollBindingBase) payload;
                        activityFaceAndImageEnhanceBinding.previewImage.setVisibility(View.VISIBLE);
                        activityFaceAndImageEnhanceBinding.uploadLayout.setVisibility(View.GONE);
                        activityFaceAndImageEnhanceBinding.clearButton.setVisibility(View.VISIBLE);
                        activityFaceAndImageEnhanceBinding.previewImage.setImageURI(imageUri);
                        activityFaceAndImageEnhanceBinding.previewImage.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.image_pick_zoom_in));
                    }
                }
            }
            break;
            case 2: {
                HeadshotGeneratorActivity activity = (HeadshotGeneratorActivity) target;
                activity.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri imageUri = intent.getData();
                        activity.selectedImage = imageUri;
                        ScrollScreenBinding activityHeadshotGeneratorBinding = (ScrollScreenBinding) payload;
                        activityHeadshotGeneratorBinding.previewImage.setVisibility(View.VISIBLE);
                        activityHeadshotGeneratorBinding.uploadLayout.setVisibility(View.GONE);
                        activityHeadshotGeneratorBinding.clearButton.setVisibility(View.VISIBLE);
                        activityHeadshotGeneratorBinding.previewImage.setImageURI(imageUri);
                        activityHeadshotGeneratorBinding.previewImage.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.image_pick_zoom_in));
                    }
                }
            }
            break;
            case 3: {
                ImageToImageActivity activity = (ImageToImageActivity) target;
                activity.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri imageUri = intent.getData();
                        activity.selectedImage = imageUri;
                        // In this binding, the picked image goes into closeButton, sheetLayout is
                        // hidden and closeSearch is shown.
                        ListScreenBinding activityImageToImageBinding = (ListScreenBinding) payload;
                        activityImageToImageBinding.closeButton.setVisibility(View.VISIBLE);
                        activityImageToImageBinding.sheetLayout.setVisibility(View.GONE);
                        activityImageToImageBinding.closeSearch.setVisibility(View.VISIBLE);
                        activityImageToImageBinding.closeButton.setImageURI(imageUri);
                        activityImageToImageBinding.closeButton.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.image_pick_zoom_in));
                    }
                }
            }
            break;
            default: {
                ImageToImageFragment activity = (ImageToImageFragment) target;
                activity.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri imageUri = intent.getData();
                        activity.selectedImage = imageUri;
                        FormBindingBase activityImageToImageBinding = (FormBindingBase) payload;
                        activityImageToImageBinding.previewImage.setVisibility(View.VISIBLE);
                        activityImageToImageBinding.uploadLayout.setVisibility(View.GONE);
                        activityImageToImageBinding.clearButton.setVisibility(View.VISIBLE);
                        activityImageToImageBinding.previewImage.setImageURI(imageUri);
                        // A fragment is not a Context, so requireContext() supplies the context for loading the
                        // animation.
                        activityImageToImageBinding.previewImage.startAnimation(AnimationUtils.loadAnimation(activity.requireContext(), R.anim.image_pick_zoom_in));
                    }
                }
            }
            break;
        }
    }
}
