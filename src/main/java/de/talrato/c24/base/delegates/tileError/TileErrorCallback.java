/*
 * Receives an error action with a DashboardPageSource argument; returns nothing.
 */
package de.talrato.c24.base.delegates.tileError;

import de.talrato.c24.base.enums.DashboardPageSource;
import kotlin.Metadata;

@Metadata
public interface TileErrorCallback {
   void onErrorAction(DashboardPageSource dashboardPageSource);
}
