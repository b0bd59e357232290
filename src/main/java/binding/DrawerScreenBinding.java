/*
 * Holds the views of the main screen: a DrawerLayout with a NavigationView, a toolbar menu button
 * and title, a two-tab bar over a ViewPager2, feature cards, and a nested binding for the included
 * drawer layout. The static tables give each view id and the include a slot in the bindings array,
 * and the constructor only stores the views it is handed. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's dirtyFlags under a lock and then pass the same call
 * to includedBinding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.dalleai.R;
import com.google.android.material.navigation.NavigationView;

import app.binding.DrawerLayoutBinding;

/**
 * Binding of the activity_main layout.
 */
public final class DrawerScreenBinding extends ViewDataBinding {
    /**
     * Sized for 40 binding slots. The highest slot used below is 39 for shareIcon, so any new slot
     * needs this count raised.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(40);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Registers the drawer_layout include at slot 2 of the bindings array, with its layout
        // resource.
        includedLayouts.setIncludes(new String[] {"drawer_layout"}, new int[] {2}, new int[] {R.layout.drawer_layout});
        // Maps each view resource id to its slot in the bindings array. A repeated id would
        // replace the earlier slot because SparseIntArray.put overwrites.
        viewsWithIds.put(R.id.navigationView, 1);
        viewsWithIds.put(R.id.menuButton, 5);
        viewsWithIds.put(R.id.titleText, 6);
        viewsWithIds.put(R.id.tabBar, 7);
        viewsWithIds.put(R.id.viewPager, 10);
        viewsWithIds.put(R.id.imageTab, 12);
        viewsWithIds.put(R.id.imageTabIcon, 13);
        viewsWithIds.put(R.id.textTab, 14);
        viewsWithIds.put(R.id.textTabIcon, 15);
        viewsWithIds.put(R.id.proButton, 16);
        viewsWithIds.put(R.id.faceSwapCard, 18);
        viewsWithIds.put(R.id.imageToTextCard, 19);
        viewsWithIds.put(R.id.removeBgCard, 21);
        viewsWithIds.put(R.id.headshotCard, 23);
        viewsWithIds.put(R.id.enhanceCard, 25);
        viewsWithIds.put(R.id.clothSwapCard, 27);
        viewsWithIds.put(R.id.babyCard, 29);
        viewsWithIds.put(R.id.premiumIcon, 32);
        viewsWithIds.put(R.id.upscaleCard, 33);
        viewsWithIds.put(R.id.versionText, 37);
        viewsWithIds.put(R.id.rateIcon, 38);
        viewsWithIds.put(R.id.shareIcon, 39);
    }
    public final LinearLayout textTab;
    public final LinearLayout imageTab;
    public final ImageView premiumIcon;
    public final ImageView shareIcon;
    public final ImageView rateIcon;
    /**
     * Nested binding of an included layout. Each of the three overrides at the end forwards to it
     * after handling this binding's own flag.
     */
    public final DrawerLayoutBinding includedBinding;
    public final DrawerLayout drawerLayout;
    public final ImageView menuButton;
    public final ImageView textTabIcon;
    public final ImageView imageTabIcon;
    public final ImageView proButton;
    public final ConstraintLayout faceSwapCard;
    public final NavigationView navigationView;
    public final LinearLayout tabBar;
    public final ConstraintLayout upscaleCard;
    public final TextView titleText;
    public final ConstraintLayout removeBgCard;
    public final ConstraintLayout babyCard;
    public final ConstraintLayout headshotCard;
    public final ConstraintLayout clothSwapCard;
    public final ConstraintLayout enhanceCard;
    public final ConstraintLayout imageToTextCard;
    public final TextView versionText;
    public final ViewPager2 viewPager;
    /**
     * Nonzero while this binding has a rebind pending. The overrides below touch it only inside
     * synchronized (this).
     */
    public long dirtyFlags;

    public DrawerScreenBinding(DataBindingComponent component, View root, LinearLayout textTab,
        LinearLayout imageTab, ImageView premiumIcon, ImageView shareIcon, ImageView rateIcon,
        DrawerLayoutBinding includedBinding, DrawerLayout drawerLayout, ImageView menuButton,
        ImageView textTabIcon, ImageView imageTabIcon, ImageView proButton, ConstraintLayout faceSwapCard,
        NavigationView navigationView, LinearLayout tabBar, ConstraintLayout upscaleCard, TextView titleText,
        ConstraintLayout removeBgCard, ConstraintLayout babyCard, ConstraintLayout headshotCard,
        ConstraintLayout clothSwapCard, ConstraintLayout enhanceCard, ConstraintLayout imageToTextCard,
        TextView versionText, ViewPager2 viewPager) {
        // Zero local fields, so no observable data objects are watched.
        super(component, root, 0);
        this.textTab = textTab;
        this.imageTab = imageTab;
        this.premiumIcon = premiumIcon;
        this.shareIcon = shareIcon;
        this.rateIcon = rateIcon;
        this.includedBinding = includedBinding;
        this.drawerLayout = drawerLayout;
        this.menuButton = menuButton;
        this.textTabIcon = textTabIcon;
        this.imageTabIcon = imageTabIcon;
        this.proButton = proButton;
        this.faceSwapCard = faceSwapCard;
        this.navigationView = navigationView;
        this.tabBar = tabBar;
        this.upscaleCard = upscaleCard;
        this.titleText = titleText;
        this.removeBgCard = removeBgCard;
        this.babyCard = babyCard;
        this.headshotCard = headshotCard;
        this.clothSwapCard = clothSwapCard;
        this.enhanceCard = enhanceCard;
        this.imageToTextCard = imageToTextCard;
        this.versionText = versionText;
        this.viewPager = viewPager;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting any nonzero value marks the binding dirty. The only test below is against
            // zero, so 2 works purely as a nonzero marker.
            dirtyFlags = 2L;
        }
        // Invalidates the included layout as well, so a full refresh reaches the nested views.
        includedBinding.invalidateAll();
        // Schedules executeBindings through the data binding library instead of binding on the
        // spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // If this binding is clean, the result comes from includedBinding, so work pending
            // only in the nested layout still reports true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return includedBinding.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate here, so executing means clearing the flag and
            // flushing the included binding.
            dirtyFlags = 0L;
        }
        includedBinding.executePendingBindings();
    }
}
