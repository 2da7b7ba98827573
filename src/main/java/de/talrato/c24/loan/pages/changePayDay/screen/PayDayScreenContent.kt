/*
 * Lays out the change-pay-day screen body inside a column: explanation title and description, a
 * card holding the day grid, a flexible spacer, then the full-width save button. State is read
 * through state.value, so changes to loading or enablement recompose the button. Taps on the
 * button go to the view model through NextButtonAction.
 */
package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayScreenUiState
import androidx.compose.material3.Card
import androidx.compose.ui.res.stringResource

class PayDayScreenContent(
    val state: State<ChangePayDayScreenUiState>,
    val viewModel: ChangePayDayActions,
    val modifier: Modifier
) : @Composable (ColumnScope, LazyListState) -> Unit {

    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        it: LazyListState,
    ) {
        TitleSectionComponent(
            stringResource(R.string.change_pay_day_explanation_title),
            description = stringResource(R.string.change_pay_day_explanation_explanation),
        )

        // The card content receives the same state object, so the grid and the button reflect one
        // selection.
        Card(
            Modifier.padding(AppTheme.shapes.medium),
            content = PayDayCardContent(state, viewModel, modifier),
        )

        // The spacer gets weight 1.0 with fill true, placing it between the card and the
        // button.
        Spacer(with(columnScope) { Modifier.weight(1.0f, true) })

        // The button spans the width with 16 dp bottom padding; its last two arguments come from
        // isLoading and isButtonEnabled of the current state.
        ActionButton(
            stringResource(R.string.save),
            Modifier.fillMaxWidth().padding(bottom = 16.dp),
            NextButtonAction(viewModel),
            state.value.isLoading,
            state.value.isButtonEnabled,
        )
    }
}
