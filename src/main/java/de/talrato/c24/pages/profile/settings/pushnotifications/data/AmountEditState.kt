/*
 * Holds what an amount-edit dialog needs: current value, change callback, dialog data.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.data

data class AmountEditState(
    val oldAmount: String,
    val onAmountChanged: (newAmount: Int) -> Unit,
    val dialogData: AmountChangeDialogData,
)
