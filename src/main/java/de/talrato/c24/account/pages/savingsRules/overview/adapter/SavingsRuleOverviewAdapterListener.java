/*
 * Combines tile error listening, tile error callbacks and rule selection into one type, so a
 * single object can serve all three roles for the overview adapter.
 */
package de.talrato.c24.account.pages.savingsRules.overview.adapter;

import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleSelectionListener;
import de.talrato.c24.base.delegates.tileError.TileErrorCallback;
import de.talrato.c24.base.delegates.tileError.TileErrorListener;

public interface SavingsRuleOverviewAdapterListener extends TileErrorListener, TileErrorCallback, SavingsRuleSelectionListener {
}
