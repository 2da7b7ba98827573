/*
 * Captures every SearchBar argument in one object, so the search header can be handed around as a
 * plain composable lambda and drawn later.
 */
package de.talrato.c24.helpcenter.page.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.error.ErrorComponents2
import de.talrato.c24.helpcenter.page.common.CommonPageActions
import kotlin.jvm.functions.Function2

class SearchBarParams(val query: String, val isLoading: Boolean, val error: ErrorComponents2?, val showSearchField: Boolean, val showError: Boolean, val viewModel: CommonPageActions, val modifier: Modifier, val changedFlags: Int, val defaultFlags: Int) :
    @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The stored page actions become the search callback, so typing and retry in the header
        // both reach the same object.
        SearchBar(searchQuery = query, isLoading = isLoading, error = error, showSearchField = showSearchField, showError = showError, searchCallback = viewModel, modifier = modifier)
    }
}
