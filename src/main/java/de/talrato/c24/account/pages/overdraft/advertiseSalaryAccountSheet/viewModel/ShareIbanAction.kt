/*
 * Shares the account details as plain text on click. It logs a tracking event, waits for
 * syncAccounts, and when that returns a result joins holder, bank name, IBAN and BIC into one
 * text. That text goes to the share helper with a shared-data title from resources and the given
 * Context.
 */
package de.talrato.c24.account.pages.overdraft.advertiseSalaryAccountSheet.viewModel

import kotlinx.coroutines.CoroutineScope

import android.content.Context

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class ShareIbanAction(
    private val viewModel: AdvertiseSalaryAccountSheetViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        viewModel.tracker.trackMatomoEvent("overdraftOverviewShareSheet", "click", "shareIban")

        val bankAccounts = viewModel.bankAccountRepository.syncAccounts()
        // A null sync result skips sharing silently, after the click was already tracked.
        bankAccounts?.let {
            val title = viewModel.app.getString(R.string.share_user_data)
            val content = buildString {
                append(bankAccounts.accountHolderName)
                append("\n")
                append(bankAccounts.bankName)
                append("\n")
                append(bankAccounts.iban)
                append("\n")
                append(bankAccounts.bic)
            }
            viewModel.intentUtil.openUrl(context, title, content)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
