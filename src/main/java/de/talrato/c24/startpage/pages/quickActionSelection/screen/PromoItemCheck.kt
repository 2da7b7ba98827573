/*
 * Answers a drag-and-drop question from the current UI state: does this grid position hold a
 * QuickAction?
 */
package de.talrato.c24.startpage.pages.quickActionSelection.screen

import androidx.compose.runtime.State
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickAction
import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.UiState

internal class PromoItemCheck(private val itemsState: State<UiState>) : (Int, Int) -> Boolean {

    override fun invoke(index: Int, it: Int): Boolean {
        // getOrNull turns an index past the end into false instead of throwing; the second
        // argument is ignored.
        return itemsState.value.quickActions.getOrNull(index) is QuickAction
    }
}
