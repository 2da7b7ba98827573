/*
 * Three constants that Gson reads from and writes to JSON under the camel-case strings in their
 * @SerializedName annotations.
 */
package de.talrato.c24.multibanking.base.data;

import com.google.gson.annotations.SerializedName;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum ImportSuccessType {
    @SerializedName("allAccountsImported")
    ALL_ACCOUNTS_IMPORTED,
    @SerializedName("noAccountsKnown")
    NO_ACCOUNTS_KNOWN,
    @SerializedName("accountsKnown")
    ACCOUNTS_KNOWN;

    /**
     * Built once from values() when the enum loads, so every getEntries call returns the same list
     * in declaration order.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ImportSuccessType> getEntries() {
        return $ENTRIES;
    }
}
