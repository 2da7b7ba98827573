/*
 * Fills the pay-in success texts once. It reads the investment flow data from the pay-in use
 * case's repository. It then writes into the view model's state a title, a subtitle and a
 * description built from the formatted amount and the target account name.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.success.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.usecase.PayInAmountUseCase
import kotlinx.coroutines.flow.update

internal class SuccessStateUpdater(
    private val payInAmountUseCase: PayInAmountUseCase,
    private val viewModel: PayInSuccessViewModel,
    private val textProvider: PluralStringResources,
) {

    suspend fun run() {
        val formData = payInAmountUseCase.repository.getInvestmentFlow()
        // update applies the copy atomically and keeps every other state field as it was.
        viewModel.mutableState.update {
            it.copy(
                title = textProvider.getString(R.string.investmnet_pay_in_title),
                subTitle = textProvider.getString(R.string.verification_pay_in_success_subTitle),
                description = textProvider.getFormattedString(
                    R.string.verification_pay_in_success_description,
                    formatAmountOrFallback(viewModel.app, formData.amount, false),
                    formData.toAccountData?.accountName ?: "",
                ),
            )
        }
    }
}
