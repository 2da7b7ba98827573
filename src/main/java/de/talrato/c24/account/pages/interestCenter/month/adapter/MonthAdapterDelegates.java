/*
 * Merges the tile-error callbacks and account selection into one interface for the month adapter's
 * handler.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter;

import de.talrato.c24.base.delegates.tileError.TileErrorCallback;
import de.talrato.c24.base.delegates.tileError.TileErrorListener;
import kotlin.Metadata;

@Metadata
public interface MonthAdapterDelegates extends TileErrorListener, TileErrorCallback, AccountSelectionListener {
}
