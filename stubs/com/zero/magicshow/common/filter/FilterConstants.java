/*
 * Stand-in for the magicshow camera library's filter list (not served by a registry); the first
 * entry is "no filter".
 */
package com.zero.magicshow.common.filter;

import com.zero.magicshow.core.filter.type.FilterType;

public class FilterConstants {
    public static final FilterType[] FILTER_TYPES = FilterType.values();
}
