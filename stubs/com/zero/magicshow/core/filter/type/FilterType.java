/*
 * Stand-in for the magicshow camera library's filter kinds (not served by a registry).
 */
package com.zero.magicshow.core.filter.type;

public enum FilterType {
    NONE, WARM, COOL, GRAY, SEPIA, INVERT
}
