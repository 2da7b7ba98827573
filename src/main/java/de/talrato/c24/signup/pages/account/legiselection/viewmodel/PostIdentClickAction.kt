/*
 * Handles a Postident choice: it logs a click event under the screen's tracking category, then
 * opens Postident with isAfterOpenAccount set to false.
 */
package de.talrato.c24.signup.pages.account.legiselection.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class PostIdentClickAction internal constructor (
    private val viewModel: LegitimationOptionsViewModel
) {
    suspend operator fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            category = "accountCreationLegitimationOptions2",
            action = "click",
            name = "PostIdentCard2"
        )
        viewModel.navigationDelegate.navigateToPostIdent(isAfterOpenAccount = false)
    }
}
