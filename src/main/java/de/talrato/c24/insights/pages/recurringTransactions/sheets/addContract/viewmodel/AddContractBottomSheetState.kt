/*
 * Mutable flags that AddContractItemsBuilder overwrites on each build and then reads back to
 * choose which items to show.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.viewmodel

data class AddContractBottomSheetState(
    var showEmptyContractsState: Boolean = false,
    var isSSOConnected: Boolean = false,
    var isExtendedContractRecognitionActive: Boolean = false
)
