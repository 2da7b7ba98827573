/*
 * Holds the UI state of the contract deletion screen; every flag defaults to false.
 */
package de.talrato.c24.insights.pages.contracts.delete.viewmodel

data class ContractDeleteScreenUiState(
  val isDeleteButtonLoading: Boolean = false,
  val isSsoContract: Boolean = false,
  val showSuccessToast: Boolean = false,
)
