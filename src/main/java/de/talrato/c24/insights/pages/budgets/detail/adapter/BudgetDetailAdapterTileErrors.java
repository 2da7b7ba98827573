/*
 * Tile error callback contract for the budget detail adapter, adding no members of its own.
 */
package de.talrato.c24.insights.pages.budgets.detail.adapter;

import de.talrato.c24.base.delegates.tileError.TileErrorCallback;

public interface BudgetDetailAdapterTileErrors extends TileErrorCallback {
}
