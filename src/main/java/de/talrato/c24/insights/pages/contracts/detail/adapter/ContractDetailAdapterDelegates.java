/*
 * Merges the tile error callback, an action handler for ContractDetailSection values, and the
 * header click and action listeners for ContractAction into one interface that a single object can
 * implement.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter;

import de.talrato.c24.base.delegates.action.ActionHandler;
import de.talrato.c24.base.delegates.header.HeaderActionListener;
import de.talrato.c24.base.delegates.header.HeaderClickListener;
import de.talrato.c24.base.delegates.tileError.TileErrorCallback;
import de.talrato.c24.insights.data.contracts.data.ContractAction;
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailSection;

import kotlin.Metadata;

@Metadata
public interface ContractDetailAdapterDelegates extends
	TileErrorCallback,
	ActionHandler<ContractDetailSection>,
	HeaderClickListener<ContractAction>,
	HeaderActionListener<ContractAction> {
}
