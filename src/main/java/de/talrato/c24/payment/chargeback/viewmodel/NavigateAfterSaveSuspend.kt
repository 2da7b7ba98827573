/*
 * After a save, records the current screen's answer as not aborted when screen data exists, then
 * pops the back stack whether or not an answer was recorded.
 */
package de.talrato.c24.payment.chargeback.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
internal class NavigateAfterSaveSuspend(
    private val viewModel: ChargebackViewModel,
) {
    suspend operator fun invoke() {
        // The screen data is only present once loading has succeeded
        val screenData = try {
            viewModel.chargebackScreenData
        } catch (exception: UninitializedPropertyAccessException) {
            null
        }
        screenData?.let {
            viewModel.deleteChargebackDataUseCase.chargebackRepository
                .submitScreenAnswer(it.screenName, wasAborted = false)
        }

        viewModel.navigationDelegate.popBackStackTo()
    }
}
