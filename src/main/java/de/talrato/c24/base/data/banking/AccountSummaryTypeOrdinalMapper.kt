/*
 * Maps a summary to its accountType ordinal, which follows enum declaration order.
 */
package de.talrato.c24.base.data.banking

val AccountSummaryTypeOrdinalMapper: (AccountSummary) -> Int =
    { summary -> summary.accountType.ordinal }
