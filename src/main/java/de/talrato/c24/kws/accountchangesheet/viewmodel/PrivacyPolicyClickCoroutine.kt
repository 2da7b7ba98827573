/*
 * Handles the privacy policy action by sending a tracking event and then passing a fixed PDF
 * document URL, together with the caller's context, to intentUtil.dismiss.
 */
package de.talrato.c24.kws.accountchangesheet.viewmodel

import android.content.Context
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class PrivacyPolicyClickCoroutine(
    private val viewModel: AccountChangeSheetViewModel,
    private val context: Context,
) {
    suspend operator fun invoke() {
        trackMatomoEvent(
            viewModel.tracker,
            "accountChangeServiceOverview",
            "click",
            "privacyPolicy"
        )
        // The URL is a constant, so this call depends on no fetched data or view model state.
        viewModel.intentUtil.dismiss(
            context,
            "https://finleap-connect-docs.s3.eu-central-1.amazonaws.com/dps_de.pdf",
        )
    }
}
