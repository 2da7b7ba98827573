/*
 * Lambda that maps each AccountSummary to its accountId string value.
 */
package de.talrato.c24.base.data.banking

val AccountSummaryValueMapper: (AccountSummary) -> String =
    { result -> result.accountId }
