/*
 * Two skip choices, ALL and NEXT, which MultiStepStateRepository.setSkipAction takes; the entries
 * are cached once for getEntries.
 */
package de.talrato.c24.multibanking.base.data;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum SkipAction {
    ALL,
    NEXT;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SkipAction> getEntries() {
        return $ENTRIES;
    }
}
