/*
 * Maps each observed loan entity to display values and writes them into the view model's state in
 * one update. It resolves the insurance type label, formats the premium, and picks an info text
 * when a cancellation or revocation date exists. It offers a cancel or revoke button text only
 * when the cancel feature is usable and neither date exists. onCreate runs it for each distinct
 * non-null loan.
 */
package de.talrato.c24.loan.pages.insurance.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatNumericString
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.loan.data.database.LoanEntity
import de.talrato.c24.loan.data.response.LoanInsuranceType
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

internal suspend fun ResidualDebtInsuranceViewModel.LoanEntityCollector(loanEntity: LoanEntity) {
    // A loan without an insurance type falls back to the None type id, so a label string is still
    // looked up.
    val insuranceTypeString = textProvider.getString(
        loanEntity.insurance.type?.id ?: LoanInsuranceType.None.id
    )
    // A null formatting result becomes an empty premium string.
    val insuranceAmount = loanEntity.insurance.amount.formatNumericString().orEmpty()
    val insuranceCancelOrRevokeInfoText = when {
        loanEntity.insurance.hasCancellationDate ||
            loanEntity.insurance.hasRevocationDate -> when {
            // A non-null revocation date takes precedence, so a loan with both dates shows the
            // revoke text.
            loanEntity.insurance.revocationDate != null -> textProvider.getFormattedString(
                R.string.residual_debt_insurance_revoke_info_text,
                loanEntity.insurance.revocationDate
            )

            else -> textProvider.getFormattedString(
                R.string.residual_debt_insurance_cancel_info_text,
                loanEntity.insurance.cancellationDate
            )
        }

        else -> null
    }

    // A non-revocable insurance counts as instantly cancellable and gets the cancel text and
    // cancel tracking event; a revocable one gets the revoke variants.
    val isInsuranceInstantCancellable = loanEntity.insurance.isRevocable.not()

    // In the condition below, && binds tighter than ||, so the feature counts as usable either
    // when it is neither in maintenance nor disabled, or when isFeatureEnabled reports true.
    val feature = FeatureEnum.LoanPortalCancelInsurance
    val appConfigRepository = get<AppConfigRepository>()

    // The button is only offered while the feature is usable and no cancellation or revocation is pending
    val insuranceCancelOrRevokeButtonText = when {
        (!appConfigRepository.isFeatureInMaintenance(feature) && !appConfigRepository.isFeatureDisabled(feature) ||
            get<AppConfigRepository>().isFeatureEnabled(feature)) &&
            loanEntity.insurance.hasCancellationDate.not() &&
            loanEntity.insurance.hasRevocationDate.not() -> {
            when {
                isInsuranceInstantCancellable -> textProvider.getString(
                    R.string.residual_debt_insurance_cancel_text
                )

                else -> textProvider.getString(
                    R.string.residual_debt_insurance_revoke_text
                )
            }
        }

        else -> null
    }

    // A single atomic copy, so observers never see type, premium and texts from different loans.
    uiState.update {
        it.copy(
            insuranceType = insuranceTypeString,
            insurancePremium = insuranceAmount,
            insuranceCancelOrRevokeButtonText = insuranceCancelOrRevokeButtonText,
            insuranceCancelOrRevokeInfoText = insuranceCancelOrRevokeInfoText,
            isInsuranceInstantCancellable = isInsuranceInstantCancellable
        )
    }
}
