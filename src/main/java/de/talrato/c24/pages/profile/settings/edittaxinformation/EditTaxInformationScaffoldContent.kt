package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.runtime.Composer
import de.talrato.c24.base.navigation.BaseScreenKt
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountryInputState
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelCallbacks
import androidx.compose.runtime.internal.composableLambda

/**
 * Wraps the entry screen in BaseScreen with an empty title; back presses go to BackPressHandler
 * with the same view model.
 */
class EditTaxInformationScaffoldContent(
    private val viewModel: TaxInfoViewModelCallbacks,
    private val state: TaxCountryInputState
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing relevant changed since the last composition
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The content lambda is rebuilt from the current state on every run, so the body never
        // works from a stale state.
        BaseScreenKt.BaseScreen(
            "", BackPressHandler(viewModel), null, null, null, false, null, false, false, false, false,
            null, null, null, null,
            composableLambda(
                composer, 1146183921,
                EditTaxInformationScreenContent(
                    state = state,
                    viewModel = viewModel
                )
            ),
            composer, 6, 196608, 32764
        )
    }
}
