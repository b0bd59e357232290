/*
 * Drives the measurement tasks directly against a ConsentStore on the Robolectric application,
 * putting a Remote into its service client where a test needs a connected service. Each
 * DispatchTask constructor shape selects a task: bundling through the dynamite service or the
 * client (kind 12), trigger URIs (kind 11) and conditional user properties (kind 10); event
 * logging goes through MultiTypeHolder. Results come back through a receiver Bundle, an
 * AtomicReference, or the store's warning and error logs, which the tests read at index 0.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.measurement.zzdi;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import measurement.EventLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import webview.compat.MultiTypeHolder;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.ConsentStore;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.MeasurementSdk;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.MeasurementServiceClient;

/** DispatchTask types 8 to 13: the measurement tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeasurementTasksTest {
    /**
     * An instance field, so JUnit builds a new store for each test method and no log messages
     * carry over between tests.
     */
    private final ConsentStore store = new ConsentStore(RuntimeEnvironment.getApplication());
    private final EventParcel event = new EventParcel("purchase", new Bundle(), "app", 1L);
    private final Bundle[] received = new Bundle[1];
    /**
     * Keeps the last Bundle it is answered with; tests read its "r" entry.
     */
    private final zzdi receiver = bundle -> received[0] = bundle;

    /** A connected remote service that bundles an event as its name's bytes. */
    private static class Remote implements MeasurementService {
        @Override
        public List getTriggerUris(Bundle options, AppMetadata app) {
            // Echoes the package and the options' source, so the result shows it came from this
            // service, e.g. package/ads.
            return Collections.singletonList(app.packageName + "/" + options.getString("source"));
        }

        @Override
        public byte[] bundleEvent(EventParcel event, String appId) throws RemoteException {
            // The bytes of appId:name, e.g. app-1:purchase for the shared event, so the receiver's
            // bytes show which app and event were bundled.
            return (appId + ":" + event.name).getBytes();
        }

        @Override
        public List<Bundle> zza(String origin, String name, AppMetadata app) {
            // No properties unless a test overrides this.
            return Collections.emptyList();
        }
    }

    @Test
    public void loggedEventIsPostedBuiltWithOriginAutoAndKept() {
        EventLogger logger = new EventLogger();
        Bundle params = new Bundle();
        params.putString("item", "sunset");

        new MultiTypeHolder(logger, 0).logEvent("app-1", "select_item", params);
        // Logging is posted rather than run inline; idling the main looper runs it before the
        // lists are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        EventParcel logged = logger.events.get(0);
        assertEquals("select_item", logged.name);
        // The caller gives no origin; the logging path sets auto.
        assertEquals("auto", logged.origin);
        assertEquals("sunset", logged.params.getString("item"));
        assertEquals("app-1", logger.appIds.get(0));
    }

    @Test
    public void withoutPlayServicesTheEventIsNotBundledAndTheReceiverGetsNoBytes() {
        // The meta-data play-services-basement's manifest merges into an app.
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        // Puts the Play Services version in the app's meta-data, as a merged manifest would, while
        // the environment still has no Play Services.
        metaData.putInt("com.google.android.gms.version", GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.store = store;
        // A connected Remote is set, yet its bytes never reach the receiver: the availability
        // check decides first.
        store.serviceClient().service = new Remote();

        new DispatchTask(service, receiver, event, "app-1").run();

        // The unavailable case answers with an empty array, while the not-connected case below
        // answers null.
        assertArrayEquals(new byte[0], received[0].getByteArray("r"));
        assertEquals("Not bundling data. Service unavailable or out of date", store.log.warning.messages.get(0));
    }

    @Test
    public void connectedServiceBundlesTheEventForTheReceiver() {
        MeasurementServiceClient client = store.serviceClient();
        client.service = new Remote();

        // Kind 12 on the client asks its remote service to bundle the event and answers the
        // receiver with the bytes under "r".
        new DispatchTask(client, event, "app-1", receiver, 12, false).run();

        assertArrayEquals("app-1:purchase".getBytes(), received[0].getByteArray("r"));
    }

    @Test
    public void withoutAConnectionTheReceiverStillAnswersWithNullBytes() {
        // No remote is set on the client, so it counts as not connected.
        new DispatchTask(store.serviceClient(), event, "app-1", receiver, 12, false).run();

        assertNull(received[0].getByteArray("r"));
        // The key is there with a null value, so the receiver still gets an answer, only without
        // bytes.
        assertTrue(received[0].containsKey("r"));
        assertEquals("Discarding data. Failed to send event to service to bundle", store.log.error.messages.get(0));
    }

    @Test
    public void remoteFailureOnBundlingIsLoggedAndAnswered() {
        MeasurementServiceClient client = store.serviceClient();
        // Overrides only bundleEvent to throw; the other answers stay Remote's.
        client.service = new Remote() {
            @Override
            public byte[] bundleEvent(EventParcel event, String appId) throws RemoteException {
                throw new RemoteException("gone");
            }
        };

        new DispatchTask(client, event, "app-1", receiver, 12, false).run();

        assertTrue(received[0].containsKey("r"));
        // Only the start of the message is checked, since the rest may carry the exception's text.
        assertTrue(store.log.error.messages.get(0).startsWith("Failed to send event to the service to bundle"));
    }

    @Test
    public void triggerUrisAreSetWhenConnectedAndLeftAloneOtherwise() {
        // Starts as "unset" so a skipped write can be told apart from a write of null.
        AtomicReference<Object> uris = new AtomicReference<>("unset");
        Bundle options = new Bundle();
        options.putString("source", "ads");
        MeasurementServiceClient client = store.serviceClient();
        // The package name of this metadata feeds Remote's answer.
        AppMetadata app = client.appMetadata(false);

        new DispatchTask(client, uris, app, options, 11, false).run();
        // Not connected: the reference keeps its old value and an error is logged instead.
        assertEquals("unset", uris.get());
        assertEquals("Failed to get trigger URIs; not connected to service", store.log.error.messages.get(0));

        client.service = new Remote();
        new DispatchTask(client, uris, app, options, 11, false).run();
        // Once connected, the service's list is stored as returned, e.g. [package/ads].
        assertEquals(Collections.singletonList(RuntimeEnvironment.getApplication().getPackageName() + "/ads"), uris.get());
    }

    @Test
    public void conditionalUserPropertiesAreAskedOfTheService() {
        AtomicReference<Object> properties = new AtomicReference<>();
        // The SDK wraps the same store, so it reaches the remote set on that store's client below.
        MeasurementSdk sdk = new MeasurementSdk(store);
        Bundle property = new Bundle();
        property.putString("name", "tier");
        store.serviceClient().service = new Remote() {
            @Override
            public List<Bundle> zza(String origin, String name, AppMetadata app) {
                // Answers only for origin app and name ti, so a match proves the task passes both
                // through unchanged.
                return origin.equals("app") && name.equals("ti") ? Collections.singletonList(property) : Collections.emptyList();
            }
        };

        new DispatchTask(properties, "app", "ti", sdk, 10).run();

        // The very same Bundle comes back, so the property bundles are handed on, not copied.
        assertSame(property, ((List<?>) properties.get()).get(0));
    }
}
