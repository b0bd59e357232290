/*
 * Puts thirteen numbered jobs and a default job behind one Runnable. run() switches on type and
 * casts the four Object fields to the arguments that job expects, so each constructor's type and
 * slot order must match the case that reads them. Cases 0, 1, 3 and 4 start ad loads, 2 passes two
 * queues to a SignalCollector, 5 stores WorkManager progress, 6 closes a cascading menu and
 * performs a submenu item, and 7 saves a possibly watermarked image to the gallery. Cases 8 to 12
 * and the default hand measurement work to a MeasurementServiceClient. Case 8 builds a type-12
 * DispatchTask and runs it through client.execute, so those two form a pair. A wrong cast fails
 * only when run() reaches it, not at construction.
 */
package app.ads;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import com.ai.dalleai.AppController;
import com.ai.dalleai.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.SignalCollector;
import com.google.android.gms.internal.ads.zzban;
import com.google.android.gms.internal.ads.zzbml;
import com.google.android.gms.internal.ads.zzbuj;
import com.google.android.gms.internal.ads.zzbxl;
import com.google.android.gms.internal.ads.zzbxw;
import com.google.android.gms.internal.ads.zzdsh;
import com.google.android.gms.internal.measurement.zzdi;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.ConditionalPropertiesTask;
import com.google.android.gms.measurement.internal.EventFactory;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.MeasurementSdk;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.MeasurementServiceClient;
import com.google.android.gms.measurement.internal.MeasurementUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import measurement.EventLogger;
import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import outlined.OutlinedCalls;
import tools.AppSettings;
import webview.compat.MultiTypeHolder;
import work.WorkProgressUpdater;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 12 have their own case, and every other value,
     * including the 13 set by the MultiTypeHolder constructor, runs the default event-logging
     * branch.
     */
    public final int type;
    /**
     * The four slots hold different things for each case. In case 7, for example, first is the
     * Activity, second the file name, third the Drawable and fourth the ContentResolver.
     */
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Type 13 goes to the default branch, which builds an event from eventName and params and
     * passes appId as the second argument of the holder delegate's logEvent.
     */
    public DispatchTask(MultiTypeHolder holder, String appId, String eventName, Bundle params) {
        this.type = 13;
        this.first = eventName;
        this.second = appId;
        this.third = params;
        this.fourth = holder;
    }

    // The type selects the task; the four fields hold its arguments.
    @Override
    public final void run() {
        // Only case 12 writes this. It stays null when the service is missing or the remote call
        // fails, and returnByteArray then receives that null.
        byte[] bundled = null;
        switch (this.type) {
            case 0:
                // Same load as AppOpenLoadTask.run(), except that the flags argument is fixed at 3
                // instead of being read from a field.
                Context context = (Context) this.first;
                String adUnitId = (String) this.second;
                AdRequest request = (AdRequest) this.third;
                BaseAdTask appOpenCallback = (BaseAdTask) this.fourth;
                try {
                    new zzban(context, adUnitId, request.requestData, 3, appOpenCallback).zza();
                    return;
                } catch (IllegalStateException e) {
                    zzbuj.zza(context).zzh(e, "AppOpenAd.load");
                    return;
                }
            case 1:
                // Interstitial load: unlike case 0, the context and ad unit id go to the zzbml
                // constructor, while the request data and callback go to zza().
                Context interstitialContext = (Context) this.first;
                String interstitialAdUnitId = (String) this.second;
                AdRequest interstitialRequest = (AdRequest) this.third;
                InterstitialAdLoadCallback interstitialCallback = (InterstitialAdLoadCallback) this.fourth;
                try {
                    new zzbml(interstitialContext, interstitialAdUnitId).zza(interstitialRequest.requestData, interstitialCallback);
                    return;
                } catch (IllegalStateException e) {
                    zzbuj.zza(interstitialContext).zzh(e, "InterstitialAd.load");
                    return;
                }
            case 2:
                // third and fourth must both be ArrayDeque instances, or the casts below throw
                // before either collect call runs.
                SignalCollector collector = (SignalCollector) this.first;
                zzdsh info = (zzdsh) this.second;
                // Both queues go to the same collector call, first tagged "to", then "of".
                collector.collect(info, (ArrayDeque) this.third, "to");
                collector.collect(info, (ArrayDeque) this.fourth, "of");
                return;
            case 3:
                // Rewarded load through zzbxl, shaped like case 1, except that the entry call here
                // is zzb().
                Context rewardedContext = (Context) this.first;
                String rewardedAdUnitId = (String) this.second;
                AdRequest rewardedRequest = (AdRequest) this.third;
                RewardedAdLoadCallback rewardedCallback = (RewardedAdLoadCallback) this.fourth;
                try {
                    new zzbxl(rewardedContext, rewardedAdUnitId).zzb(rewardedRequest.requestData, rewardedCallback);
                    return;
                } catch (IllegalStateException e) {
                    zzbuj.zza(rewardedContext).zzh(e, "RewardedAd.load");
                    return;
                }
            case 4:
                // Rewarded interstitial load through zzbxw, with the same constructor-then-zza()
                // shape as case 1.
                Context rewardedInterstitialContext = (Context) this.first;
                String rewardedInterstitialAdUnitId = (String) this.second;
                AdRequest rewardedInterstitialRequest = (AdRequest) this.third;
                RewardedInterstitialAdLoadCallback rewardedInterstitialCallback = (RewardedInterstitialAdLoadCallback) this.fourth;
                try {
                    new zzbxw(rewardedInterstitialContext, rewardedInterstitialAdUnitId).zza(rewardedInterstitialRequest.requestData, rewardedInterstitialCallback);
                    return;
                } catch (IllegalStateException e) {
                    zzbuj.zza(rewardedInterstitialContext).zzh(e, "RewardedInterstitialAd.load");
                    return;
                }
            case 5:
                // The UUID becomes the WorkSpec id string and data is the progress payload. The
                // future is completed with null on success, or with the thrown error on failure.
                UUID id = (UUID) this.first;
                Data data = (Data) this.second;
                SettableFuture future = (SettableFuture) this.third;
                String workSpecId = id.toString();
                Logger logger = Logger.get();
                logger.debug("WorkProgressUpdater", "Updating progress for " + workSpecId + " (" + data + ")");
                WorkProgressUpdater progressUpdater = (WorkProgressUpdater) this.fourth;
                // beginTransaction() here pairs with endTransaction() in the finally below.
                WorkDatabase workDatabase = progressUpdater.mWorkDatabase;
                workDatabase.beginTransaction();
                try {
                    WorkSpec spec = workDatabase.workSpecDao().getWorkSpec(workSpecId);
                    // A missing spec throws into the catch below. The future then fails with this
                    // message, and the outer transaction ends without setTransactionSuccessful, so
                    // its work is rolled back.
                    if (spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only when the spec's state is RUNNING. Otherwise only a log
                    // call runs, and the future still completes.
                    if (spec.state == WorkInfo.State.RUNNING) {
                        WorkProgress progress = new WorkProgress(workSpecId, data);
                        WorkProgressDao progressDao = workDatabase.workProgressDao();
                        // Room's guard against running inside a suspending transaction. If it
                        // throws, the catch below fails the future and nothing is inserted.
                        workDatabase.assertNotSuspendingTransaction();
                        workDatabase.beginTransaction();
                        // Inner transaction on the progress DAO's database. endTransaction() in the finally
                        // ends it even when the insert throws.
                        try {
                            progressDao.insert(progress);
                            workDatabase.setTransactionSuccessful();
                        } finally {
                            workDatabase.endTransaction();
                        }
                    } else {
                        Logger.get().warning("WorkProgressUpdater", "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    // future.set(null) runs before setTransactionSuccessful and endTransaction, so
                    // completion is signalled before the outer transaction commits.
                    future.set(null);
                    workDatabase.setTransactionSuccessful();
                    return;
                } catch (Throwable th) {
                    // Catching Throwable covers both the missing spec and any DAO failure. The
                    // error is logged and handed to the future instead of leaving run().
                    Logger.get().error("WorkProgressUpdater", "Error updating Worker progress", th);
                    future.setException(th);
                    return;
                } finally {
                    workDatabase.endTransaction();
                }
            case 6:
                // When first is null, the close step is skipped and only the submenu check below
                // runs.
                CascadingMenuInfo menuInfo = (CascadingMenuInfo) this.first;
                // mShouldCloseImmediately is true only while close(false) runs, then set back to false.
                if (menuInfo != null) {
                    z1.c_2 popupHolder = (z1.c_2) this.fourth;
                    ((CascadingMenuPopup) popupHolder.b).mShouldCloseImmediately = true;
                    menuInfo.menu.close(false);
                    ((CascadingMenuPopup) popupHolder.b).mShouldCloseImmediately = false;
                }
                MenuItemImpl menuItem = (MenuItemImpl) this.second;
                // Only an enabled item that has a submenu is performed, with 4 passed through as
                // the flags argument. Any other item leaves the menu untouched.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuBuilder) this.third).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            case 7:
                Activity activity = (Activity) this.first;
                Bitmap watermark = BitmapFactory.decodeResource(activity.getResources(), R.drawable.dalle_watermark);
                // The watermark is drawn only when AppController.subscriptionHelper.isSubscribed() is false.
                boolean addWatermark = !AppController.subscriptionHelper.isSubscribed();
                Drawable drawable = (Drawable) this.third;
                Bitmap image;
                if (addWatermark) {
                    // Draw the scaled watermark into the bottom-right corner of a copy.
                    Bitmap picture = AppSettings.drawableToBitmap(drawable);
                    // The stamp is scaled to 100 by 25 dp in pixels, for example 200 by 50 at
                    // density 2.0. Both sides are fixed, so the watermark resource's own aspect
                    // ratio is not kept.
                    Bitmap stamp = Bitmap.createScaledBitmap(watermark, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0f, activity.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, activity.getResources().getDisplayMetrics()), false);
                    // The copy takes the picture's size and config. A picture narrower than the
                    // stamp places it at a negative x, for example 150 - 200 = -50, so only part
                    // of the stamp shows.
                    image = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), picture.getConfig());
                    Canvas canvas = new Canvas(image);
                    canvas.drawBitmap(picture, 0.0f, 0.0f, null);
                    canvas.drawBitmap(stamp, picture.getWidth() - stamp.getWidth(), picture.getHeight() - stamp.getHeight(), null);
                } else {
                    image = AppSettings.drawableToBitmap(drawable);
                }
                String fileName = (String) this.second;
                // From Android 10 on, the image is inserted through MediaStore with a relative
                // path under DCIM. Older versions write a File into the public DCIM folder and
                // then broadcast a media-scan request for it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues contentValues = new ContentValues();
                    // These keys are MediaStore column names, and the .png suffix matches the PNG
                    // format used by compress() below.
                    contentValues.put("_display_name", fileName + ".png");
                    contentValues.put("mime_type", "image/png");
                    contentValues.put("relative_path", Environment.DIRECTORY_DCIM + "/Dalle");
                    // A null Uri means no row was created, so only the error toast is shown and
                    // nothing is written.
                    Uri imageUri = ((ContentResolver) this.fourth).insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (imageUri != null) {
                        try {
                            OutputStream outputStream = ((ContentResolver) this.fourth).openOutputStream(imageUri);
                            try {
                                // The quality value 100 has no effect on PNG output, because PNG
                                // is lossless.
                                image.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                Toast.makeText(activity, activity.getString(R.string.image_downloaded), Toast.LENGTH_SHORT).show();
                                if (outputStream != null) {
                                    outputStream.close();
                                }
                            } catch (Throwable writeError) {
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (Throwable closeError) {
                                        writeError.addSuppressed(closeError);
                                    }
                                }
                                throw writeError;
                            }
                        } catch (Exception e) {
                            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    File dcimDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    File directory = new File(dcimDirectory, "Dalle");
                    // A mkdirs() failure ends the task before the event log at the end, so no
                    // download event is recorded in that case.
                    if (!directory.exists() && !directory.mkdirs()) {
                        Toast.makeText(activity, activity.getString(R.string.unable_to_create_directory), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    File imageFile = new File(directory, OutlinedCalls.concat(fileName, ".png"));
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                        try {
                            image.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            Toast.makeText(activity, activity.getString(R.string.image_downloaded), Toast.LENGTH_SHORT).show();
                            fileOutputStream.close();
                        } catch (Throwable writeError) {
                            try {
                                fileOutputStream.close();
                            } catch (Throwable closeError) {
                                writeError.addSuppressed(closeError);
                            }
                            throw writeError;
                        }
                    } catch (Exception e) {
                        Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                    // The scan broadcast is sent whether or not the write succeeded.
                    activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(imageFile)));
                }
                // This runs after every save attempt, including failed writes; only the early
                // return for an uncreatable folder skips it.
                AppSettings.logEvent(activity, "CU_EXTRA_ImageDownload");
                return;
            case 8:
                // The client comes from the service's store. checkOnWorkerThread and
                // checkInitialized run before any work, so this task must be running on that
                // client's worker thread.
                MeasurementServiceClient client = ((AppMeasurementDynamiteService) this.fourth).store.serviceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                MeasurementUtils utils = client.utils();
                // Any result but SUCCESS means no bundling, and the receiver gets an empty array at
                // once.
                if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(utils.store.context, 12451000) != ConnectionResult.SUCCESS) {
                    client.zzj().warning.log("Not bundling data. Service unavailable or out of date");
                    client.utils().returnByteArray((zzdi) this.first, new byte[0]);
                    return;
                } else {
                    // The six-argument constructor fills fourth first: client becomes fourth,
                    // event first, app id second and receiver third, which is how case 12 reads
                    // them.
                    client.execute(new DispatchTask(client, (EventParcel) this.third, (String) this.second, (zzdi) this.first, 12, false));
                    return;
                }
            case 9:
                MeasurementServiceClient propertiesClient = ((AppMeasurementDynamiteService) this.fourth).store.serviceClient();
                propertiesClient.checkOnWorkerThread();
                propertiesClient.checkInitialized();
                // ConditionalPropertiesTask variant 1 takes the two strings, fresh app metadata
                // and the zzdi receiver. Case 10 uses variant 2, which takes an AtomicReference
                // instead of a receiver, in a different argument order.
                propertiesClient.execute(new ConditionalPropertiesTask(propertiesClient, (String) this.second, (String) this.third, propertiesClient.appMetadata(false), (zzdi) this.first, 1));
                return;
            case 10:
                MeasurementServiceClient sdkClient = ((MeasurementSdk) this.fourth).store.serviceClient();
                sdkClient.checkOnWorkerThread();
                sdkClient.checkInitialized();
                sdkClient.execute(new ConditionalPropertiesTask(sdkClient, (AtomicReference) this.first, (String) this.second, (String) this.third, sdkClient.appMetadata(false), 2));
                return;
            case 11:
                // Locks the AtomicReference held in first, the same object notify() is called on,
                // so a thread waiting on that object wakes when this block finishes.
                synchronized (this.first) {
                    try {
                        MeasurementService remote = ((MeasurementServiceClient) this.fourth).service;
                        // When the client is not connected, the reference keeps its previous value
                        // and only an error is logged, but the waiting thread is still notified.
                        if (remote == null) {
                            ((MeasurementServiceClient) this.fourth).zzj().error.log("Failed to get trigger URIs; not connected to service");
                        } else {
                            ((AtomicReference) this.first).set(remote.getTriggerUris((Bundle) this.third, (AppMetadata) this.second));
                            ((MeasurementServiceClient) this.fourth).markServiceUsed();
                        }
                    } catch (RemoteException e) {
                        ((MeasurementServiceClient) this.fourth).zzj().error.log("Failed to get trigger URIs; remote exception", e);
                    } finally {
                        // notify() sits in finally so the waiter wakes even after a
                        // RemoteException or when the service is absent. It must stay inside the
                        // synchronized block, or Java throws IllegalMonitorStateException.
                        this.first.notify();
                    }
                }
                return;
            case 12:
                zzdi receiver = (zzdi) this.third;
                MeasurementServiceClient bundlingClient = (MeasurementServiceClient) this.fourth;
                // The outer catch makes sure the receiver still gets returnByteArray when an
                // unchecked exception escapes, and then rethrows it. A RemoteException alone is
                // logged and swallowed.
                try {
                    try {
                        MeasurementService bundlingRemote = bundlingClient.service;
                        if (bundlingRemote == null) {
                            bundlingClient.zzj().error.log("Discarding data. Failed to send event to service to bundle");
                        } else {
                            bundled = bundlingRemote.bundleEvent((EventParcel) this.first, (String) this.second);
                            bundlingClient.markServiceUsed();
                        }
                    } catch (RemoteException e) {
                        bundlingClient.zzj().error.log("Failed to send event to the service to bundle", e);
                    }
                } catch (Throwable t) {
                    bundlingClient.utils().returnByteArray(receiver, bundled);
                    throw t;
                }
                // On the normal path, the receiver gets the bundled bytes, or null when the
                // service was missing or the call failed.
                bundlingClient.utils().returnByteArray(receiver, bundled);
                return;
            default:
                // Type 13 tasks from the first constructor end up here: first is the event name,
                // third the params Bundle, second the string passed on to logEvent, and fourth the
                // holder.
                MultiTypeHolder holder = (MultiTypeHolder) this.fourth;
                EventFactory factory = ((EventLogger) holder.delegate).eventFactory();
                // The clock from zzb() is cast to DefaultClock and getClass() is called on it,
                // which throws if it is null or of another type. The timestamp itself comes from
                // System.currentTimeMillis().
                EventLogger eventLogger = (EventLogger) holder.delegate;
                ((DefaultClock) eventLogger.zzb()).getClass();
                // The event is built with origin "auto" and the current time, then handed to logEvent
                // together with second.
                EventParcel event = factory.createEvent((String) this.first, (Bundle) this.third, "auto", System.currentTimeMillis(), false);
                // checkNotNull throws if createEvent returned null, so logEvent never receives a
                // null event.
                Preconditions.checkNotNull(event);
                eventLogger.logEvent(event, (String) this.second);
                return;
        }
    }

    /**
     * Type 7 saves the drawable as fileName plus ".png". The resolver is used only on the Android
     * 10 and later path.
     */
    public DispatchTask(Activity activity, ContentResolver contentResolver, Drawable drawable, String fileName) {
        this.type = 7;
        this.first = activity;
        this.third = drawable;
        this.second = fileName;
        this.fourth = contentResolver;
    }

    /**
     * Type 8 forwards the event and app id to a type-12 task only when the Play services
     * availability check returns SUCCESS.
     */
    public DispatchTask(AppMeasurementDynamiteService service, zzdi receiver, EventParcel event, String appId) {
        this.type = 8;
        this.first = receiver;
        this.third = event;
        this.second = appId;
        this.fourth = service;
    }

    /**
     * General form: the arguments fill first to fourth in order, so the caller must pick type and
     * slot contents to match a case in run().
     */
    public DispatchTask(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Unlike the five-argument form, the first argument fills fourth and the rest shift into
     * first..third; the flag only tells the two forms apart.
     */
    public DispatchTask(Object fourth, Object first, Object second, Object third, int type, boolean unused) {
        this.type = type;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
