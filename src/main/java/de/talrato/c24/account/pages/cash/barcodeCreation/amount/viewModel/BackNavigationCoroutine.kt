/*
 * Handles the back action on the cash amount screen and wraps it as a suspend block for a launched
 * job. backNavigation reads initialAmountLiveData. When it is true, it posts a consumable
 * discard-changes dialog through loadingLiveData; otherwise it pops the back stack to the cash map
 * destination. The wrapper ignores its scope and its unused continuation parameter.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * If there is no amount entered yet, go back to the CashMapFragment.
 * Otherwise, show a discard-dialog.
 */
internal suspend fun CashAmountViewModel.backNavigation() {
    // Only an exact true shows the dialog; a null or false value both lead straight to navigation.
    if (initialAmountLiveData.value == true) {
        loadingLiveData.postValue(
            ConsumableValue(
                DialogData(
                    title = getApp().getString(R.string.backpress_title),
                    message = getApp().getString(R.string.discard_changes_message),
                    positiveButton = getApp().getString(R.string.yes),
                    negativeButton = getApp().getString(R.string.not_now)
                )
            )
        )
    } else {
        navigationDelegate.popBackStackTo(R.id.cashMapFragment, false)
    }
}

/**
 * Runs [backNavigation] as the block of a launched job.
 */
internal class BackNavigationCoroutine(
    private val viewModel: CashAmountViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.backNavigation()
    }
}
