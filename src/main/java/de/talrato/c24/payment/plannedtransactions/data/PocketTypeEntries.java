/*
 * Exposes PocketType's constants as a Kotlin EnumEntries list in declaration order, created once
 * at class load.
 */
package de.talrato.c24.payment.plannedtransactions.data;

import de.talrato.c24.base.pockets.enums.PocketType;

import kotlin.enums.EnumEntries;

public abstract class PocketTypeEntries {
    public static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(PocketType.values());
}
