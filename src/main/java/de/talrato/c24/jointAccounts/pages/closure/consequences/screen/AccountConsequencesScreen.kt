package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.pages.profile.settings.edittaxinformation.TaxLiableTileContent
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxState

/**
 * The tax liability section of the edit tax page: the "tax liable in Germany" row with its yes or
 * no answer. A tap goes to [callbacks].
 */
@Composable
fun AccountConsequencesScreen(
    state: TaxState,
    callbacks: TaxInfoViewModelEvents,
) {
    TaxLiableTileContent(state, callbacks)
}
