/*
 * Handles the confirm action of the salary split edit. It records a tracking event and stops when
 * the state is not enabled. Otherwise it either saves straight away, or, when the split type
 * changed between fixed amount and percentage, puts a confirmation dialog into the state instead
 * of saving.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import kotlinx.coroutines.flow.update

internal suspend fun SalarySplitEditViewModel.confirmSplitEdit() {
    val currentState = _state.value
    val newSplitType = currentState.type

    // The event is sent before the enabled check, so a click while disabled is tracked too; any
    // type other than FixedAmount is labelled Percentage.
    tracker.trackMatomoEvent(
        "salarySplitEdit",
        "click",
        "editSalarySplitRule${
            if (newSplitType == SalarySplitType.FixedAmount) {
                "Amount"
            } else {
                "Percentage"
            }
        }",
    )

    if (!currentState.isEnabled) {
        return
    }

    // A missing rule or missing salary split counts as percentage, so choosing FixedAmount then
    // gives false != true and opens the dialog.
    val previousRuleWasWithFixedAmount = (savingsRule?.salarySplit?.isFixedAmount == true)
    val hasRuleTypeChanged =
        (previousRuleWasWithFixedAmount != (newSplitType ==
            SalarySplitType.FixedAmount))

    if (!hasRuleTypeChanged) {
        _state.update { it.copy(isButtonLoading = true) }
        saveSalarySplitRule()
    } else {
        _state.update {
            it.copy(
                editDialogData = DialogData(
                    title = textProvider.getString(
                        R.string.savings_rule_salary_split_edit_dialog_title,
                    ),
                    message = textProvider.getString(
                        if (previousRuleWasWithFixedAmount) {
                            R.string.savings_rule_salary_split_edit_dialog_subtitle_was_fixed
                        } else {
                            R.string.savings_rule_salary_split_edit_dialog_subtitle_was_percent
                        },
                    ),
                    positiveButton = textProvider.getString(
                        R.string.savings_rule_salary_split_edit_dialog_positive_button,
                    ),
                    negativeButton = textProvider.getString(R.string.dismiss),
                ),
                formerRuleWasFixedAmount = previousRuleWasWithFixedAmount,
            )
        }
    }
}
