/*
 * Loads the chargeback screen that the view model's arguments point to. It sets the UI state to
 * loading, looks the screen up, stores it on the view model, refreshes the button label, and then
 * publishes the title, the entries and a cleared network state. A missing screen or a
 * ChargebackException is passed to showError instead.
 */
package de.talrato.c24.payment.chargeback.viewmodel

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.payment.chargeback.data.ChargebackException
import kotlinx.coroutines.flow.updateAndGet

internal class LoadChargebackDataSuspend(
    private val viewModel: ChargebackViewModel,
) {
    suspend operator fun invoke() {
        try {
            viewModel.uiState.updateAndGet { it.copy(networkState = NetworkState.IsLoading) }
            val destination = viewModel.getChargebackUseCase
                .findChargebackByScreen(viewModel.chargebackArgumentData.destinationScreen)
            destination?.let { chargebackDestination ->
                viewModel.chargebackScreenData = chargebackDestination
                viewModel.updateButtonLabel()
                viewModel.uiState.updateAndGet {
                    it.copy(
                        screenTitle = viewModel.chargebackScreenData.screenTitle,
                        chargebackData = viewModel.chargebackScreenData.data,
                        networkState = NetworkState.None
                    )
                }
            } ?: run {
                // The nullable overload is used so that an unknown screen is reported here instead
                // of being thrown.
                viewModel.showError("[ChargebackViewModel] loadChargebackData: no destinationScreen found")
            }
        } catch (exception: ChargebackException) {
            // Only ChargebackException is caught; any other exception propagates to the caller.
            viewModel.showError("[ChargebackViewModel] ${exception.message}")
        }
    }
}
