/*
 * Hosts two child pages, PayFragment and LogFragment, in a non-swipeable pager and switches
 * between them from a horizontal row of tab titles. initViews builds the tab adapter from titles,
 * then setupPager creates the pages and attaches them through getChildFragmentManager so they
 * belong to this fragment. A tab tap marks that position selected in the tab adapter and jumps the
 * pager to the same position without smooth scrolling, so tab index and page index must line up.
 */
package fenlezo.com.oscwx.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.ad.AdFragment;
import fenlezo.com.oscwx.adapter.ChoicePageAdapter;
import fenlezo.com.oscwx.base.BaseFragment;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Page2Fragment extends AdFragment {

    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.btn_list)
    RecyclerView btnList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Order must match fragments in setupPager: index 0 is PayFragment, index 1 is LogFragment.
     */
    private String[] titles = new String[]{"宠物花销", "成长记录"};
    private ArrayList<BaseFragment> fragments;
    private ChoicePageAdapter tabAdapter;

    private void setupPager() {
        fragments = new ArrayList<>();
        fragments.add(new PayFragment());
        fragments.add(new LogFragment());
        pager.setAdapter(new FragmentsPagerAdapter(getChildFragmentManager(), fragments));
        pager.setSwipeable(false);
    }

    private void onTabSelected(BaseQuickAdapter adapter, View view, int position) {
        tabAdapter.setSelectedPosition(position);
        pager.setCurrentItem(position, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page2;
    }

    @Override
    protected void initViews() {
        showFeed(flFeed);
        tabAdapter = new ChoicePageAdapter(Arrays.asList(titles));
        btnList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        btnList.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> onTabSelected(adapter, view, position));
        setupPager();
    }

    /**
     * Serves pages straight from the list it is given; getCount is the list size, so positions 0
     * and 1 here.
     */
    private class FragmentsPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> items;

        public FragmentsPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> items) {
            super(fm);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return items.get(position);
        }
    }
}
