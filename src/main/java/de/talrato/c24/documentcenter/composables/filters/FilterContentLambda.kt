package de.talrato.c24.documentcenter.composables.filters

import androidx.compose.runtime.Composable
import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.FilterSection

/**
 * Captures a DocumentCenterSheet call for replay with [Content].
 */
internal class FilterContentLambda(
    private val filterState: FilterSection,
    private val screenState: MainScreenCallbacks,
    private val onClose: Function0<Unit>,
) {
    @Composable
    fun Content() {
        DocumentCenterSheet(filterState, screenState, onClose)
    }
}
