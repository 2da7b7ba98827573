/*
 * A no-argument function object that navigates to the card security settings for the view model's
 * current logical card.
 */
package de.talrato.c24.payment.profile.cardlimit.viewmodel

class NavigateBackToSecuritySettings(
    private val viewModel: CardLimitViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToCardSecuritySettings(
            cardId = viewModel.logicalCardData.entityId
        )
    }
}
