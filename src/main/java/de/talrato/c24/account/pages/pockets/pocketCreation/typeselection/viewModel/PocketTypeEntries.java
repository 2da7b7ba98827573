/*
 * Exposes all PocketType constants as a Kotlin EnumEntries list, built once from values() at class
 * load.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel;

import de.talrato.c24.base.pockets.enums.PocketType;
import kotlin.enums.EnumEntries;

public abstract class PocketTypeEntries {
    public static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(PocketType.values());
}
