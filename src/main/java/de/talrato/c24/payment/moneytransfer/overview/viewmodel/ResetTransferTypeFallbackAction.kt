/*
 * Returns the account balance status to NONE by setting the view model's LiveData value directly,
 * which needs the main thread.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import de.talrato.c24.payment.moneytransfer.enums.AccountBalanceStatus

public class ResetTransferTypeFallbackAction(
    private val viewModelCopy: MoneyTransferOverviewViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModelCopy.accountBalanceStatusLiveData.value = AccountBalanceStatus.NONE
    }
}
