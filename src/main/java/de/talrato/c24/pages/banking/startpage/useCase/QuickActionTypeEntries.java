/*
 * Caches the QuickActionType constants once, at class initialisation, as a Kotlin EnumEntries
 * list. Callers can then iterate the entries without copying the array that values() returns on
 * each call.
 */
package de.talrato.c24.pages.banking.startpage.useCase;

import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType;

import kotlin.enums.EnumEntries;

public abstract class QuickActionTypeEntries {

    public static final EnumEntries<QuickActionType> entries$0;

    static {
        QuickActionType[] quickActionTypeArrValues = QuickActionType.values();
        entries$0 = kotlin.enums.EnumEntriesKt.enumEntries(quickActionTypeArrValues);
    }
}
