/*
 * Wraps the ListItem list in a data class, which gives it structural equality and copy.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import de.talrato.c24.documentcenter.pages.main.viewModel.ListItem

data class DocumentCenterDocList(
    val documentList: List<ListItem>
)
