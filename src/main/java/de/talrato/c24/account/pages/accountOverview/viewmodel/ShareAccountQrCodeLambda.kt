/*
 * Implements the share-account-details action as a suspend function object that also satisfies
 * suspend (CoroutineScope) -> Unit. It logs a click and returns at once when QR data is already
 * cached in accountQrCodeData. Otherwise it sets mutableErrors to true, fetches the QR code for
 * the account number, and caches an AccountQrCodeBottomSheetData built from the code, a title, the
 * holder name, the IBAN and the BIC. The finally block runs on every exit, including both early
 * returns and failures. It launches showAccountQrCode through launchSingleJob and resets
 * mutableErrors to false.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData

class ShareAccountQrCodeLambda(private val sheetViewModel: AccountOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(sheetViewModel: AccountOverviewViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(sheetViewModel)

    suspend operator fun invoke() {
        try {
            sheetViewModel.tracker.trackMatomoEvent(
                category = sheetViewModel.trackingScreen,
                action = "click",
                name = "shareAccountDetails"
            )

            // Cached data short-circuits the fetch, but the finally block still shows the sheet
            // and sets mutableErrors to false.
            if (sheetViewModel.accountQrCodeData != null) {
                return
            }

            sheetViewModel.mutableErrors.setValueOnMainThread(true)

            val account = sheetViewModel.uiState.bankAccountEntity
            val accountNumber = account?.accountNumber
            val holderName = account?.accountHolderName
            // Any missing account, number or holder name ends the call without caching, and the
            // sheet is still launched from finally.
            if (account == null || accountNumber == null || holderName == null) return

            // A null result leaves accountQrCodeData null, so the next call fetches again.
            val qrCode = sheetViewModel.bottomSheetRepository.fetchQrCode(accountNumber)
            if (qrCode != null) {
                // The title is the bottom-sheet header string formatted with the account's name.
                val title = sheetViewModel.app.getString(R.string.overview_bottom_sheet_header, account.name)
                val iban = account.iban.regroupByFourChars()
                val bic = account.bic
                sheetViewModel.accountQrCodeData = AccountQrCodeBottomSheetData(qrCode, title, holderName, iban, bic)
            }
        } finally {
            // launchSingleJob is an extension on the scope declared inside the view model
            with(sheetViewModel) {
                // Runs in viewModelScope, so showing the sheet does not depend on the caller's
                // coroutine.
                sheetViewModel.viewModelScope.launchSingleJob {
                    showAccountQrCode()
                }
            }
            sheetViewModel.mutableErrors.setValueOnMainThread(false)
        }
    }

    /**
     * The scope argument is ignored. The type suspend (CoroutineScope) -> Unit matches suspend
     * CoroutineScope.() -> Unit, so an instance can be passed straight to a builder such as
     * launch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
