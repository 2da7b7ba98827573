/*
 * Immutable state for a salary split view, holding the account rows, split type, and loading and
 * dialog flags. The defaults describe an empty, disabled percentage split with nothing loading or
 * shown.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.data

import de.talrato.c24.base.data.DialogData

data class SalarySplitStatus(
    val salarySplitAccountData: List<SalarySplitAccountData> = emptyList(),
    val isButtonLoading: Boolean = false,
    val type: SalarySplitType = SalarySplitType.Percentage,
    val isEnabled: Boolean = false,
    val showDeleteDialog: Boolean = false,
    val isFullScreenLoading: Boolean = false,
    val editDialogData: DialogData? = null,
    val formerRuleWasFixedAmount: Boolean = false,
    val isLoading: Boolean = false,
    val showJointAccountsInfo: Boolean = false,
    val showBackConfirmationDialog: Boolean = false
)
