/*
 * Opens the card settings screen for the debit Mastercard through the view model's card-settings
 * use case.
 */
package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.data.banking.card.CardType

class DebitCardCheck(private val viewModel: MoreTabViewModel) {

    suspend fun check() {
        viewModel.cardSettingsNavigationUseCase.openCardSettings(CardType.DebitMasterCard)
    }
}
