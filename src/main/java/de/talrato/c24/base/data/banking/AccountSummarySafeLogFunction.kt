/*
 * Function value that turns an AccountSummary into its getSafeLog string.
 */
package de.talrato.c24.base.data.banking

val AccountSummarySafeLogFunction: (AccountSummary) -> String = AccountSummary::getSafeLog
