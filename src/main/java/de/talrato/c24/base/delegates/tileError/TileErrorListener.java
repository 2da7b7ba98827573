/*
 * Same one-method shape as TileErrorCallback, taking a DashboardPageSource.
 */
package de.talrato.c24.base.delegates.tileError;

import de.talrato.c24.base.enums.DashboardPageSource;
import kotlin.Metadata;

@Metadata
public interface TileErrorListener {
   void onErrorAction(DashboardPageSource dashboardPageSource);
}
