/*
 * Thin wrappers over platform calls. They clear or set color fields on BitmapFactory.Options,
 * create or look up one notification channel by a fixed id, and register broadcast receivers.
 */
package app.util2;

import E1.E_2;

import L2.I_2;
import L2.Q_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class ReceiverCompat {
    /**
     * outColorSpace and outConfig are output fields that a decode writes; this helper and
     * clearOutConfig reset them to null.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    /**
     * Clears what setPreferredColorSpace set on the same Options object.
     */
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    /**
     * Creation and lookup share the id "offline_notification_channel", so getOfflineChannel finds
     * only a channel created with that id. The user-visible name is fixed as well.
     */
    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    /**
     * NotificationManager returns null when no channel with this id exists.
     */
    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    /**
     * The badge setting takes effect only if it is applied before the channel is created with
     * NotificationManager.
     */
    public static void hideChannelBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    /**
     * The register helpers pass Context.RECEIVER_NOT_EXPORTED, except registerReceiverWithFlags,
     * which takes the caller's flags.
     */
    public static void registerBroadcastReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * With RECEIVER_NOT_EXPORTED, the receiver gets only broadcasts sent by this app or by the
     * system, not by other apps.
     */
    public static void registerInternalReceiver(Context context, I_2 receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerQueuedReceiver(Context context, Q_2 receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The flags are passed on unchanged, so the caller alone decides whether the receiver is
     * exported.
     */
    public static void registerReceiverWithFlags(Context context, E_2 receiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(receiver, intentFilter, flags);
    }

    public static void registerSecureReceiver(Context context, I_2 receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
