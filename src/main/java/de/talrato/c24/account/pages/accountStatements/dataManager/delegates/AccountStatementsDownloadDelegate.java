/*
 * Callback contract for reporting a finished download, pairing the statement id with the resulting
 * statement data.
 */
package de.talrato.c24.account.pages.accountStatements.dataManager.delegates;

import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementData;

import kotlin.Metadata;

@Metadata
public interface AccountStatementsDownloadDelegate {

	void onDownloadResult(String statementId, AccountStatementData result);
}
