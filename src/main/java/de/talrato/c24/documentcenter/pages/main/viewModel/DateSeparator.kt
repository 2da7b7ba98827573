/*
 * Month label entry that can sit among Document items in a ListItem list.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

internal data class DateSeparator(val month: String) : ListItem()
