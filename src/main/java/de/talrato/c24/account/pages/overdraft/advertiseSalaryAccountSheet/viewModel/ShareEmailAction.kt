/*
 * Shares the account details as a text message on click. It logs a tracking event, waits for
 * syncAccounts, and when that returns a result fills subject and body string resources with the
 * bank's data and hands them to the share helper together with the given Context.
 */
package de.talrato.c24.account.pages.overdraft.advertiseSalaryAccountSheet.viewModel

import kotlinx.coroutines.CoroutineScope

import android.content.Context

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class ShareEmailAction(
    private val viewModel: AdvertiseSalaryAccountSheetViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        viewModel.tracker.trackMatomoEvent("overdraftOverviewShareSheet", "click", "shareEmail")

        val bankAccounts = viewModel.bankAccountRepository.syncAccounts()
        // When syncAccounts returns null nothing is shared and nothing is shown, but the click has
        // already been tracked.
        bankAccounts?.let {
            val subject = viewModel.app.getString(R.string.overdraft_settings_hint_share_email_subject)
            // Bank name, holder, IBAN and BIC fill the body resource's format arguments in that
            // order, so its placeholders must follow the same order.
            val body = viewModel.app.getString(
                R.string.overdraft_settings_hint_share_email_body,
                bankAccounts.bankName,
                bankAccounts.accountHolderName,
                bankAccounts.iban,
                bankAccounts.bic
            )
            viewModel.intentUtil.openFile(context, subject, body)
        }
    }

    /**
     * Lets the action be passed where a suspend function taking a CoroutineScope is expected; the
     * scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
