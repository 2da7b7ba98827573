/*
 * Seven kinds of multi-step process (import, updating all or one connection, money transfer,
 * healing all or one connection, and auto-update checks) as plain constants with no JSON name
 * mapping.
 */
package de.talrato.c24.multibanking.base.data;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum MultiStepTypes {
    IMPORT_PROCESS,
    UPDATE_ALL_BANK_CONNECTIONS_PROCESS,
    UPDATE_SINGLE_BANK_CONNECTION_PROCESS,
    MONEY_TRANSFER_PROCESS,
    HEAL_ALL_BANK_CONNECTIONS_PROCESS,
    HEAL_SINGLE_BANK_CONNECTION_PROCESS,
    ENSURE_OR_WARN_AUTO_UPDATE_PROCESS;

    /**
     * Cached once when the enum loads, and getEntries hands out this one list.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MultiStepTypes> getEntries() {
        return $ENTRIES;
    }
}
