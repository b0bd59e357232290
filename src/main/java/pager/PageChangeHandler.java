package pager;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.MainContentBinding;
import com.ai.dalleai.Activity.GeneratedFaceSwapActivity;

/**
 * Face-swap template pager: with the screen as target a swiped page selects its category tab; with
 * the binding as target the pager is measured again, as pages differ in height.
 */
public final class PageChangeHandler extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public PageChangeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // Any target other than the screen must be a MainContentBinding, or the cast throws.
        if (target instanceof GeneratedFaceSwapActivity) {
            com.google.android.material.tabs.TabLayout tabs = ((GeneratedFaceSwapActivity) target).binding.tabLayout;
            // Page and tab indexes must match one to one. getTabAt returns null for a position
            // past the last tab.
            tabs.selectTab(tabs.getTabAt(position));
        } else {
            ((MainContentBinding) target).pager.requestLayout();
        }
    }
}
