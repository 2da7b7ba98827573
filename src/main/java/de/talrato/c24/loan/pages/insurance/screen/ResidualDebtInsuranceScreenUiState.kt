/*
 * Immutable snapshot of everything the insurance screen shows; the empty strings, nulls and false
 * defaults describe the screen before any loan has been mapped.
 */
package de.talrato.c24.loan.pages.insurance.screen

data class ResidualDebtInsuranceScreenUiState(
    val insuranceType: String = "",
    val insurancePremium: String = "",
    val insuranceCancelOrRevokeButtonText: String? = null,
    val insuranceCancelOrRevokeInfoText: String? = null,
    val isInsuranceInstantCancellable: Boolean = false,
    val isPdfDownloading: Boolean = false
)
