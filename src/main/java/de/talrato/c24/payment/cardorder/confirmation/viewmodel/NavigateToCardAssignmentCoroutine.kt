/*
 * Shows loading and calls setCardActive(true), then hides loading and opens account selection for
 * the ordered card. It passes the stored card id and the current account's number, name and
 * balance. NavigateToCardAssignmentCoroutine wraps this together with its arguments as a coroutine
 * block.
 */
package de.talrato.c24.payment.cardorder.confirmation.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.AssignableAccountData
import kotlinx.coroutines.CoroutineScope

internal suspend fun navigateToCardAssignmentCoroutine(vm: CardOrderConfirmationViewModel, cardType: CardType, origin: String) {
    try {
        vm.loading.value = true
        vm.cardRepository.setCardActive(true)
    } catch (e: Exception) {
        vm.logInfo("CardOrderConfirmationViewModel navigateToCardAssignment: Exception occurred while refreshing card data")
    } finally {
        // Because these steps are in finally, the navigation happens even if the repository call
        // throws.
        vm.loading.value = false

        // If the account is null, all three account fields get empty values instead of failing.
        vm.paymentNavigationDelegate.navigateToCardAccountSelectionFromCardOrder(
            logicalCardId = vm.confirmationId,
            accountData = AssignableAccountData(
                accountNumber = vm.account?.accountNumber.orEmpty(),
                accountName = vm.account?.name.orEmpty(),
                balance = vm.account?.totalBalance.orEmpty()
            ),
            cardType = cardType,
            origin = origin
        )
    }
}

/**
 * Runs navigateToCardAssignmentCoroutine as a job block.
 */
internal class NavigateToCardAssignmentCoroutine(
    private val viewModel: CardOrderConfirmationViewModel,
    private val cardType: CardType,
    private val origin: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = navigateToCardAssignmentCoroutine(viewModel, cardType, origin)
}
