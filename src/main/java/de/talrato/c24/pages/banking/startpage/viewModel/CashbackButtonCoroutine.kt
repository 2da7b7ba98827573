/*
 * Handles a tap on the start page cashback button: it asks the view model to open cashback, then
 * records a home tab click tagged buttonCashback.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick
import kotlinx.coroutines.CoroutineScope

class CashbackButtonCoroutine(private val viewModel: StartPageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openCashback()

        trackHomeTabClick(viewModel, "buttonCashback")
    }
}
