/*
 * Holds the balance alarm screen state; every field has a default, so a no-argument instance means
 * no balance, no error, idle, disabled buttons.
 */
package de.talrato.c24.account.pages.balanceAlarm.amount.viewModel

data class BalanceAlarmUiState(
    val balance: Double? = null,
    val errorText: String? = null,
    val buttonIsLoading: Boolean = false,
    val nextButtonIsEnabled: Boolean = false,
    val negativeAmountEnabled: Boolean = false,
    val buttonText: String = "",
    val showDeleteSheet : Boolean = false,
    val deleteSheetButtonIsLoading : Boolean = false,
    val showDeleteButton : Boolean = false,
)
