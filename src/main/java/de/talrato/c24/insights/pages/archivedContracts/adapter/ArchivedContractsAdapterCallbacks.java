/*
 * Merges partner selection and tile error callbacks so one object can serve the archived contracts
 * adapter.
 */
package de.talrato.c24.insights.pages.archivedContracts.adapter;

import de.talrato.c24.base.delegates.tileError.TileErrorCallback;
import de.talrato.c24.insights.delegates.PartnerSelectionListener;

public interface ArchivedContractsAdapterCallbacks extends PartnerSelectionListener, TileErrorCallback {
}
