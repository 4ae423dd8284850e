/*
 * Serves a held list of BaseFragment pages to a FragmentPagerAdapter, one page per list entry,
 * with optional titles from a parallel list.
 */
package fenlezo.com.oscwx.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import fenlezo.com.oscwx.base.BaseFragment;

import java.util.ArrayList;

public class FragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> fragments;
    private ArrayList<String> titles;

    @Override
    public int getCount() {
        // The page count is the fragment list size, so getItem and getPageTitle receive indices
        // from 0 to size minus one.
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when there is exactly one per fragment; with 3 fragments and 2
        // titles every page falls back to the superclass title.
        if (titles != null && titles.size() == fragments.size()) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    protected FragmentAdapter() {
        super(null);
    }
}
