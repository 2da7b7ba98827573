/*
 * Maps an AccountSummary to the string returned by its getSafeLog.
 */
package de.talrato.c24.base.data.banking

val AccountSummarySafeLogMapper: (AccountSummary) -> String = AccountSummary::getSafeLog
