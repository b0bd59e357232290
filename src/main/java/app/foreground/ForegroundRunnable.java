/*
 * Runnable that carries one of two deferred actions, chosen by which constructor set kind: promote
 * a SystemForegroundService to the foreground with a notification, or pass a resize event to a
 * session's CustomTabsCallback. The two modes reuse the same fields: taskId and flags hold the
 * notification id and service type, or the height and width.
 */
package app.foreground;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import androidx.browser.customtabs.CustomTabsCallback;

import tabs.SessionCallback;

public final class ForegroundRunnable implements Runnable {
    public final Object target;
    public final int taskId;
    public final Parcelable payload;
    public final int flags;
    public final int kind;

    public ForegroundRunnable(SystemForegroundService service, int taskId, Notification notification, int flags) {
        kind = 0;
        this.target = service;
        this.taskId = taskId;
        this.payload = notification;
        this.flags = flags;
    }

    /**
     * Height goes into taskId and width into flags, and run passes them back in that order.
     */
    public ForegroundRunnable(SessionCallback callback, int height, int width, Bundle extras) {
        kind = 1;
        this.target = callback;
        this.taskId = height;
        this.flags = width;
        this.payload = extras;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1 : {
                CustomTabsCallback callback = ((SessionCallback) this.target).callback;
                callback.onActivityResized(taskId, flags, (Bundle) this.payload);
                break;
            }
            default : {
                // Before Q (API 29), flags is dropped and the two-argument startForeground is
                // used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ((SystemForegroundService) this.target).startForeground(this.taskId, (Notification) this.payload, this.flags);
                } else {
                    ((SystemForegroundService) this.target).startForeground(this.taskId, (Notification) this.payload);
                }

            }
        }
    }
}
