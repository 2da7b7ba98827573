/*
 * Shows loading and calls setCardActive(true), then hides loading and leaves the card order flow
 * from the confirmation entry point. ExitCardOrderCoroutine wraps this so it can be passed as a
 * coroutine block.
 */
package de.talrato.c24.payment.cardorder.confirmation.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.navigation.entrypoints.CardOrderEntryPoint
import kotlinx.coroutines.CoroutineScope

internal suspend fun exitCardOrderCoroutine(vm: CardOrderConfirmationViewModel) {
    try {
        vm.loading.value = true
        vm.cardRepository.setCardActive(true)
    } catch (e: Exception) {
        vm.logInfo("CardOrderConfirmationViewModel exitCardOrder: Exception occurred while refreshing card data")
    } finally {
        // Because these steps are in finally, the exit navigation still happens when the
        // repository call throws, and the failure is only logged.
        vm.loading.value = false
        vm.paymentNavigationDelegate.exitCardOrderFlow(entryPoint = CardOrderEntryPoint.Confirmation)
    }
}

/**
 * Runs exitCardOrderCoroutine as a job block.
 */
internal class ExitCardOrderCoroutine(
    private val viewModel: CardOrderConfirmationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = exitCardOrderCoroutine(viewModel)
}
