/*
 * Immutable snapshot of the creation status screen: title, step rows, button loading flag and
 * dialog visibility. The defaults describe an empty screen before setup runs.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel

import de.talrato.c24.investmentoffering.pages.creationstatus.composables.StatusRowData

data class InvestmentOfferingCreationStatusScreenUiState(val title: String = "",
                                                         val statusSteps: List<StatusRowData> = emptyList(),
                                                         val buttonIsLoading: Boolean = false,
                                                         val showDialog: Boolean = false)
