/*
 * Exercises MultiTypeHolder built around different owners, each of which selects the callback role
 * it plays. The roles tested are token-refresh backoff on failure, overlay events dispatched by
 * code, retries of signal initialisation, per-class view model lookup, logging events without an
 * app id, and child and parent bounds in a bottom-sheet layout. The tests set public fields
 * directly and check state after each call. Some tests assign static fields on library classes,
 * and the signal test resets its two flags in finally.
 */
package webview.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.ads.zzbcn;
import com.google.android.gms.internal.ads.zzcaj;
import com.google.android.gms.internal.ads.zzfvh;

import firebase.RetryableException;

import java.util.ArrayList;
import java.util.List;

import layout.BottomSheetLayout;
import layout.LayoutParamsWithInsets;

import measurement.ConsentState;
import measurement.ConsentStore;
import measurement.EventLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import overlay.OverlayEventTask;

import refresh.RefresherHolder;

import shared.OverlayHandler;

import signals.SignalGenerator;

import token.TokenRefresher;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {
    @Test
    public void tokenRefreshBackoffDoublesUpToTheCapAndRestarts() {
        TokenRefresher refresher = new TokenRefresher();
        MultiTypeHolder listener = new MultiTypeHolder(new RefresherHolder(refresher), 0);
        // 480 doubles to 960, and 960 stays at 960, which is the cap.
        refresher.delaySeconds = 480;
        listener.onFailure(new RetryableException("busy"));
        assertEquals(960L, refresher.delaySeconds);
        listener.onFailure(new RetryableException("busy"));
        assertEquals(960L, refresher.delaySeconds);
        // 7 becomes 30 rather than 14, so a small delay restarts at 30.
        refresher.delaySeconds = 7;
        listener.onFailure(new RetryableException("busy"));
        assertEquals(30L, refresher.delaySeconds);
        // A failure that is not retryable leaves the delay unchanged.
        listener.onFailure(new IllegalStateException("not retried"));
        assertEquals(30L, refresher.delaySeconds);
    }

    @Test
    public void overlayEventsAreDispatchedByCode() {
        List<OverlayEventTask> tasks = new ArrayList<>();
        // The executor is replaced by a list collector, so queued tasks can be inspected instead
        // of run.
        zzcaj.zze = command -> tasks.add((OverlayEventTask) command);
        OverlayHandler handler = new OverlayHandler();
        handler.active = true;
        MultiTypeHolder listener = new MultiTypeHolder(handler, 0);
        // Code 8152 stores the session id and queues onLMDOverlayOpened; code 8161 queues a task
        // that carries "8161" as its error parameter.
        listener.zza(new zzfvh(8152, "session"));
        listener.zza(new zzfvh(8161, ""));
        assertEquals("session", handler.sessionId);
        assertEquals("onLMDOverlayOpened", tasks.get(0).name);
        assertEquals("8161", tasks.get(1).params.get("error"));
        // Code 8157 clears the session id and deactivates the handler.
        listener.zza(new zzfvh(8157, ""));
        assertNull(handler.sessionId);
        assertFalse(handler.active);
    }

    @Test
    public void signalInitRetriesUpToTheLimitUntilItSucceeds() {
        zzbcn.zzjn.value = Boolean.TRUE;
        // Retries are enabled with a limit of 2, so three failures produce only two
        // initialisations.
        zzbcn.zzjo.value = 2;
        try {
            SignalGenerator generator = new SignalGenerator();
            MultiTypeHolder callback = new MultiTypeHolder(generator, 0);
            for (int i = 0; i < 3; i++) {
                callback.zza(new RuntimeException("no webview"));
            }
            assertEquals(2, generator.initializations);
            assertEquals("sgf", generator.reporter.reports.get(0)[0]);
            // A successful result marks the generator as initialised.
            callback.zzb(new signals.WebViewSignalResult());
            assertTrue(generator.initialized.get());
        } finally {
            zzbcn.zzjn.value = Boolean.FALSE;
            zzbcn.zzjo.value = 0;
        }
    }

    /**
     * Public and static, so NewInstanceFactory can construct it through reflection.
     */
    public static class Counter extends ViewModel {
    }

    @Test
    public void viewModelsAreKeptPerClassAndLocalClassesRejected() {
        MultiTypeHolder provider = new MultiTypeHolder(new ViewModelStore(), new ViewModelProvider.NewInstanceFactory());
        ViewModel first = provider.getViewModel(Counter.class);
        // A second request for the same class returns the same instance from the store.
        assertSame(first, provider.getViewModel(Counter.class));
        class Local extends ViewModel {
        }
        try {
            // A local class is expected to be refused with IllegalArgumentException.
            provider.getViewModel(Local.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void eventsWithoutAppIdOnlyWarn() {
        ConsentStore store = new ConsentStore();
        store.state = new ConsentState();
        EventLogger logger = new EventLogger();
        logger.store = store;
        // An empty app id makes the event produce a warning instead of being logged.
        new MultiTypeHolder(logger, 0).logEvent("", "screen_view", new Bundle());
        assertEquals("AppId not known when logging event: screen_view", store.state.warnings.messages.get(0));
        // The default state does not ask for the missing-app-id log; level 3 does.
        assertFalse(new MultiTypeHolder(store, 0).shouldLogMissingAppId());
        store.state.level = 3;
        assertTrue(new MultiTypeHolder(store, 0).shouldLogMissingAppId());
    }

    @Test
    public void childBoundsIncludeMarginsAndDecorInsets() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.setPadding(5, 0, 7, 0);
        View child = new View(RuntimeEnvironment.getApplication());
        LayoutParamsWithInsets params = new LayoutParamsWithInsets(10, 10);
        params.leftMargin = 2;
        params.rightMargin = 3;
        params.insets.set(1, 0, 4, 0);
        parent.addView(child);
        child.setLayoutParams(params);
        child.layout(20, 0, 30, 10);
        BottomSheetLayout layout = new BottomSheetLayout(parent);
        layout.width = 100;
        MultiTypeHolder bounds = new MultiTypeHolder(layout, 0);
        // Child start is 20 - leftMargin 2 - inset 1 = 17, and child end is 30 + rightMargin 3 +
        // inset 4 = 37.
        assertEquals(17, bounds.getChildStart(child));
        assertEquals(37, bounds.getChildEnd(child));
        // Parent start is left padding 5, and parent end is width 100 - right padding 7 = 93.
        assertEquals(5, bounds.getParentStart());
        assertEquals(93, bounds.getParentEnd());
        assertSame(child, bounds.getChildAt(0));
    }
}
