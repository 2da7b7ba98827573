/*
 * Handles a tap on the start page cards button: it opens the credit cards bottom sheet first, then
 * records a home tab click tagged buttonCards.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick
import kotlinx.coroutines.CoroutineScope

class CardsButtonCoroutine(private val viewModel: StartPageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationDelegate.navigateToCreditCardsBottomSheet()

        trackHomeTabClick(viewModel, "buttonCards")
    }
}
