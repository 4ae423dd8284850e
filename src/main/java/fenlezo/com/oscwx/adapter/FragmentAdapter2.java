/*
 * ViewPager2 adapter that returns fragments from a held list by position; the page count is the
 * list size, so valid positions run from 0 to size minus one.
 */
package fenlezo.com.oscwx.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fenlezo.com.oscwx.base.BaseFragment;

import java.util.ArrayList;

public class FragmentAdapter2 extends FragmentStateAdapter {

    private ArrayList<BaseFragment> fragments;

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    protected FragmentAdapter2() {
        super((Fragment) null);
    }
}
