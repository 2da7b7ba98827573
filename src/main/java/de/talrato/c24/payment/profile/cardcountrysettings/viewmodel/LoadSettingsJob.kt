/*
 * Loads a card's payment security settings and its feature list into the view model's state while
 * a loading flag is shown. There are two independent phases. A failed settings request logs the
 * error and pops the back stack, yet the card lookup still runs afterwards. The outer finally
 * clears loading on every exit, including the early return.
 */
package de.talrato.c24.payment.profile.cardcountrysettings.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.exceptions.BaseResponseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private class LoadSettingsJob(
    private val viewModel: CardCountrySettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setLoading(true)
            try {
                val settings = viewModel.requestSecuritySettingsUseCase.repository.getSettings(viewModel.logicalCardId)

                // A null settings object or null flags turn both switches off, because only an
                // exact true passes the == true check.
                viewModel.state.update {
                    it.copy(
                        isEuropeTurnedOn = settings?.paymentSettings?.paymentPossibleEurope == true,
                        isWorldTurnedOn = settings?.paymentSettings?.paymentPossibleWorld == true
                    )
                }
            } catch (e: BaseResponseException) {
                AccountScreenUtils.logInfo(viewModel, "[CardCountrySettingsViewModel] " + e.responseBody)
                viewModel.navigationDelegate.popBackStackTo()
            }

            // The lookup takes the id as a string and yields a pair whose first element is kept as
            // the physical card data.
            val result = viewModel.getCardByIdUseCase.findCard(viewModel.logicalCardId.toString())
            viewModel.physicalCardData = result?.first
            val features = viewModel.physicalCardData?.parentFeatures
            // Without a card or features, the availability flags keep their previous values.
            if (features == null) return
            // Each region counts as available only if its matching feature appears in the card's
            // parent feature list.
            viewModel.state.update {
                it.copy(
                    isEuropeAvailable = features.contains(CardFeatureEnum.EUROPE),
                    isWorldAvailable = features.contains(CardFeatureEnum.WORLDWIDE)
                )
            }
        } finally {
            viewModel.setLoading(false)
        }
    }
}
