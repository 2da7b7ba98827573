/*
 * Sets dialogData in the state to null while keeping every other field in the state unchanged.
 */
package de.talrato.c24.payment.profile.cardcountrysettings.viewmodel

import kotlinx.coroutines.flow.update

internal class ResetStateAction(
    private val viewModel: CardCountrySettingsViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.state.update { it.copy(dialogData = null) }
    }
}
