/*
 * Joins TransactionCallback, an ExpandableHeaderListener keyed by AccountStatementSectionType,
 * AccountStatementsDownloadDelegate and TileErrorCallback into one memberless interface, so a
 * single object can be passed wherever all four are needed.
 */
package de.talrato.c24.account.pages.accountStatements.adapter;

import de.talrato.c24.account.pages.accountStatements.dataManager.delegates.AccountStatementsDownloadDelegate;
import de.talrato.c24.account.pages.accountStatements.viewModel.AccountStatementSectionType;
import de.talrato.c24.base.delegates.expandableHeader.ExpandableHeaderListener;
import de.talrato.c24.base.delegates.tileError.TileErrorCallback;
import de.talrato.c24.base.delegates.transactions.TransactionCallback;

import kotlin.Metadata;

@Metadata
public interface AccountStatementsAdapterContract extends TransactionCallback, ExpandableHeaderListener<AccountStatementSectionType>, AccountStatementsDownloadDelegate, TileErrorCallback {
}
