/*
 * Shares the current bank account's holder name, IBAN and BIC as text through the view model's
 * intent helper, after logging a click tracking event. It can be called directly or run as a
 * suspend lambda on a CoroutineScope, and that scope argument is ignored.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal class ShareAccountInfoLambda(private val viewModel: AccountOverviewViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: AccountOverviewViewModel, context: Context, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel, context)

    suspend operator fun invoke() {
        // The event is tracked before the null check, so the click is logged even when there is no
        // account and nothing is shared.
        viewModel.tracker.trackMatomoEvent(viewModel.trackingScreen, "click", "shareAccountInfo")
        val account = viewModel.uiState.bankAccountEntity
        if (account != null) {
            // The text has three lines: holder name, then IBAN, then BIC.
            val shareText = "${account.accountHolderName}\n${account.iban}\n${account.bic}"
            viewModel.intentUtil.share(context, viewModel.app.getString(R.string.share_user_data), shareText)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
