/*
 * Single-value enum that marks the TAN input info tile as a TileInfoItem and exposes its entries
 * through getEntries.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter;

import de.talrato.c24.base.delegates.tileInfo.TileInfoItem;

import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum TanInfoTileType implements TileInfoItem {
    InputInfo;

    /**
     * Built once from values(), so getEntries returns the same instance on each call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TanInfoTileType> getEntries() {
        return $ENTRIES;
    }
}
