/*
 * Implements many unrelated callback, factory and policy interfaces, and picks its behavior from
 * the int mode given at construction. It deletes GlyphSpan ranges around the caret, sets card
 * shadow padding from elevation, builds a scheduler config, chooses between local and remote
 * module versions, saves tokens and ad app lists from Retrofit responses to shared preferences,
 * and creates empty collections. mode is the only state the methods share, and several interface
 * methods are empty.
 */
package app.misc;

import billing.ItemsListener;
import billing.ProductDetailsResult;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.Editable;
import android.text.Selection;

import androidx.cardview.widget.CardView;

import card.CardBehavior;
import card.CardDelegate;

import clock.WallClock;

import com.ai.dalleai.ApiClasses.NewTokens;
import com.ai.dalleai.AppController;
import com.google.gson.internal.ObjectConstructor;

import editing.EditorCallback;

import emoji.GlyphSpan;

import hooks.CompletionHook;

import android.view.inputmethod.InputConnection;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import com.bumptech.glide.util.pool.FactoryPools;

import menu.DismissListener;

import modules.ModulePolicy;
import modules.ModuleVersions;

import photo.EditorConfig;

import storage.SubscriptionHelper;

import inject.Provider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import scheduler.ScheduleConfig;
import scheduler.ScheduleFlag;
import scheduler.ScheduleValue;

import selection.SelectionResult;

import tools.AppSettings;

import shape.RoundedDrawable;
import shape.ShadowPadding;

import com.google.android.datatransport.Priority;

public class MultiHandler implements Callback, ItemsListener, ObjectConstructor, Provider, DismissListener, FactoryPools.Factory, CardBehavior, CompletionHook, ModulePolicy, EditorCallback {

    /**
     * Selects the branch in onComplete, selectModule, onResponse and construct; a value a switch
     * does not list takes that switch's default.
     */
    public final int mode;

    public MultiHandler(int mode) {
        this.mode = mode;
    }

    public MultiHandler(PhotoEditorView photoEditorView, EditorConfig editorConfig) {
        mode = 28;
        // Only checks the view for null; neither argument is stored.
        Intrinsics.checkNotNullParameter(photoEditorView, "mPhotoEditorView");
    }

    /**
     * Deletes text around a collapsed caret only when at least one GlyphSpan lies in the range,
     * widening the range to cover every such span whole. With shouldDeleteForward true,
     * beforeLength and afterLength count code points; otherwise they count chars. Returns false
     * and changes nothing on a null editable, a negative length, a missing or non-collapsed
     * selection, a broken surrogate pair, or no span in range.
     */
    public static boolean deleteSpannedRange(InputConnection batch, Editable editable, int beforeLength, int afterLength, boolean shouldDeleteForward) {
        boolean deleted = false;
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // A selected range, as opposed to a bare caret, falls through and returns false.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                if (shouldDeleteForward) {
                    // Steps over whole code points; a broken surrogate pair yields -1.
                    int remaining = Math.max(beforeLength, 0);
                    int length = editable.length();
                    findStart:
                    {
                        // Walks left from the caret. Each BMP char, or each low-then-high
                        // surrogate pair, uses up one unit of remaining.
                        if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                            scanBack:
                            while (true) {
                                boolean pendingPair = false;
                                while (true) {
                                    if (remaining == 0) {
                                        break findStart;
                                    }
                                    // Running off the front of the text halfway through a pair
                                    // counts as a broken pair; otherwise the start clamps to 0.
                                    if (--selectionStart < 0) {
                                        if (pendingPair) {
                                            break scanBack;
                                        }
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    // A low surrogate was just passed, so the char before it must
                                    // be its high half for the pair to count as one unit.
                                    if (pendingPair) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break scanBack;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remaining--;
                                        continue;
                                    }
                                    // A high surrogate met first when scanning left has no low
                                    // half after it, so the text is malformed there.
                                    if (Character.isHighSurrogate(charAt)) {
                                        break scanBack;
                                    }
                                    pendingPair = true;
                                }
                            }
                        }
                        // Reached only through break scanBack or bad indices: -1 marks failure.
                        selectionStart = -1;
                    }
                    int remainingAfter = Math.max(afterLength, 0);
                    end = editable.length();
                    findEnd:
                    {
                        // Mirrors the backward scan: it moves right, a high surrogate must be
                        // followed by a low one, and a lone low surrogate is malformed.
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            scanForward:
                            while (true) {
                                boolean pendingPair = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = selectionEnd;
                                        break findEnd;
                                    }
                                    // At the end of the text with units still left, end keeps
                                    // editable.length(), so the range clamps there.
                                    if (selectionEnd >= end) {
                                        if (pendingPair) {
                                            break scanForward;
                                        }
                                        break findEnd;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if (pendingPair) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break scanForward;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break scanForward;
                                    }
                                    selectionEnd++;
                                    pendingPair = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    // A malformed pair on either side cancels the whole delete.
                    if (selectionStart == -1 || end == -1) {
                        return deleted;
                    }
                } else {
                    // Char counts are clamped to the text, e.g. caret 2, before 5, after 3 in a
                    // 4-char text gives 0..4.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                GlyphSpan[] spans = editable.getSpans(selectionStart, end, GlyphSpan.class);
                if (spans != null && spans.length > 0) {
                    for (GlyphSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // The range becomes the union of itself and every span, so a partly
                        // covered glyph goes whole: range 3..6 and span 5..8 give 3..8.
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    // Clamped again so the delete bounds stay inside 0..length.
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // The delete sits inside a batch edit, so the input connection gets it as one
                    // change.
                    batch.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    batch.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    private final void reset() {
    }

    private final void handleFailure(Call call, Throwable throwable) {
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException if no package with that name is installed.
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }

    @Override
    public void onItems(ProductDetailsResult billingResult, List remoteConfigComponent) {
    }

    /**
     * Stores the elevation as the background's padding. Only when it or either CardView flag has
     * changed does it recompute bounds and redraw. Shadow padding then comes from the drawable's
     * padding and radius, or is cleared to zero when compat padding is off.
     */
    public void setMaxElevation(CardDelegate card, float maxElevation) {
        RoundedDrawable background = (RoundedDrawable) card.background;
        CardView cardView = card.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (maxElevation != background.padding || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.padding = maxElevation;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        if (cardView.getUseCompatPadding()) {
            RoundedDrawable currentBackground = (RoundedDrawable) card.background;
            float padding = currentBackground.padding;
            float radius = currentBackground.radius;
            boolean overlapPrevented = cardView.getPreventCornerOverlap();
            // Math.ceil rounds up to whole pixels, e.g. 3.2 becomes 4, so a fractional inset is
            // not cut short.
            int horizontal = (int) Math.ceil(ShadowPadding.horizontal(padding, radius, overlapPrevented));
            int vertical = (int) Math.ceil(ShadowPadding.vertical(padding, radius, cardView.getPreventCornerOverlap()));
            // Horizontal goes left and right, vertical goes top and bottom.
            card.setShadowPadding(horizontal, vertical, horizontal, vertical);
            return;
        }
        card.setShadowPadding(0, 0, 0, 0);
    }

    @Override
    public Object get() {
        WallClock clock = new WallClock();
        HashMap<Priority, ScheduleValue> values = new HashMap<>();
        Priority priority = Priority.DEFAULT;
        Set<ScheduleFlag> emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        values.put(priority, new ScheduleValue(30000L, 86400000L, emptySet));
        Priority priority2 = Priority.HIGHEST;
        Set<ScheduleFlag> emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        values.put(priority2, new ScheduleValue(1000L, 86400000L, emptySet2));
        Priority priority3 = Priority.VERY_LOW;
        if (Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW is the only entry with a flag, DEVICE_IDLE, held in an unmodifiable set.
        Set<ScheduleFlag> idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new ScheduleFlag[]{ScheduleFlag.DEVICE_IDLE})));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        values.put(priority3, new ScheduleValue(86400000L, 86400000L, idleFlags));
        // Every Priority value must have an entry; a new enum constant without one makes this
        // throw.
        if (values.keySet().size() >= Priority.values().length) {
            return new ScheduleConfig(clock, values);
        }
        throw new IllegalStateException("Not all priorities have been configured");
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 21:
                // no-op
                break;
            default:
                AppSettings.active = false;
                break;
        }
    }

    @Override
    public SelectionResult selectModule(Context context, String moduleId, ModuleVersions versions) {
        switch (this.mode) {
            case 26:
                SelectionResult result = new SelectionResult();
                result.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
                if (result.remoteVersion != 0) {
                    result.choice = 1;
                } else {
                    result.localVersion = versions.getLocalVersion(context, moduleId);
                    if (result.localVersion != 0) {
                        result.choice = -1;
                    }
                }
                return result;
            // Reads local first; its presence decides the flag passed to getRemoteVersion (false
            // if local is nonzero, true if it is 0). Example: local 3, remote 5 gives 1; local 5,
            // remote 5 gives -1; both 0 gives 0.
            default:
                SelectionResult result2 = new SelectionResult();
                result2.localVersion = versions.getLocalVersion(context, moduleId);
                int choice = 1;
                // Stays 0 when there is no local version, so any positive remote version then
                // gives choice 1.
                int localVersion = 0;
                if (result2.localVersion != 0) {
                    result2.remoteVersion = versions.getRemoteVersion(context, moduleId, false);
                } else {
                    result2.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
                }
                if (result2.localVersion == 0) {
                    if (result2.remoteVersion == 0) {
                        choice = 0;
                    } else if (localVersion >= result2.remoteVersion) {
                        choice = -1;
                    }
                } else {
                    localVersion = result2.localVersion;
                    if (localVersion >= result2.remoteVersion) {
                        choice = -1;
                    }
                }
                result2.choice = choice;
                return result2;
        }
    }

    @Override
    public Object create() {
        return new ArrayList();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Failures are ignored in every mode.
    }

    @Override
    public void onResponse(Call call, Response response) {

        switch (this.mode) {
            case 2:
                // Nothing is kept from the response.
                return;
            case 3:
                if (response.isSuccessful()) {
                    NewTokens body = (NewTokens) response.body();
                    SubscriptionHelper helper = AppController.subscriptionHelper;
                    String access = body.getAccess();
                    SharedPreferences.Editor editor = helper.editor;
                    editor.putString("AccessToken", access);
                    // commit writes synchronously, so the access token is saved before the refresh
                    // token is read. The default branch uses apply, which writes in the
                    // background.
                    editor.commit();

                    SubscriptionHelper refreshHelper = AppController.subscriptionHelper;
                    String refresh = body.getRefresh();
                    SharedPreferences.Editor refreshEditor = refreshHelper.editor;
                    refreshEditor.putString("RefreshToken", refresh);
                    refreshEditor.commit();
                }
                return;
            case 5:
                // Nothing is kept from the response.
                return;
            default:
                // A failed, null or empty body leaves the stored CustomAdApps value as it was.
                if (response.isSuccessful() && response.body() != null && !((List) response.body()).isEmpty()) {
                    SubscriptionHelper helper = AppController.subscriptionHelper;
                    // The list is stored as a single string, made by the helper's serializer.
                    helper.editor.putString("CustomAdApps", helper.serializer.toJson((List) response.body()));
                    helper.editor.apply();
                }
        }
    }

    @Override
    public Object construct() {
        switch (mode) {
            case 8:
                return new ConcurrentHashMap<>();

            case 9:
                return new LinkedHashMap<>();

            case 10:
                return new TreeSet<String>();

            case 11:
                return new ArrayDeque<>();

            default:
                return new ConcurrentSkipListMap<>();
        }
    }
}
