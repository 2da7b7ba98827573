/*
 * Immutable screen state. Every field has a default, so a bare instance has isLoading and
 * showBottomSheet set to false.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen

data class RevokeResidualDebtOverviewScreenUiState(
    val title: String = "",
    val description: String = "",
    val isLoading: Boolean = false,
    val showBottomSheet: Boolean = false,
    val buttonText: String = "",
)
