/*
 * Joins the ContractAction header click and action listeners, the tile error callback and
 * listener, and the info click handler into one interface, so a single object can serve all five
 * roles.
 */
package de.talrato.c24.insights.pages.budgets.overview;

import de.talrato.c24.base.delegates.header.HeaderActionListener;
import de.talrato.c24.base.delegates.header.HeaderClickListener;
import de.talrato.c24.base.delegates.tileError.TileErrorCallback;
import de.talrato.c24.base.delegates.tileError.TileErrorListener;
import de.talrato.c24.base.delegates.tileInfo.InfoClickHandler;
import de.talrato.c24.insights.data.contracts.data.ContractAction;

import kotlin.Metadata;

@Metadata
public interface BudgetOverviewDelegates extends
	HeaderClickListener<ContractAction>,
	HeaderActionListener<ContractAction>,
	TileErrorCallback,
	TileErrorListener,
	InfoClickHandler {
}
