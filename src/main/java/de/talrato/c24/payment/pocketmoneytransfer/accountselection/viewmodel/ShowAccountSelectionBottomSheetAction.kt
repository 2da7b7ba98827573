package de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel

import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the account selection bottom sheet for a fixed selection type. It keeps no state, so each
 * call navigates again.
 */
class ShowAccountSelectionBottomSheetAction(
    private val viewModel: PocketMoneyTransferAccountSelectionViewModel,
    private val accountSelectionType: MoneyTransferAccountSelectionType
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: PocketMoneyTransferAccountSelectionViewModel, accountSelectionType: MoneyTransferAccountSelectionType, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, accountSelectionType)

    operator fun invoke() {
        viewModel.paymentNavigationDelegate.navigateToPocketMoneyTransferAccountSelectionBottomSheet(
            accountSelectionType = accountSelectionType,
        )
    }
}
