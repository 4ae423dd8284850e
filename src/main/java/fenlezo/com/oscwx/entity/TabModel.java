/*
 * One cell of the home choice grid, with its normal and selected pictures; getData lists the cat,
 * dog and foreign pages in pager order.
 */
package fenlezo.com.oscwx.entity;

import fenlezo.com.oscwx.R;

import java.util.Arrays;
import java.util.List;

public class TabModel {
    public int nor;
    public int sel;

    public TabModel(int nor, int sel) {
        this.nor = nor;
        this.sel = sel;
    }

    public static List<TabModel> getData() {
        return Arrays.asList(new TabModel(R.mipmap.tab_cat_nor, R.mipmap.tab_cat_sel),
                new TabModel(R.mipmap.tab_dog_nor, R.mipmap.tab_dog_sel),
                new TabModel(R.mipmap.tab_foreign_nor, R.mipmap.tab_foreign_sel));
    }
}
