/*
 * One document row, with its month number plus download and seen flags.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

data class Document(
    val id: String,
    val title: String,
    val subtitle: String,
    val monthOfYear: Int,
    val isDownloading: Boolean,
    val isSeen: Boolean,
) : ListItem()
