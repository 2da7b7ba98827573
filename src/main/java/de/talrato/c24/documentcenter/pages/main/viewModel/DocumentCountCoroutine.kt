package de.talrato.c24.documentcenter.pages.main.viewModel

import kotlinx.coroutines.flow.update

/**
 * Shows the skeleton while nothing is stored yet, then loads the documents of [selection].
 */
internal suspend fun DocumentListViewModel.showDocumentsFor(selection: String) {
    val isEmpty = this.getDocumentCountUseCase() == 0

    // With no documents counted, a skeleton is shown while loading.
    this.uiState.update { state ->
        state.copy(
            screenState = if (isEmpty) ContentStatus.SKELETON_LOADING else ContentStatus.SHOW_CONTENT,
        )
    }
    this.onInputChanged(selection)
}
