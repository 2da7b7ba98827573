/*
 * String lookup by resource id, with optional quantity for plurals and format arguments.
 */
package de.talrato.c24.base.util;

@kotlin.Metadata
public interface PluralStringResources {
    String getFormattedQuantityString(int resId, int quantity, Object... args);

    String getFormattedString(int resId, Object... args);

    String getQuantityString(int resId, int quantity);

    String getString(int resId);
}
