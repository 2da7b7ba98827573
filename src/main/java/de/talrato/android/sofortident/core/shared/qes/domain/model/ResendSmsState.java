/*
 * Four-state enum, deprecated with an empty message. getEntries returns one EnumEntries list,
 * built once from values() in declaration order.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.model;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
@kotlin.Deprecated(message = "")
public enum ResendSmsState {
    CanResend,
    Sending,
    Sent,
    CannotResend;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ResendSmsState> getEntries() {
        return $ENTRIES;
    }
}
