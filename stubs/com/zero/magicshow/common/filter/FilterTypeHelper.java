/*
 * Stand-in for the magicshow camera library's filter labels (not served by a registry): a name
 * and a thumbnail, a plain colour of the platform's, for each filter kind.
 */
package com.zero.magicshow.common.filter;

import com.zero.magicshow.core.filter.type.FilterType;

public class FilterTypeHelper {

    public static int filterThumbnail(FilterType type) {
        switch (type) {
            case WARM:
                return android.R.color.holo_orange_light;
            case COOL:
                return android.R.color.holo_blue_light;
            case GRAY:
                return android.R.color.darker_gray;
            case SEPIA:
                return android.R.color.holo_orange_dark;
            case INVERT:
                return android.R.color.black;
            default:
                return android.R.color.white;
        }
    }

    public static String filterName(FilterType type) {
        switch (type) {
            case WARM:
                return "暖色";
            case COOL:
                return "冷色";
            case GRAY:
                return "黑白";
            case SEPIA:
                return "怀旧";
            case INVERT:
                return "反色";
            default:
                return "原图";
        }
    }
}
