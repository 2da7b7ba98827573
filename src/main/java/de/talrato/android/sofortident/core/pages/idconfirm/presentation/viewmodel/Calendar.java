/*
 * Lists the two date kinds, issue date and effective date, for the ID confirmation view model.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum Calendar {
    ISSUE_DATE,
    EFFECTIVE_DATE;

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries<Calendar> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Calendar> getEntries() {
        return entries;
    }
}
