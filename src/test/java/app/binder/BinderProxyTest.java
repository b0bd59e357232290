/*
 * Points a BinderProxy straight at an in-process Binder, so each proxy call lands in
 * TabsServiceBinder.onTransact on the same thread, with the parcel the proxy wrote. The fake
 * service records the transaction code and the fields it unpacks. It then replies either with no
 * exception followed by the int answer, or with the stored failure. The tests read the recorded
 * fields to see what each proxy method sent, and the return values to see how the reply int is
 * mapped: 1 and 0 become true and false, and -3 passes through unchanged.
 */
package app.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.support.customtabs.ICustomTabsService;

import androidx.browser.customtabs.CustomTabsCallback;

import tabs.SessionCallback;

/** The Custom Tabs service proxy, against a service that reads each call as the AIDL lays it out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BinderProxyTest {
    private final SessionCallback session = new SessionCallback(new CustomTabsCallback());

    static final class TabsServiceBinder extends Binder {
        int code;
        /**
         * Starts at -1, so a recorded 0 proves that the long was actually read.
         */
        long flags = -1;
        IBinder callback;
        String message;
        Uri uri;
        Bundle extras;
        /**
         * Defaults to 1, which the boolean proxy methods return as true.
         */
        int answer = 1;
        RuntimeException failure;

        private static <T> T typed(Parcel data, android.os.Parcelable.Creator<T> creator) {
            // Reads a nullable Parcelable: an int marker comes first, and a nonzero marker means
            // the object follows. A zero marker yields null and reads nothing more.
            return data.readInt() != 0 ? creator.createFromParcel(data) : null;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // The interface token precedes the arguments in the parcel, so it must be consumed
            // first. A descriptor mismatch makes the transaction throw.
            data.enforceInterface(ICustomTabsService.DESCRIPTOR);
            // Code 2 carries only a long. Every other code starts with the callback binder.
            if (code == 2) {
                this.flags = data.readLong();
            } else {
                callback = data.readStrongBinder();
                // Code 8 continues with a string and then a nullable Bundle.
                if (code == 8) {
                    message = data.readString();
                    extras = typed(data, Bundle.CREATOR);
                } else if (code == 7 || code == 11) {
                    uri = typed(data, Uri.CREATOR);
                    // Code 7 carries only the Uri after the callback. Code 11 adds a nullable
                    // Bundle after it.
                    if (code == 11) {
                        extras = typed(data, Bundle.CREATOR);
                    }
                }
            }
            if (failure != null) {
                // The proxy's reply reading rethrows this exception with its type and message,
                // which the warmup test relies on.
                reply.writeException(failure);
            } else {
                reply.writeNoException();
                reply.writeInt(answer);
            }
            // Returning true marks the code as handled, so transact reports success to the proxy.
            return true;
        }
    }

    private BinderProxy proxy(TabsServiceBinder service) {
        BinderProxy proxy = new BinderProxy();
        proxy.binder = service;
        return proxy;
    }

    @Test
    public void newSessionSendsTheCallbackToTheService() throws Exception {
        TabsServiceBinder service = new TabsServiceBinder();

        assertTrue(proxy(service).newSession(session));

        assertEquals(3, service.code);
        // Within one process a Binder object travels by reference, so the callback read back is
        // the session object itself.
        assertSame(session, service.callback);
    }

    @Test
    public void postMessageSendsCallbackMessageAndExtrasAndReturnsTheServiceResult() throws Exception {
        TabsServiceBinder service = new TabsServiceBinder();
        service.answer = -3;
        Bundle extras = new Bundle();
        extras.putString("origin", "https://example.org");

        assertEquals(-3, proxy(service).postMessage(session, "hello", extras));

        assertEquals(8, service.code);
        assertEquals("hello", service.message);
        assertEquals("https://example.org", service.extras.getString("origin"));
    }

    @Test
    public void postMessageChannelSendsTheUriAndOnlyWithExtrasTheBundle() throws Exception {
        TabsServiceBinder service = new TabsServiceBinder();
        Uri origin = Uri.parse("https://example.org");

        assertTrue(proxy(service).requestPostMessageChannelWithExtras(session, origin, null));
        assertEquals(11, service.code);
        assertEquals(origin, service.uri);
        // The proxy writes a zero marker for the null extras, so typed returns null.
        assertNull(service.extras);

        // The same service is reused. An answer of 0 must come back as false from the other
        // channel method.
        service.answer = 0;
        assertFalse(proxy(service).requestPostMessageChannel(session, origin));
        assertEquals(7, service.code);
    }

    @Test
    public void warmupSendsZeroFlagsAndRethrowsTheServiceException() throws Exception {
        TabsServiceBinder service = new TabsServiceBinder();

        assertTrue(proxy(service).warmup());
        assertEquals(2, service.code);
        assertEquals(0L, service.flags);

        // Once a failure is set, every call replies with that exception instead of an answer.
        service.failure = new SecurityException("not allowed");
        try {
            proxy(service).warmup();
            fail();
        } catch (SecurityException e) {
            assertEquals("not allowed", e.getMessage());
        }
    }
}
