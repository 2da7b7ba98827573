/*
 * Holds a static EnumEntries list built once from all PocketType constants, in declaration order.
 */
package de.talrato.c24.account.navigation.deeplink;

import de.talrato.c24.base.pockets.enums.PocketType;

import kotlin.enums.EnumEntries;

public abstract class PocketTypeEntries {

    public static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(PocketType.values());
}
