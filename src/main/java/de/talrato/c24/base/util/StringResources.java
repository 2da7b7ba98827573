/*
 * String lookup by resource id, with format arguments and quantity queries.
 */
package de.talrato.c24.base.util;

@kotlin.Metadata
@kotlin.g
public interface StringResources {
    String getFormattedQuantityString(int resId, Object... args);

    String getFormattedString(int resId, Object... args);

    int getQuantityCount(int resId);

    String getQuantityString2(int resId);

    String getString(int resId);
}
