package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.documentcenter.pages.main.viewModel.MainScreenViewModel

@Composable
private fun Wrapper(
    viewModel: MainScreenViewModel,
    index: Int,
    docList: DocumentCenterDocList
) {
    // Delegates directly, adding no layout or state of its own.
    DocumentListItem(viewModel, index, docList)
}
