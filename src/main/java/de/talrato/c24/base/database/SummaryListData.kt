package de.talrato.c24.base.database

import de.talrato.c24.base.data.banking.AccountSummary

/**
 * One item of a stored summary list (DatabaseConverters.fromItemList / toItemList keep the list as
 * Gson JSON): the accounts of a bank connection, which bank_connection_detail stores in its
 * accounts column.
 */
typealias SummaryListData = AccountSummary
