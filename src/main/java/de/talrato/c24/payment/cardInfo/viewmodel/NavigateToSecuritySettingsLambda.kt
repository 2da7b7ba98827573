/*
 * Navigates to the card security settings for the view model's cardId, read at the moment of
 * invocation.
 */
package de.talrato.c24.payment.cardInfo.viewmodel

internal class NavigateToSecuritySettingsLambda(private val viewModel: CardInfoBottomSheetViewModel) {
  suspend operator fun invoke() {
    viewModel.paymentNavigationDelegate.navigateToCardSecuritySettings(cardId = viewModel.cardId)
  }
}
