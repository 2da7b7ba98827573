package de.talrato.c24.account.pages.accountOverview.viewmodel

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal class ShareAccountInfoLambda(private val viewModel: AccountOverviewViewModel, private val context: Context) {
    suspend operator fun invoke() {
        // Tracking runs before the null check, so the click counts even when nothing is shared.
        viewModel.tracker.trackMatomoEvent(viewModel.trackingScreen, "click", "shareAccountInfo")
        val account = viewModel.uiState.account
        if (account != null) {
            // Three lines: holder name, IBAN, BIC, in that order.
            val shareText = "${account.accountHolderName}\n${account.iban}\n${account.bic}"
            viewModel.intentUtil.share(context, viewModel.app.getString(R.string.share_user_data), shareText)
        }
    }
}
