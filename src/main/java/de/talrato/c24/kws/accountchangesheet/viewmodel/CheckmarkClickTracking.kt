/*
 * Records a checkmark click on the account change service overview as a tracking event, with no
 * other effect.
 */
package de.talrato.c24.kws.accountchangesheet.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class CheckmarkClickTracking(private val viewModel: AccountChangeSheetViewModel){
    suspend operator fun invoke() {
        trackMatomoEvent(
            viewModel.tracker,
            "accountChangeServiceOverview",
            "click",
            "checkmark"
        )
    }
}
