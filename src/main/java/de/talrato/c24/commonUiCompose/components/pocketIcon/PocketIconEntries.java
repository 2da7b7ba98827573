/*
 * Exposes all PocketType constants as a Kotlin EnumEntries list, built once when the class is
 * first loaded.
 */
package de.talrato.c24.commonUiCompose.components.pocketIcon;

import de.talrato.c24.base.pockets.enums.PocketType;

import kotlin.enums.EnumEntries;

/**
 * Holds the entries of {@link PocketType}.
 */
public abstract class PocketIconEntries {

    public static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(PocketType.values());
}
