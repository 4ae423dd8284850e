/*
 * One album filter, its icon and name; initFilter turns the icon back into the filter kind the
 * movie renderer applies.
 */
package fenlezo.com.oscwx.entity;

import fenlezo.com.oscwx.R;

import com.zero.magicshow.core.filter.type.FilterType;

import java.util.Arrays;
import java.util.List;

public class FilterModel {
    private final int icon;
    private final String title;
    /**
     * No getter; the type is read only through initFilter.
     */
    private final FilterType type;

    public FilterModel(int icon, String title, FilterType type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each call builds a new fixed-size list in this order: none, warm, cool, gray.
     */
    public static List<FilterModel> getAlbumModel() {
        return Arrays.asList(new FilterModel(R.mipmap.filter_none, "原图", FilterType.NONE),
                new FilterModel(R.mipmap.filter_warm, "暖色", FilterType.WARM),
                new FilterModel(R.mipmap.filter_cool, "冷色", FilterType.COOL),
                new FilterModel(R.mipmap.filter_gray, "黑白", FilterType.GRAY));
    }

    /**
     * Searches a freshly built list and compares by icon resource id. The first match wins. An id
     * that no model carries, such as 0, gives FilterType.NONE rather than null.
     */
    public static FilterType initFilter(int icon) {
        for (FilterModel model : getAlbumModel()) {
            if (model.icon == icon) {
                return model.type;
            }
        }
        return FilterType.NONE;
    }
}
