/*
 * Immutable snapshot of what the verification-success screen shows, and because every field has a
 * default, an empty instance is valid before data arrives.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables

data class VerificationSuccessUiState(
    val description: String = "",
    val subTitle: String = "",
    val title: String = "",
    val hint: String? = null,
    val isCancelable: Boolean = false,
    val bankName: String = "",
    val infoRowData: List<InfoRowData> = listOf<InfoRowData>(),
    val date: String = "",
)
