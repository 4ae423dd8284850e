/*
 * Hosts two child pages, TransFragment and VoiceFragment, in a pager with swiping turned off,
 * chosen from a horizontal row of tab titles. initViews sets up the tab list from titles and then
 * calls setupPager, which attaches the pages through getChildFragmentManager so they are children
 * of this fragment. Tapping a tab selects it in the tab adapter and moves the pager to the same
 * index with no smooth scroll, so titles and fragments must keep the same order.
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

public class PageFragment extends AdFragment {

    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.btn_list)
    RecyclerView btnList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Index 0 pairs with TransFragment and index 1 with VoiceFragment, as added in setupPager.
     */
    private String[] titles = new String[]{"猫语翻译", "宠物对话"};
    private ArrayList<BaseFragment> fragments;
    private ChoicePageAdapter tabAdapter;

    private void setupPager() {
        fragments = new ArrayList<>();
        fragments.add(new TransFragment());
        fragments.add(new VoiceFragment());
        pager.setAdapter(new FragmentsPagerAdapter(getChildFragmentManager(), fragments));
        pager.setSwipeable(false);
    }

    private void onTabSelected(BaseQuickAdapter adapter, View view, int position) {
        tabAdapter.setSelectedPosition(position);
        pager.setCurrentItem(position, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page;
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
     * Returns pages directly from the list passed in; getCount is the list size, so two pages
     * here.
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
