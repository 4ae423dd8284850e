/*
 * Launcher screen: hosts the top fragments, one per bottom tab, and shows each tab's fragment
 * while hiding the others. Each fragment is added under its tab title and found again by that
 * tag, so when the screen is rebuilt the restored fragments are reused. On first start the privacy
 * dialog comes first; refusing it closes the app.
 */
package fenlezo.com.oscwx;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import fenlezo.com.oscwx.base.BaseActivity;
import fenlezo.com.oscwx.fragment.ArticleFragment;
import fenlezo.com.oscwx.fragment.Main3Fragment;
import fenlezo.com.oscwx.fragment.MineFragment;
import fenlezo.com.oscwx.fragment.Page2Fragment;
import fenlezo.com.oscwx.fragment.PageFragment;
import fenlezo.com.oscwx.fragment.Tab2Frament;
import fenlezo.com.oscwx.fragment.TabFrament;
import fenlezo.com.oscwx.view.PrivacyDialog;

/**
 * Tab i, child view i of the tab row, entry i of TITLES and case i of createFragment all refer to
 * the same screen, so the three must stay in the same order and have the same length.
 */
public class MainActivity extends BaseActivity {
    /**
     * Each title is both the tab label and the fragment tag, so titles must stay unique: two equal
     * titles would make findFragmentByTag return one fragment for both tabs.
     */
    private static final String[] TITLES = {"首页", "翻译", "宠物", "作品", "修图", "文章", "我的"};
    private LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        tabs = findViewById(R.id.main_tabs);
        // Builds one tab view per title and adds them in title order, which lets selectTab reach
        // tab i through getChildAt(i).
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColorStateList(R.color.tab_text, getTheme()));
            // The lambda needs an effectively final copy of the loop counter.
            int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            // Width 0 with weight 1 gives every tab an equal share of the row.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Tab 0 is selected before the privacy dialog opens. On a rebuilt screen its restored
        // fragment is found by tag and shown, not added again.
        selectTab(0);
        PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onYesClick() {
            }

            @Override
            public void onNoClick() {
                // Refusing the privacy terms closes this screen.
                finish();
            }
        });
    }

    /**
     * Uses one transaction for all tabs. A fragment is created the first time its tab is picked
     * and is only hidden or shown after that, so its views and state survive tab changes.
     */
    public void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TITLES.length; i++) {
            tabs.getChildAt(i).setSelected(i == index);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TITLES[i]);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.main_container, createFragment(i), TITLES[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the change at once, so a quick second tap finds the fragment just
        // added by its tag instead of adding a duplicate.
        transaction.commitNow();
    }

    /**
     * Returns a new fragment for a tab index. Any index from 6 upward falls to the default case
     * and gets a MineFragment.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new TabFrament();
            case 1:
                return new PageFragment();
            case 2:
                return new Page2Fragment();
            case 3:
                return new Tab2Frament();
            case 4:
                return new Main3Fragment();
            case 5:
                return new ArticleFragment();
            default:
                return new MineFragment();
        }
    }
}
