/*
 * Bundles a state flow, the view model callbacks and a modifier so that the tax country and TIN
 * input screen can be handed around as a plain composable lambda.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.TaxCountryTinInputScreen
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountryInputState
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelCallbacks
import kotlinx.coroutines.flow.StateFlow

class EditTaxInformationScreenContent2(
    private val uiState: StateFlow<TaxCountryInputState>,
    private val viewModel: TaxInfoViewModelCallbacks,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    /**
     * Runs only inside a composition, and each recomposition renders the screen from the same
     * captured flow, callbacks and modifier.
     */
    @Composable
    override fun invoke() = TaxCountryTinInputScreen(uiState, viewModel, modifier)
}
