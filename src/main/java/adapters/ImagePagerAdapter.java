/*
 * Gives ViewPager2 one page for each fragment in the supplied list. Page i is fragments.get(i),
 * and the page count is the list size.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * One pager page per given fragment, in list order.
 */
public final class ImagePagerAdapter extends FragmentStateAdapter {
    /**
     * Kept by reference, so the list's order is the page order.
     */
    public final List<? extends Fragment> fragments;

    public ImagePagerAdapter(FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
