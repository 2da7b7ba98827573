/*
 * Shared no-op callback for slots that require an action but should do nothing.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.screen

val emptyAction: () -> Unit = { }
