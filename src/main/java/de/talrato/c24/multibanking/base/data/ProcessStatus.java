/*
 * Four process states (interactive, background processing, finished and pending), with the entries
 * cached once for getEntries.
 */
package de.talrato.c24.multibanking.base.data;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum ProcessStatus {
    INTERACTIVE,
    BACKGROUND_PROCESSING,
    FINISHED,
    PENDING;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProcessStatus> getEntries() {
        return $ENTRIES;
    }
}
