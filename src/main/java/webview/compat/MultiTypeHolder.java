/*
 * Implements many unrelated callback, factory and listener interfaces over one delegate field.
 * Each method casts the delegate to the type it needs, so an instance is only usable through the
 * methods that match the delegate it was built with; other calls fail with ClassCastException. The
 * constructors set kind and the delegate: kind 1 builds an AdMobBundleHolder, 14 a list, 20 a
 * linked set, 26 a consent EnumMap, 15 a ViewModel provider and 10 a content-info builder, while
 * the two-argument constructor accepts any delegate. Outside the constructor, only
 * build(LoaderRegistry) and toString read kind.
 */
package webview.compat;

import layout.BottomSheetLayout;
import layout.InsetsAware;
import layout.LayoutParamsWithInsets;

import shared.OverlayHandler;
import shared.PeerFactory;

import client.AdMobBundleHolder;
import client.FlagRegistry;

import overlay.OverlayEventTask;

import loader.DataFetcher;
import loader.DataFetcherFactory;
import loader.LoaderRegistry;
import loader.ModelLoaderOwner;
import loader.ResourceLoader;
import loader.ResourceModelLoader;
import loader.ResourceOpener;

import signals.SignalGenerator;
import signals.WebViewSignalResult;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.zzapt;
import com.google.android.gms.internal.ads.zzapy;
import com.google.android.gms.internal.ads.zzbce;
import com.google.android.gms.internal.ads.zzbcn;
import com.google.android.gms.internal.ads.zzcaj;
import com.google.android.gms.internal.ads.zzcao;
import com.google.android.gms.internal.ads.zzdsr;
import com.google.android.gms.internal.ads.zzfvh;
import com.google.android.gms.internal.ads.zzfvi;
import com.google.android.gms.internal.ads.zzgee;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationView;

import routing.TrackedItem;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicInteger;

import widget.WidgetCallback;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import measurement.ConsentSource;
import measurement.ConsentState;
import measurement.ConsentStore;
import measurement.ConsentType;
import measurement.EventLogger;
import measurement.StatusListener;

import inject.Provider;
import content.ContentBuilder;
import content.ContentPayload;
import menu.MenuCallback;
import menu.MenuModel;
import control.Toggleable;
import control.Trigger;
import events.EventReceiver;
import platform.PlatformCompat;
import kotlin.jvm.internal.Intrinsics;
import reflect.ClassReference;
import reflect.Reflection;
import extras.EmptyExtras;
import viewmodel.ViewModelProviderImpl;
import telemetry.TelemetryClient;
import telemetry.TelemetryService;
import app.ads.DispatchTask;
import contentinfo.ContentInfoWrapper;
import app.ContextHolder;
import storage.EventStore;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;
import firebase.RetryableException;
import firebase.TransportCallback;
import logging.Logger;
import token.TokenRefresher;
import refresh.RefresherHolder;
import text.Texts;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import messaging.MessagePort;
import webview.WebMessageData;
import webview.WebMessageListener;
import analytics.AnalyticsConnector;
import analytics.AnalyticsConnectorImpl;
import json.JsonEncoderConfig;
import json.JsonObjectWriter;
import provider.LazyProvider;
import transport.Encoding;
import transport.Event;
import com.google.android.datatransport.Priority;
import transport.TransportFactory;
import session.SessionEvent;
import sessions.EventTransformer;
import runtime.TransportFactoryImpl;
import ads.AdsServices;
import logs.AdLog;
import tools.AppSettings;

/**
 * Multi-purpose delegate wrapper; {@link #kind} selects the role the delegate plays.
 */
public final class MultiTypeHolder implements WebMessageListenerBoundaryInterface, InsetsAware, Provider, zzfvi, zzapt, ModelLoaderOwner, ResourceOpener, DataFetcherFactory, ContentBuilder, zzgee, MenuCallback, com.google.android.gms.common.internal.e_2, OnCompleteListener, WidgetCallback, Trigger, com.google.android.gms.common.api.internal.RemoteCall, OnFailureListener, EventReceiver, StatusListener {
    /**
     * Fixed at construction; build(LoaderRegistry) uses it to pick a loader, and toString uses it
     * to decide whether to encode consent sources.
     */
    public final int kind;
    /**
     * Its runtime type depends on the constructor used, and every interface method casts it
     * without checking.
     */
    public Object delegate;

    public MultiTypeHolder(final int kind) {
        this.kind = kind;
        // Kinds not listed here leave the delegate null; for example, new MultiTypeHolder(7) has
        // no delegate until one is assigned.
        switch (this.kind) {
        case 1:
            // Kind 1 starts with one test device id registered, which putEmulatorLiveAds may later
            // remove.
            this.delegate = new AdMobBundleHolder();
            ((AdMobBundleHolder)this.delegate).testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            break;
        case 14:
            this.delegate = new ArrayList();
            break;
        case 20:
            this.delegate = new LinkedHashSet();
            break;
        case 26:
            this.delegate = new EnumMap<>(ConsentType.class);
            break;
        }
    }

    /**
     * Nothing checks that the delegate fits the kind, so callers must pair them correctly.
     */
    public MultiTypeHolder(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public MultiTypeHolder(final EnumMap<ConsentType, ConsentSource> map) {
        this.kind = 26;
        // Copies the entries into a fresh map, so later setSource calls never change the caller's
        // map.
        final EnumMap<ConsentType, ConsentSource> copy = new EnumMap<>(ConsentType.class);
        this.delegate = copy;
        copy.putAll(map);
    }

    public MultiTypeHolder(final ViewModelStore store, final ViewModelProvider.Factory factory) {
        this.kind = 15;
        // checkNotNullParameter throws on a null store; the factory is passed on without a check.
        Intrinsics.checkNotNullParameter(store, "store");
        // The default creation extras are always the empty singleton.
        final EmptyExtras extras = EmptyExtras.INSTANCE;
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
        this.delegate = new ViewModelProviderImpl(store, factory, extras);
    }

    public MultiTypeHolder(final ClipData clipData, final int n) {
        this.kind = 10;
        // Kind 10 wraps a content-info builder, which build, setExtras, setLinkUri and setFlags
        // all operate on.
        this.delegate = PlatformCompat.newContentInfoBuilder(clipData, n);
    }

    /**
     * Parse a string of flags into a new instance holding the consent sources.
     */
    public static MultiTypeHolder fromFlagString(final String flags) {
        // A null flags string throws NullPointerException at length().
        final EnumMap<ConsentType, ConsentSource> enumMap = new EnumMap<>(ConsentType.class);
        if (flags.length() <= ConsentType.values().length || flags.charAt(0) != '1') {
            // Anything shorter than the flag and one code per consent type, or not starting with
            // '1', yields an instance with an empty map rather than an error.
            return new MultiTypeHolder(26);
        }
        // Index 0 holds the '1' marker, so codes start at index 1 in ConsentType declaration
        // order. With three types, "1abc" assigns 'a', 'b' and 'c'; any characters past the last
        // type are ignored.
        int n = 1;
        for (final ConsentType consentType : ConsentType.values()) {
            final char code = flags.charAt(n);
            final ConsentSource[] sources = ConsentSource.values();
            ConsentSource match = null;
            // A linear search takes the first ConsentSource whose code equals the character.
            for (final ConsentSource source : sources) {
                if (source.code == code) {
                    match = source;
                    break;
                }
            }
            // An unrecognised code becomes UNSET rather than an error.
            if (match == null) {
                match = ConsentSource.UNSET;
            }
            enumMap.put(consentType, match);
            ++n;
        }
        // The EnumMap constructor copies this map once more into its own delegate.
        return new MultiTypeHolder(enumMap);
    }

    public boolean shouldLogMissingAppId() {
        final ConsentStore store = (ConsentStore)this.delegate;
        // A non-empty app id returns false without reading the state at all.
        if (TextUtils.isEmpty(store.appId)) {
            final ConsentState state = store.state;
            ConsentStore.checkInitialized(state);
            // True only when no app id is set and the debug level is loggable. checkInitialized
            // runs before the state is used.
            if (state.isLoggable(Log.DEBUG)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches open, which yields an AssetFileDescriptor, and close, which casts its data back to
     * one.
     */
    @Override
    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public void accept(final Object apiClient, final Object resultSource) {
        try {
            final com.google.android.gms.common.internal.BaseGmsClient client = (TelemetryClient)apiClient;
            final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)resultSource;
            final zaa service = (TelemetryService)client.getService();
            final Parcel parcel = service.zaa();
            zac.zac(parcel, (TelemetryData)this.delegate);
            // The task is completed only after zad returns; if zad throws, the task is left unset
            // and the throwable propagates.
            service.zad(1, parcel);
            taskCompletionSource.setResult(null);
        }
        catch (Throwable thrown) {
            // sneakyThrow always throws itself, so this throw statement exists only to satisfy the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the bundle in networkExtras under the AdMobAdapter class name. If the bundle sets
     * _emulatorLiveAds, it also removes the test id that the kind 1 constructor added.
     */
    public void putEmulatorLiveAds(final Bundle bundle) {
        final AdMobBundleHolder adMobBundleHolder = (AdMobBundleHolder)this.delegate;
        final Class<AdMobAdapter> clazz = AdMobAdapter.class;
        // getClass() throws NullPointerException when the delegate is null, before the bundle is
        // stored.
        adMobBundleHolder.getClass();
        adMobBundleHolder.networkExtras.putBundle(clazz.getName(), bundle);
        // clazz is always AdMobAdapter here, so the outcome depends only on the flag; a missing
        // key reads as false.
        if (clazz.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            adMobBundleHolder.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public void logEvent(String appId, final String eventName, final Bundle bundle) {
        final boolean empty = TextUtils.isEmpty(appId);
        final EventLogger eventLogger = (EventLogger)this.delegate;
        if (!empty) {
            eventLogger.zzl().post(new DispatchTask(this, appId, eventName, bundle));
        }
        else {
            final ConsentStore store = eventLogger.store;
            if (store != null) {
                final ConsentState state = store.state;
                ConsentStore.checkInitialized(state);
                state.warnings.log("AppId not known when logging event", eventName);
                return;
            }
        }
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new ContentInfoWrapper(((ContentInfo.Builder)this.delegate).build()));
    }

    @Override
    public void onTrigger() {
        ((Toggleable)this.delegate).setActive(true);
    }

    @Override
    public void setExtras(final Bundle bundle) {
        PlatformCompat.setExtras((ContentInfo.Builder)this.delegate, bundle);
    }

    /**
     * Locks this holder, so it only excludes other code that also locks this holder while touching
     * the kind 20 set.
     */
    public synchronized void remove(final TrackedItem item) {
        ((LinkedHashSet)this.delegate).remove(item);
    }

    @Override
    public boolean onItemSelected(final MenuModel menuModel, final MenuItem menuItem) {
        ((NavigationView)this.delegate).getClass();
        return false;
    }

    @Override
    public int getParentEnd() {
        return ((BottomSheetLayout)this.delegate).width - ((BottomSheetLayout)this.delegate).getEndPadding();
    }

    @Override
    public void setLinkUri(final Uri uri) {
        PlatformCompat.setLinkUri((ContentInfo.Builder)this.delegate, uri);
    }

    @Override
    public Object get() {
        final Context context = (Context)((ContextHolder)this.delegate).context;
        final int version = Integer.valueOf(EventStore.SCHEMA_VERSION);
        return new EventStore(context, "com.google.android.datatransport.events", version);
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[] { "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER" };
    }

    @Override
    public final Object open(final Resources resources, final int n, final Resources.Theme theme) {
        return resources.openRawResourceFd(n);
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher createFetcher(final Uri uri) {
        return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher((ContentResolver)this.delegate, uri);
    }

    @Override
    public int getChildStart(final View view) {
        return view.getLeft() - ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).leftMargin - ((LayoutParamsWithInsets)view.getLayoutParams()).insets.left;
    }

    @Override
    public void onMenuChanged(final MenuModel menuModel) {
    }

    @Override
    public void setFlags(final int n) {
        PlatformCompat.setFlags((ContentInfo.Builder)this.delegate, n);
    }

    @Override
    public ResourceLoader build(final LoaderRegistry loaderRegistry) {
        switch (this.kind) {
        default: {
            return new DataFetcher(this);
        }
        case 8:
            return new ResourceModelLoader((Resources)this.delegate, loaderRegistry.build(Uri.class, AssetFileDescriptor.class));
        case 7:
            return new ResourceModelLoader((Context)this.delegate, this);
        }
    }

    @Override
    public void onComplete(final Task task) {
        final Exception exception = task.getException();
        final CancellableContinuation cancellableTask = (CancellableContinuation)this.delegate;
        // The exception is checked first, so a task that has failed resumes with a failure even if
        // it also reports being cancelled.
        if (exception == null) {
            if (task.isCanceled()) {
                // A cancelled task without an exception cancels the continuation with no cause.
                cancellableTask.cancel(null);
            }
            else {
                cancellableTask.resumeWith(task.getResult());
            }
        }
        else {
            cancellableTask.resumeWith(ResultKt.createFailure(exception));
        }
    }

    @Override
    public void onFailure(final Exception ex) {
        if (ex instanceof RetryableException) {
            final Logger logger = TokenRefresher.LOGGER;
            logger.debug("Failure to refresh token; scheduling refresh after failure");
            final TokenRefresher refresher = (TokenRefresher)((RefresherHolder)this.delegate).refresher;
            // The delay is narrowed to int so it can be compared with the fixed steps.
            final int n = (int)refresher.delaySeconds;
            // Double the delay for the known steps, cap at 960 and restart at 30 otherwise.
            refresher.delaySeconds = n != 30 && n != 60 && n != 120 && n != 240 && n != 480 ? n != 960 ? 30L : 960L : 2L * refresher.delaySeconds;
            // For example, a delay of 120 becomes 240, so nextRefreshMillis is now plus 240000 ms
            // and the refresh task is posted with the same 240000 ms delay. A delay of 960 stays
            // 960, and an odd value such as 45 restarts at 30.
            final long currentTimeMillis = System.currentTimeMillis();
            refresher.nextRefreshMillis = refresher.delaySeconds * 1000L + currentTimeMillis;
            logger.debug(Texts.concat("Scheduling refresh for ", refresher.nextRefreshMillis));
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L);
        }
    }

    @Override
    public void onPostMessage(final WebView webView, final InvocationHandler invocationHandler, final Uri uri, final boolean b, final InvocationHandler invocationHandler2) {
        final WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface)BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, invocationHandler);
        final InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        final MessagePort[] array = new MessagePort[ports.length];
        for (int i = 0; i < ports.length; ++i) {
            final InvocationHandler invocationHandler3 = ports[i];
            final MessagePort port = new MessagePort(11, false);
            port.boundary = (WebMessagePortBoundaryInterface)BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, invocationHandler3);
            array[i] = port;
        }
        WebMessageData message;
        // When payload messages are supported, the typed payload is read; otherwise the message
        // falls back to the data string from getData.
        if (FeatureRegistry.messagePayload.isFeatureSupported()) {
            final WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface)BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            final int type = payload.getType();
            // Type 0 is a string and type 1 an array buffer. Any other type leaves message null,
            // so the listener is never called and the ports built above are discarded.
            if (type != 0) {
                if (type != 1) {
                    message = null;
                }
                else {
                    message = new WebMessageData(payload.getAsArrayBuffer());
                }
            }
            else {
                message = new WebMessageData(payload.getAsString());
            }
        }
        else {
            message = new WebMessageData(webMessageBoundaryInterface.getData());
        }
        if (message != null) {
            final IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface)BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // The peer is obtained through getOrCreatePeer with a PeerFactory over the same
            // boundary object.
            final androidx.webkit.JavaScriptReplyProxy peer = (androidx.webkit.JavaScriptReplyProxy)replyProxy.getOrCreatePeer(new PeerFactory(replyProxy, 4));
            ((WebMessageListener)this.delegate).onPostMessage(webView, message, uri, b, peer);
        }
    }

    @Override
    public void logAppExceptionEvent(final Bundle bundle) {
        ((AnalyticsConnectorImpl)(AnalyticsConnector)this.delegate).logEvent("clx", "_ae", bundle);
    }

    public String serializeToString(final Object value) {
        // Builds a new JsonObjectWriter for each call, using the encoders and the null-value
        // setting from the delegate config.
        final StringWriter out = new StringWriter();
        try {
            final JsonObjectWriter encoder = new JsonObjectWriter(out, ((JsonEncoderConfig)this.delegate).objectEncoders, ((JsonEncoderConfig)this.delegate).valueEncoders, ((JsonEncoderConfig)this.delegate).fallbackEncoder, ((JsonEncoderConfig)this.delegate).ignoreNullValues);
            encoder.add(value);
            // finish runs before flush so the writer's final output reaches the StringWriter.
            encoder.finish();
            encoder.writer.flush();
            return out.toString();
        }
        catch (IOException ex) {
            // On IOException it returns whatever was written so far, which may be partial JSON.
            return out.toString();
        }
    }

    @Override
    public View getChildAt(final int n) {
        return ((BottomSheetLayout)this.delegate).getChildAt(n);
    }

    @Override
    public void close(final Object data) throws IOException {
        ((AssetFileDescriptor)data).close();
    }

    @Override
    public int getParentStart() {
        return ((BottomSheetLayout)this.delegate).getStartPadding();
    }

    @Override
    public String toString() {
        if (this.kind != 26) {
            return super.toString();
        }
        final StringBuilder sb = new StringBuilder("1");
        for (final ConsentType type : ConsentType.values()) {
            final ConsentSource source = ((EnumMap<ConsentType, ConsentSource>)this.delegate).get(type);
            char code;
            if (source != null) {
                code = source.code;
            }
            else {
                code = ConsentSource.UNSET.code;
            }
            sb.append(code);
        }
        return sb.toString();
    }

    public ViewModel getViewModel(final Class clazz) {
        // Builds the default key from a Kotlin-style qualified name. Primitive arrays use the
        // mapped component name plus "Array", other arrays use "kotlin.Array", and other classes
        // use their mapped name or else their canonical name.
        final ClassReference reference = Reflection.kotlinClass(clazz);
        final Class jClass = reference.jClass;
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        final boolean anonymousClass = jClass.isAnonymousClass();
        String name = null;
        if (!anonymousClass && !jClass.isLocalClass()) {
            final boolean array = jClass.isArray();
            final HashMap classNames = ClassReference.classNames;
            if (array) {
                final Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    final String primitiveName = (String)classNames.get(componentType.getName());
                    if (primitiveName != null) {
                        name = primitiveName.concat("Array");
                    }
                }
                if (name == null) {
                    name = "kotlin.Array";
                }
            }
            else {
                name = (String)classNames.get(jClass.getName());
                if (name == null) {
                    name = jClass.getCanonicalName();
                }
            }
        }
        // The name stays null for local and anonymous classes, and for any class whose canonical
        // name is null.
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The same class always yields the same key, so repeated calls ask the provider for the
        // same stored ViewModel.
        final String defaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name);
        return ((ViewModelProviderImpl)this.delegate).getViewModel(reference, defaultKey);
    }

    @Override
    public int getChildEnd(final View view) {
        return view.getRight() + ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).rightMargin + ((LayoutParamsWithInsets)view.getLayoutParams()).insets.right;
    }

    @Override
    public void zza(final zzapy zzapy) {
        ((zzcao)this.delegate).zzd(zzapy);
    }

    @Override
    public void zza(final zzfvh event) {
        final OverlayHandler handler = (OverlayHandler)this.delegate;
        handler.getClass();
        if (!TextUtils.isEmpty(event.zzb())) {
            final zzbce zzlf = zzbcn.zzlf;
            if (!(Boolean)FlagRegistry.instance.flags.zza(zzlf)) {
                handler.sessionId = event.zzb();
            }
        }
        switch (event.zza()) {
        case 8152: {
            final HashMap map = new HashMap<>();
            zzcaj.zze.execute(new OverlayEventTask(handler, "onLMDOverlayOpened", map, 0));
            break;
        }
        case 8153: {
            final HashMap map = new HashMap<>();
            zzcaj.zze.execute(new OverlayEventTask(handler, "onLMDOverlayClicked", map, 0));
            break;
        }
        case 8155: {
            final HashMap map = new HashMap<>();
            zzcaj.zze.execute(new OverlayEventTask(handler, "onLMDOverlayClose", map, 0));
            break;
        }
        // This code clears the session id and callback and marks the handler inactive, without
        // dispatching anything.
        case 8157:
            handler.sessionId = null;
            handler.callback = null;
            handler.active = false;
            break;
        case 8160:
        case 8161:
        case 8162: {
            final HashMap map = new HashMap<>();
            // All three failure codes share one callback and differ only in the "error" value,
            // which carries the numeric code.
            map.put("error", String.valueOf(event.zza()));
            zzcaj.zze.execute(new OverlayEventTask(handler, "onLMDOverlayFailedToOpen", map, 0));
            break;
        }
        default:
            break;
        }
    }

    @Override
    public void zza(final Throwable t) {
        AdsServices.instance.errorReporter.zzw(t, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        final Pair[] array = new Pair[6];
        final SignalGenerator generator = (SignalGenerator)this.delegate;
        final zzdsr w = generator.reporter;
        array[0] = new Pair<>("sgf_reason", t.getMessage());
        array[1] = new Pair<>("se", "query_g");
        array[2] = new Pair<>("ad_format", "BANNER");
        array[3] = new Pair<>("rtype", Integer.toString(6));
        array[4] = new Pair<>("scar", "true");
        final AtomicInteger retries;
        array[5] = new Pair<>("sgi_rn", Integer.toString((retries = generator.retryCount).get()));
        AppSettings.report(w, "sgf", array);
        AdLog.trace();
        final zzbce zzjn = zzbcn.zzjn;
        final FlagRegistry registry = FlagRegistry.instance;
        if ((Boolean)registry.flags.zza(zzjn) && !generator.initialized.get()) {
            final int andIncrement = retries.getAndIncrement();
            final zzbce zzjo = zzbcn.zzjo;
            if (andIncrement < ((Integer)registry.flags.zza(zzjo)).intValue()) {
                generator.retryInitialization();
            }
        }
    }

    @Override
    public void zzb(final Object value) {
        final WebViewSignalResult result = (WebViewSignalResult)value;
        AdLog.debug("Initialized webview successfully for SDKCore.");
        final zzbce zzjn = zzbcn.zzjn;
        if ((Boolean)FlagRegistry.instance.flags.zza(zzjn)) {
            final Pair[] array = new Pair[5];
            final SignalGenerator generator = (SignalGenerator)this.delegate;
            final zzdsr w = generator.reporter;
            array[0] = new Pair<>("se", "query_g");
            array[1] = new Pair<>("ad_format", "BANNER");
            array[2] = new Pair<>("rtype", Integer.toString(6));
            array[3] = new Pair<>("scar", "true");
            array[4] = new Pair<>("sgi_rn", Integer.toString(generator.retryCount.get()));
            AppSettings.report(w, "sgs", array);
            generator.initialized.set(true);
        }
    }

    public void logSessionEvent(final SessionEvent event) {
        // Resolves the transport factory lazily on each call and encodes the event as JSON. It
        // schedules the event at default priority with a TransportCallback.
        final TransportFactory factory = (TransportFactory)((LazyProvider)this.delegate).get();
        final Encoding encoding = new Encoding("json");
        final EventTransformer transformer = new EventTransformer(this, 15);
        ((TransportFactoryImpl)factory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new Event(event, Priority.DEFAULT, null), new TransportCallback(9));
    }

    public void setSourceForLevel(final ConsentType consentType, final int n) {
        // Maps a level to a source: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST and 30
        // gives INITIALIZATION. Any other value, such as 10, gives UNSET.
        final ConsentSource consent;
        switch (n) {
        default: {
            consent = ConsentSource.UNSET;
            break;
        }
        case -30: {
            consent = ConsentSource.TCF;
            break;
        }
        case 0:
        case -20: {
            consent = ConsentSource.API;
            break;
        }
        case -10: {
            consent = ConsentSource.MANIFEST;
            break;
        }
        case 30: {
            consent = ConsentSource.INITIALIZATION;
            break;
        }
        }
        this.setSource(consentType, consent);
    }

    public void setSource(final ConsentType consentType, final ConsentSource source) {
        ((EnumMap<ConsentType, ConsentSource>)this.delegate).put(consentType, source);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the original throwable, including a checked one,
        // is thrown unchanged.
        throw (T) thrown;
    }
}
