/*
 * When invoked, marks the card active through the view model's card repository.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel

class ActivateBankingCardLambda(
    private val viewModel: AccountDoneSuccessViewModel
) {
    suspend operator fun invoke() {
        viewModel.cardRepository.setCardActive(true)
    }
}
