/*
 * Holds the title and body text for a one-click balance update hint.
 */
package de.talrato.c24.multibanking.pages.account.finhub.viewmodel

data class OneClickBalanceUpdateHintData(
    val title: String,
    val body: String
)
