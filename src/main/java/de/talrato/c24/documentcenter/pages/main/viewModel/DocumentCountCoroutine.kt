package de.talrato.c24.documentcenter.pages.main.viewModel

import kotlinx.coroutines.flow.update

/**
 * hasDocuments is true only when the count for the selection is non-zero.
 */
internal suspend fun DocumentListViewModel.showDocumentsFor(selection: String) {
    val isEmpty = this.getDocumentCountUseCase(selection) == 0

    // With no documents counted, a skeleton is shown while loading.
    this.uiState.update { state ->
        state.copy(
            screenState = if (isEmpty) ContentStatus.SKELETON_LOADING else ContentStatus.SHOW_CONTENT,
            hasDocuments = !isEmpty,
        )
    }
    this.loadDocuments(selection)
}
