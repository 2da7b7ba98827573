/*
 * Immutable pair of an icon code and a text, equal when both match.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables

data class InfoRowData(
    val iconCode: String,
    val text: String,
)
