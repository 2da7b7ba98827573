package de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class BackClickCoroutine(
    private val viewModel: PocketMoneyTransferAmountViewModel,
) {
    fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            "createPocketPayInAmount",
            "click",
            "backCreatePocketPayInAmount",
        )
        // Back is tracked under the same screen name as confirm before the stack is popped.
        viewModel.navigationDelegate.popBackStackTo()
    }
}
