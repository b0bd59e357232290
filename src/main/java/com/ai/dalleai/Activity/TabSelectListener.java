/*
 * Keeps the category tabs and the template pager in step from the tab side; PageChangeHandler does
 * the reverse when a page is swiped.
 */
package com.ai.dalleai.Activity;

import com.google.android.material.tabs.TabLayout;

/** A selected category tab turns the face-swap template pager to its page. */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final GeneratedFaceSwapActivity activity;
    public final int kind;

    public TabSelectListener(GeneratedFaceSwapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position and page index are the same number, so tab 2 opens page 2.
        activity.binding.pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
