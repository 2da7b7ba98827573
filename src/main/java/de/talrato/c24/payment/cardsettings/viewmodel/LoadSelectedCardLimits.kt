/*
 * Passes the selected logical card and the stored position to googlePayUseCase.applyCardSetting.
 * Does nothing while no logical card is selected.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

class LoadSelectedCardLimits(
    private val viewModel: CardSettingsViewModel,
    private val currentPosition: Int
) {
    suspend operator fun invoke() {
        viewModel.cardSettingsState.logicalCardData?.let {
            viewModel.googlePayUseCase.applyCardSetting(it, currentPosition)
        }
    }
}
