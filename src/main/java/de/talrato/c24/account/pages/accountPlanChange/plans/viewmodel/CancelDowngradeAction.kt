/*
 * Cancels a pending plan downgrade. It marks the content as loading, records the click event and
 * runs the cancel use case. On success it clears the shared plan event and queues a success
 * snackbar.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.flow.update

internal class CancelDowngradeAction(
    private val owner: AccountPlanChangePlansViewModel,
) {
    suspend operator fun invoke() {
        owner.contentState.update { state ->
            state.copy(isLoading = true)
        }
        owner.tracker.trackMatomoEvent(
            "accountPlanChangeSelectionPage",
            "click",
            "confirmDowngradeCancel",
        )
        // The finally block resets isLoading whether the use case returns false or throws, so the
        // loading flag cannot stay set.
        try {
            val cancelled = owner.cancelPendingDowngradeUseCase.execute()
            if (cancelled) {
                owner.accountPlanSharedData.eventFlow.emit(null)
                owner.snackbarChannel.send(
                    owner.textProvider.getString(R.string.account_overview_cancel_downgrade_success_toast)
                )
            }
        } finally {
            owner.contentState.update { state ->
                state.copy(isLoading = false)
            }
        }
    }
}
