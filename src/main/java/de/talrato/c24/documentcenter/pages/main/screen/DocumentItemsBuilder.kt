/*
 * Renders the lazy-list entry at a given index by checking the runtime type of the element in
 * state.documents, and hides that entry with animated transitions while loading.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.talrato.c24.documentcenter.pages.main.viewModel.DateSeparator
import de.talrato.c24.documentcenter.pages.main.viewModel.Document2

@Composable
private fun LazyItemScope.DocumentItemsBuilder(
    index: Int,
    isLoading: Boolean,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    state: DocumentListHolder,
    callbacks: MainScreenCallbacks
) {
    // The content is shown only while isLoading is false, and the supplied enter and exit
    // transitions animate each switch.
    AnimatedVisibility(
        visible = !isLoading,
        enter = enterTransition,
        exit = exitTransition
    ) {
        val item = state.documents[index]

        // An element that is neither a DateSeparator nor a Document2 draws nothing inside the
        // visibility block.
        if (item is DateSeparator) {
            CategoryButton(item, index, state.documents)
        } else if (item is Document2) {
            DocumentListItem(index, state.documents, item, callbacks)
        }
    }
}
