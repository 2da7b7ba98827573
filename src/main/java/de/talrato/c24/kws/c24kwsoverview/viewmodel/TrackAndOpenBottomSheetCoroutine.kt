/*
 * Records a Matomo click for the next button, then opens the account change KWS bottom sheet
 * through the KWS navigator with the argument true.
 */
package de.talrato.c24.kws.c24kwsoverview.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal class TrackAndOpenBottomSheetCoroutine(private val viewModel: AccountChangeOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call delegates to the parameterless invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        trackMatomoEvent(
            tracker = viewModel.tracker,
            category = "accountChangeServiceCheck24WebviewOverview",
            action = "click",
            name = "nextButtonToCheck24Webview"
        )
        viewModel.kwsNavigationDelegate.navigateToAccountChangeC24KWSBottomSheet(true)
    }
}
