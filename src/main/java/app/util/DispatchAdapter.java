/*
 * Implements many unrelated callback and factory interfaces in one class, choosing behavior from
 * the final `kind` int, from the runtime type of `target`, or both. Most methods cast `target` to
 * the one type they need, so an adapter fits only the calls that match how it was built; a
 * mismatch throws ClassCastException. The roles include routing activity results to a billing
 * proxy or to fragments, saving prompts to SQLite and opening screens, handling menu and panel
 * events, building image loaders and reading bytes from a stream, starting list-item animations,
 * calling a no-argument constructor, and chaining a task continuation.
 */
package app.util;

import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import menu.ActionMenuView;
import toolbar.Toolbar;
import recycler.RecyclerView;

import app.ui.GeneratorFragment;

import callbacks.MainHandlerCallback;

import com.ai.dalleai.Activity.GeneratedImageActivity;
import com.ai.dalleai.Activity.PrimeActivity;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.gson.internal.ObjectConstructor;

import measurement.ConsentState;
import measurement.ConsentStore;

import delegate.ActivityDelegate;
import delegate.PanelState;
import delegate.ToolbarBar;

import fragment.FragmentManager;
import fragment.LaunchedFragmentInfo;

import dialog.DialogCallbacks;
import dialog.DismissListener;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.HashSet;

import listeners.ToolbarItemHandler;

import loader.ResourceModelLoader;
import loader.DataFetcherFactory;
import loader.LoaderRegistry;
import loader.ModelLoaderOwner;
import loader.ResourceLoader;
import loader.UriFetcherFactory;

import menu.MenuCallback;
import menu.MenuImpl;
import menu.PresenterCallback;

import androidx.core.os.HandlerCompat;

import popup.PopupHandle;

import provider.ValueSource;

import records.DataRecord;
import records.Slot;

import recycler.Coordinator;
import recycler.ItemAnimations;
import recycler.ItemHolder;
import recycler.ItemPosition;

import result.ResultCallback;
import result.ResultData;

import screen.ScreenActions;

import tools.AppSettings;

import stream.ByteReader;
import stream.EndOfStreamException;

import text.TextViewHelper;

import toolbar.ToolbarCallbacks;

import v4.SoftFailureException;

import widget.ItemClickListener;
import widget.RecordParts;
import widget.ToolbarItemListener;

public class DispatchAdapter implements ResultCallback, ScreenActions, ModelLoaderOwner, UriFetcherFactory, DataFetcherFactory, ByteReader, ObjectConstructor, PresenterCallback, DialogCallbacks, MenuCallback, Continuation {
    public static volatile DispatchAdapter instance;
    public static DispatchAdapter cached;
    /**
     * Picks the branch in onResultReceived and createLoader: 3 and 6 select the billing and
     * resource-loader paths, and every other value takes the default. The int constructor also
     * uses it to pick what to create as target.
     */
    public final int kind;
    /**
     * Final, so one adapter keeps a single role for its whole life.
     */
    public final Object target;

    /**
     * Wraps the view in a TextViewHelper and fixes kind at 17.
     */
    public DispatchAdapter(TextView textView) {
        this.kind = 17;
        this.target = new TextViewHelper(textView);
    }

    /**
     * Creates its own target from kind: 5 gives an empty ArrayDeque, 11 a main-looper Handler, 13
     * a plain Object, and any other value an empty HashSet.
     */
    public DispatchAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.target = new ArrayDeque();
                return;
            case 11:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(mainLooper);
                } else {
                    // Before API 28 the asynchronous Handler constructor is only reachable via reflection.
                    try {
                        handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If reflection cannot reach the constructor, falls back to an ordinary
                        // synchronous handler on the main looper.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // A failure thrown inside the constructor is rethrown unwrapped when it is
                        // a RuntimeException or Error, and wrapped in a RuntimeException
                        // otherwise.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                return;
            case 13:
                this.target = new Object();
                // Builds a main-looper Handler whose MainHandlerCallback is bound to this adapter
                // with mode 1; the handler is not stored in a field.
                new Handler(Looper.getMainLooper(), new MainHandlerCallback(this, 1));
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Wraps an existing target as is; nothing checks that kind and the target's type suit the
     * methods that will be called.
     */
    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResultReceived(Object result) {
        switch (this.kind) {
            case 3:
                ResultData billingResult = (ResultData) result;
                ProxyBillingActivityV2 proxyBillingActivity = (ProxyBillingActivityV2) this.target;
                // getClass() only forces an early NullPointerException when target is null.
                proxyBillingActivity.getClass();
                Intent intent = billingResult.data;
                // The response code read from the returned intent goes to the proxy's receiver
                // along with the intent's extras, or null extras when there is no intent.
                int responseCode = zzb.zze(intent, "ProxyBillingActivityV2").a;
                ResultReceiver resultReceiver = proxyBillingActivity.c;
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                int resultCode = billingResult.resultCode;
                // Logged when the activity result code is not -1 or the billing response is not 0;
                // the activity finishes in either case.
                if (resultCode != -1 || responseCode != 0) {
                    zzb.zzk("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
                }
                proxyBillingActivity.finish();
                return;
            default:
                ResultData activityResult = (ResultData) result;
                FragmentManager fragmentManager = (FragmentManager) this.target;
                // Results are paired with launches in FIFO order: the oldest launch record is
                // removed, and the fragment found by its who key gets the request code it started
                // with. If no record is queued or that fragment is no longer found, the result is
                // dropped.
                LaunchedFragmentInfo pendingRequest = fragmentManager.mLaunchedFragments.pollFirst();
                if (pendingRequest != null) {
                    String who = pendingRequest.mWho;
                    androidx.fragment.app.Fragment fragment = fragmentManager.mFragmentStore.findFragmentByWho(who);
                    if (fragment != null) {
                        fragment.onActivityResult(pendingRequest.mRequestCode, activityResult.resultCode, activityResult.data);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onPremiumRequested() {
        androidx.fragment.app.Fragment fragment = (GeneratorFragment) this.target;
        Context context = fragment.requireContext();
        // Opens the premium screen with canOpenMainOnClose set to false.
        fragment.startActivity(new Intent(context, PrimeActivity.class).putExtra("canOpenMainOnClose", false));
    }

    @Override
    public void onGenerateRequested() {
        GeneratorFragment fragment = (GeneratorFragment) this.target;
        String prompt = fragment.binding.promptInput.getText().toString();
        // The prompt goes into the static AppSettings.prompt field, which outlives this fragment.
        AppSettings.prompt = prompt;
        SQLiteOpenHelper dbHelper = fragment.dbHelper;
        // Parameter binding keeps the prompt text out of the SQL; any matching row means the
        // prompt is already saved.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT 1 FROM strings WHERE text=?", new String[]{prompt});
        boolean exists = cursor.getCount() > 0;
        // The cursor is closed before any write happens.
        cursor.close();
        // Remember each prompt only once.
        if (!exists) {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("text", prompt);
            writableDatabase.insert("strings", null, values);
            writableDatabase.close();
        }
        // The next screen starts whether or not a row was inserted.
        fragment.startActivity(new Intent(fragment.requireContext(), GeneratedImageActivity.class));
    }

    @Override
    public boolean onMenuItemClicked(MenuImpl menu, MenuItem menuItem) {
        // Follows the action menu view's listener to its owning Toolbar and reports handled when
        // the toolbar handles the item. Returns false when the view has no listener.
        ItemClickListener listener = ((ActionMenuView) this.target).mOnMenuItemClickListener;
        boolean handled = false;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarCallbacks) listener).owner;
            boolean consumed;
            // The menu host helper gets the first chance at the click; the toolbar's own listener
            // is asked only when the helper declines, and a missing listener counts as not
            // consumed.
            if (toolbar.mMenuHostHelper.tookClick()) {
                consumed = true;
            } else {
                ToolbarItemListener itemListener = toolbar.mOnMenuItemClickListener;
                consumed = itemListener != null ? ((ToolbarBar) ((ToolbarItemHandler) itemListener).owner).callbacks.callback.onMenuItemSelected(0, menuItem) : false;
            }
            if (consumed) {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public void onMenuChanged(MenuImpl menu) {
        // Forwards menu changes to the view's builder callback when one is set.
        MenuCallback callback = ((ActionMenuView) this.target).mMenuBuilderCallback;
        if (callback != null) {
            callback.onMenuChanged(menu);
        }
    }

    @Override
    public boolean onMenuOpened(MenuImpl menu) {
        // Only the root menu reaches the window callback, and the method returns true for root
        // menus and submenus alike.
        if (menu == menu.getRoot()) {
            ActivityDelegate activityDelegate = (ActivityDelegate) this.target;
            if (activityDelegate.hasActionBar) {
                Window.Callback callback = activityDelegate.window.getCallback();
                // Skipped when there is no window callback or the delegate has been destroyed.
                if (callback != null && !activityDelegate.destroyed) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    @Override
    public void updatePanelState(MenuImpl menu, boolean closing) {
        MenuImpl root = menu.getRoot();
        // A submenu is replaced by its root for the search because panels are matched against root
        // menus.
        boolean isSubMenu = root != menu;
        if (isSubMenu) {
            menu = root;
        }
        ActivityDelegate activityDelegate = (ActivityDelegate) this.target;
        PanelState[] panels = activityDelegate.panels;
        // A null panels array counts as empty, so no panel is found and nothing happens.
        int length = panels != null ? panels.length : 0;
        int index = 0;
        PanelState panel;
        // Find the panel that shows this menu.
        while (true) {
            if (index < length) {
                panel = panels[index];
                // Matches by identity (==), and the first match wins.
                if (panel != null && panel.menu == menu) {
                    break;
                }
                index++;
            } else {
                panel = null;
                break;
            }
        }
        if (panel != null) {
            // For a submenu, listeners first get a panel-closed notice carrying the root menu, and
            // then the panel closes with true; for a root menu the caller's closing flag is passed
            // through.
            if (isSubMenu) {
                activityDelegate.notifyPanelClosed(panel.featureId, panel, root);
                activityDelegate.closePanel(panel, true);
            } else {
                activityDelegate.closePanel(panel, closing);
            }
        }
    }

    @Override
    public ResourceLoader createLoader(LoaderRegistry loaderRegistry) {
        switch (this.kind) {
            case 6:
                // Kind 6 builds a resource loader over the target Context; every other kind builds
                // a loader.DataFetcher. This adapter is passed to both.
                return new ResourceModelLoader((Context) this.target, this);
            default:
                return new loader.DataFetcher(this);
        }
    }

    @Override
    public Object createRecord() {
        RecordParts parts = (RecordParts) this.target;
        // Each part of the RecordParts target is cast to its expected type; a part of any other
        // type throws ClassCastException.
        return new DataRecord((ValueSource) parts.source, (ValueSource) parts.secondSource, (ValueSource) parts.thirdSource, (ValueSource) parts.fourthSource, (Slot) parts.slot, (Slot) parts.secondSlot, (Coordinator) parts.coordinator);
    }

    @Override
    public DataFetcher createUriFetcher(Uri uri) {
        // The target must be a ContentResolver, which the fetcher uses to open the URI.
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * An IOException from close reaches the caller.
     */
    @Override
    public void closeQuietly(Object stream) throws IOException {
        ((InputStream) stream).close();
    }

    public void dismissDialog(PopupHandle popupHandle) {
        // onDismissed sets completed back to true right away, so the handle ends completed and the
        // listener is told once.
        popupHandle.setCompleted(false);
        onDismissed(popupHandle);
    }

    @Override
    public Object loadRawResource(Resources resources, int resId, Resources.Theme theme) {
        // The theme is ignored; the caller owns the returned InputStream and must close it.
        return resources.openRawResource(resId);
    }

    public void onDismissed(PopupHandle popupHandle) {
        // Completion is set before the listener runs, so the listener sees the handle as finished.
        popupHandle.setCompleted(true);
        ((DismissListener) this.target).onDismiss();
    }

    @Override
    public short readByte() throws IOException {
        // read() gives 0 to 255 or -1, and -1 becomes EndOfStreamException instead of a value.
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    @Override
    public int readFully(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        // Loops because a single read may return fewer bytes than asked; it stops at length bytes
        // or at end of stream.
        while (total < length && (read = ((InputStream) this.target).read(buffer, total, length - total)) != -1) {
            total += read;
        }
        // A short read returns the count gathered, and only an end of stream before any byte
        // throws. Example: length 4 with 3 bytes left reads 3, the next read gives -1, and 3 is
        // returned. Length 0 returns 0 without reading.
        if (total != 0 || read != -1) {
            return total;
        }
        throw new EndOfStreamException();
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Big-endian: Java evaluates the left call first, so the first byte is the high half, and
        // bytes 0x12 then 0x34 give 0x1234.
        return (this.readByte() << 8) | this.readByte();
    }

    /**
     * Used when a view leaves the list: moves it if its position changed, otherwise queues it for removal.
     */
    public void animateAppearance(ItemHolder itemHolder, ItemPosition preInfo, ItemPosition postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Takes the holder out of the recycler's scrap, keeps it attached as an animating view,
        // and marks it not recyclable.
        recyclerView.mRecycler.unscrapView(itemHolder);
        recyclerView.addAnimatingView(itemHolder);
        itemHolder.setRecyclable(false);
        ItemAnimations animations = (ItemAnimations) recyclerView.mItemAnimator;
        animations.getClass();
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        View view = itemHolder.itemView;
        // Without postInfo, the view's current layout position is used as the end point.
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        boolean started;
        if (itemHolder.isRemoved() || (fromLeft == left && fromTop == top)) {
            animations.resetAnimation(itemHolder);
            animations.pendingRemovals.add(itemHolder);
            started = true;
        } else {
            // Lays the view out at its end position, keeping its width and height, before the move
            // is requested.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            started = animations.animateMove(itemHolder, fromLeft, fromTop, left, top);
        }
        // The animation runner is posted only when something was queued, since animateMove may
        // report nothing to run.
        if (started) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * Used when a view enters the list: moves it if its position changed, otherwise fades it in from transparent.
     */
    public void animateChange(ItemHolder itemHolder, ItemPosition preInfo, ItemPosition postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.getClass();
        itemHolder.setRecyclable(false);
        ItemAnimations animations = (ItemAnimations) recyclerView.mItemAnimator;
        boolean started;
        appear:
        {
            if (preInfo != null) {
                animations.getClass();
                int fromLeft = preInfo.left;
                int toLeft = postInfo.left;
                // A move is chosen only when preInfo exists and left or top differ, and then
                // postInfo must not be null.
                if (fromLeft != toLeft || preInfo.top != postInfo.top) {
                    started = animations.animateMove(itemHolder, fromLeft, preInfo.top, toLeft, postInfo.top);
                    break appear;
                }
            }
            animations.resetAnimation(itemHolder);
            // Alpha 0 keeps the view invisible until the queued addition runs after the runner is
            // posted.
            itemHolder.itemView.setAlpha(0.0f);
            animations.pendingAdditions.add(itemHolder);
            started = true;
        }
        if (started) {
            recyclerView.postAnimationRunner();
        }
    }

    public ConsentState getConsentState() {
        // Gets the ConsentStore through getInstance, with the service as its first argument and
        // null for the other two; checkInitialized runs on the state before it is returned.
        ConsentState state = ConsentStore.getInstance((Service) this.target, null, null).state;
        ConsentStore.checkInitialized(state);
        return state;
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.target;
        try {
            // A null argument array counts as no arguments for a no-argument constructor.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // The constructor's own exception becomes the cause, not the reflective wrapper.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            // Access failures surface as AssertionError rather than RuntimeException.
            throw new AssertionError(e);
        }
    }

    @Override
    public Class streamType() {
        // Returns InputStream.class whatever the kind.
        return InputStream.class;
    }

    @Override
    public long skipBytes(long count) throws IOException {
        // A negative count skips nothing and returns 0.
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            InputStream inputStream = (InputStream) this.target;
            long skipped = inputStream.skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else if (inputStream.read() == -1) {
                // skip() made no progress; a single read tells whether the stream has ended.
                break;
            } else {
                // The byte read to probe for end of stream counts as one byte skipped.
                remaining--;
            }
        }
        // Returns the bytes actually skipped: asking for 10 with 6 bytes left ends with remaining
        // at 4 and returns 6.
        return count - remaining;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            // On success, the client from the task runs the target action, and the Task returned
            // by executeTask becomes this continuation's result.
            return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
        }
        Exception exception = task.getException();
        // A failed task without an exception stops here with an exception from checkNotNull.
        Preconditions.checkNotNull(exception);
        if (exception instanceof SoftFailureException) {
            // A SoftFailureException becomes a successful Task holding an empty string; any other
            // failure is passed on as a failed Task.
            return Tasks.forResult("");
        }
        return Tasks.forException(exception);
    }
}
