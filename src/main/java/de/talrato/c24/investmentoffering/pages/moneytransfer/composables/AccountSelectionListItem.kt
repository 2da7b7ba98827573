/*
 * Sealed parent that lets one sheet list mix title rows and account rows.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.composables

sealed class AccountSelectionListItem
