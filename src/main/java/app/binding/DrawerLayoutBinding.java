/*
 * Holds direct references to the drawer's menu rows, version text and root, plus the binding of an
 * included custom_app_ad_layout. It extends ViewDataBinding directly instead of FlagBinding so
 * that invalidation, pending checks and execution also reach the included binding. Its own state
 * is a single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.ai.dalleai.R;

import layouts.NativeAdLayoutBinding;

/**
 * Binding of the drawer_layout layout.
 */
public final class DrawerLayoutBinding extends ViewDataBinding {
    /**
     * Sized for 19 views in the layout. The static block records custom_app_ad_layout as included
     * at index 2.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(19);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        includedLayouts.setIncludes(new String[] {"custom_app_ad_layout"}, new int[] {2}, new int[] {R.layout.custom_app_ad_layout});
        // The menu ids take indices 9 to 13 and 16 to 18; other indices are not given to any
        // listed id here.
        viewsWithIds.put(R.id.homeItem, 9);
        viewsWithIds.put(R.id.historyItem, 10);
        viewsWithIds.put(R.id.shareItem, 11);
        viewsWithIds.put(R.id.privacyItem, 12);
        viewsWithIds.put(R.id.rateItem, 13);
        viewsWithIds.put(R.id.versionText, 16);
        viewsWithIds.put(R.id.moreAppsItem, 17);
        viewsWithIds.put(R.id.languageItem, 18);
    }
    public final LinearLayout rateItem;
    public final LinearLayout shareItem;
    /**
     * The included layout's own binding, which this binding invalidates and executes together with
     * its own.
     */
    public final NativeAdLayoutBinding includedBinding;
    public final LinearLayout homeItem;
    public final LinearLayout privacyItem;
    public final ConstraintLayout rootLayout;
    public final LinearLayout languageItem;
    public final LinearLayout historyItem;
    public final LinearLayout moreAppsItem;
    public final TextView versionText;
    public long dirtyFlags;

    public DrawerLayoutBinding(DataBindingComponent component, View root, LinearLayout rateItem,
        LinearLayout shareItem, NativeAdLayoutBinding includedBinding, LinearLayout homeItem,
        LinearLayout privacyItem, ConstraintLayout rootLayout, LinearLayout languageItem,
        LinearLayout historyItem, LinearLayout moreAppsItem, TextView versionText) {
        super(component, root, 0);
        this.rateItem = rateItem;
        this.shareItem = shareItem;
        this.includedBinding = includedBinding;
        this.homeItem = homeItem;
        this.privacyItem = privacyItem;
        this.rootLayout = rootLayout;
        this.languageItem = languageItem;
        this.historyItem = historyItem;
        this.moreAppsItem = moreAppsItem;
        this.versionText = versionText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets its own flag non-zero, then invalidates the included binding so both rebind
            // together.
            dirtyFlags = 2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flag is set or the included binding still
        // has bindings to run.
        return includedBinding.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears its own flag first; it has no variables, so the only work left is flushing
            // the included binding.
            dirtyFlags = 0L;
        }
        includedBinding.executePendingBindings();
    }
}
