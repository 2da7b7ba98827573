/*
 * Sealed base shared by Document and DateSeparator, so one list can hold both kinds.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

sealed class ListItem
