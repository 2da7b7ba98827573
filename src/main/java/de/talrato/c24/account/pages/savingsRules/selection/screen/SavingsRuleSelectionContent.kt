/*
 * Renders up to three savings rule sections in a column, one each for rounding up, salary split
 * and surplus, depending on the flags in the observed state. Each section gets its icon, headline
 * and description from resources. Each section also gets two listener callbacks as method
 * references, one for its read-more action and one for its select-all action. Reading the state
 * holder's value inside the composable makes Compose recompose the column when the holder changes.
 */
package de.talrato.c24.account.pages.savingsRules.selection.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.viewModel.SavingsRuleSelectionListener
import de.talrato.c24.account.pages.savingsRules.selection.viewModel.SavingsRuleSelectionState

/**
 * Content of the savings rule selection screen, showing one section for each available savings rule.
 */
class SavingsRuleSelectionContent(
    private val stateHolder: State<SavingsRuleSelectionState>,
    private val actions: SavingsRuleSelectionListener,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(paddingValues: ColumnScope) {
        val state = stateHolder.value

        // The order of these blocks sets the order of the sections on screen: with all three flags
        // true, the column shows rounding up, then salary split, then surplus.
        if (state.hasRoundingUp) {
            // Rounding up wires read more to onSearchChanged and select all to onSelectAll.
            RuleSection(
                iconResourceId = R.drawable.ic_savings_rule_rounding_up,
                headline = stringResource(R.string.savings_rule_selection_rounding_up_headline),
                contentDescription = stringResource(R.string.savings_rule_selection_rounding_up_content),
                onReadMoreAction = actions::onSearchChanged,
                onSelectAllAction = actions::onSelectAll,
            )
        }

        // Salary split wires read more to onAccountSelected and select all to onRefresh; the
        // section is left out entirely when the flag is false.
        if (stateHolder.value.hasSalarySplit) {
            RuleSection(
                iconResourceId = R.drawable.ic_savings_rule_salary_split,
                headline = stringResource(R.string.savings_rule_selection_salary_split_headline),
                contentDescription = stringResource(R.string.savings_rule_selection_salary_split_content),
                onReadMoreAction = actions::onAccountSelected,
                onSelectAllAction = actions::onRefresh,
            )
        }

        // Surplus wires read more to onContinueClicked and select all to onRuleTypeSelected.
        if (stateHolder.value.hasSurplus) {
            RuleSection(
                iconResourceId = R.drawable.ic_savings_rule_surplus,
                headline = stringResource(R.string.savings_rule_selection_surplus_headline),
                contentDescription = stringResource(R.string.savings_rule_selection_surplus_content),
                onReadMoreAction = actions::onContinueClicked,
                onSelectAllAction = actions::onRuleTypeSelected,
            )
        }
    }
}
