/*
 * Five severity levels ordered from FATAL down to DEBUG, and getEntries returns them as an
 * EnumEntries list built once from values().
 */
package de.talrato.android.sofortident.core.shared.utils.logger.api.model;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum ErrorLevel {
    FATAL,
    ERROR,
    WARNING,
    INFO,
    DEBUG;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ErrorLevel> getEntries() {
        return $ENTRIES;
    }
}
