/*
 * Maps a LoanEntity and a discreet-mode flag onto the view model's settings UI state. combine
 * first stores the entity on the view model, then rewrites the state in one update through copy.
 * Action and information entries come from feature flags read from AppConfigRepository through
 * Koin. Their texts come from the view model's text provider.
 */
package de.talrato.c24.loan.pages.settings.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.loan.data.database.LoanEntity
import de.talrato.c24.loan.data.response.LoanInsuranceType
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

class UiStateCombiner(private val viewModel: LoanSettingsViewModel) {

    suspend fun combine(loanEntity: LoanEntity, discreetModeEnabled: Boolean) {
        // Set before the state update, so the entity is already on the view model by the time
        // observers receive the new state.
        viewModel.loanEntity = loanEntity
        // update may rerun this lambda if the state changed concurrently, so the copy must do
        // nothing beyond reads.
        viewModel.mutableState.update {
            it.copy(
                loanAccountHolder = loanEntity.loanAccountHolder,
                loanName = loanEntity.name,
                loanIcon = loanEntity.toPocketIconData(),
                loanRemainingAmount = loanEntity.remainingAmount,
                loanInterestRate = loanEntity.effectiveInterestRate,
                isLoanCancellable = when {
                    // A revocable loan is never cancellable; otherwise the value is the inverse of
                    // the LoanPortalCancelLoan flag.
                    loanEntity.isLoanRevocable -> false
                    else -> !viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.LoanPortalCancelLoan)
                },
                isDiscreetModeEnabled = discreetModeEnabled,
                actionTypes = buildList {
                    // Each action is added only when its feature flag reports not visible; the
                    // list keeps the order of these checks.
                    if (!viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.LoanPortalChangeAppearance)) {
                        add(Customization(viewModel.textProvider.getString(R.string.loan_action_customization_subtitle)))
                    }
                    if (!viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.LoanPortalRepayments)) {
                        add(SpecialRepayment(viewModel.textProvider.getString(R.string.loan_action_special_repayment_subtitle)))
                    }
                    if (!viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.LoanPortalChangeAccount)) {
                        add(ChangeDebitAccount(loanEntity.payerIban))
                    }
                    if (!viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.LoanPortalChangePayday)) {
                        add(
                            ChangePayday(
                                viewModel.textProvider.getFormattedString(
                                    R.string.loan_detail_payday_subtitle,
                                    loanEntity.payday
                                )
                            )
                        )
                    }
                    if (!viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.LoanPortalPaymentHoliday)) {
                        add(PaymentBreak(viewModel.textProvider.getString(R.string.loan_action_payment_break_subtitle)))
                    }
                },
                informationTypes = buildList {
                    add(
                        CreditDetail(viewModel.textProvider.getString(R.string.loan_information_credit_detail_subtitle))
                    )
                    // Without an insurance amount no insurance entry appears, so the list then
                    // holds only CreditDetail.
                    if (loanEntity.insurance.amount != null) {
                        val insuranceText = when {
                            // Cancellation wins over revocation: an insurance with both dates
                            // shows the cancelled text.
                            loanEntity.insurance.hasCancellationDate ->
                                viewModel.textProvider.getString(R.string.loan_insurance_cancelled)
                            loanEntity.insurance.hasRevocationDate ->
                                viewModel.textProvider.getString(R.string.loan_insurance_revoked)
                            else -> {
                                // A null type falls back to LoanInsuranceType.None, and that
                                // value's text resource is shown.
                                val type = loanEntity.insurance.type ?: LoanInsuranceType.None
                                viewModel.textProvider.getString(type.text)
                            }
                        }
                        add(InsuranceInfo(insuranceText))
                    }
                }
            )
        }
    }
}
