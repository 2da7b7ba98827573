package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.BaseScreen
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountryInputState
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelCallbacks

/**
 * Wraps the entry screen in BaseScreen with an empty title; back presses go to BackClickLambda
 * with the same view model.
 */
class EditTaxInformationScaffoldContent(
    private val viewModel: TaxInfoViewModelCallbacks,
    private val state: TaxCountryInputState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The content lambda is rebuilt from the current state on every run, so the body never
        // works from a stale state.
        // ($default mask 32764: parameters 2 to 14 (0-based) were left at their defaults.)
        BaseScreen(
            "", BackClickLambda(viewModel),
            content = EditTaxInformationScreenContent(
                state = state,
                viewModel = viewModel
            )
        )
    }
}
