package de.talrato.c24.payment.pages.directpayment.account.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Opens the help article on direct payments, as a job block.
 */
class FaqClickAction(
    private val viewModel: DirectPaymentViewModel,
    private val zendeskArticleId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openFaq(zendeskArticleId)
}
