package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.components.buttons.ButtonsKt
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayScreenUiState
import androidx.compose.material3.Card
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.stringResource

/**
 * Lays out the title and explanation, the day card, a spacer, and then the save button.
 */
class PayDayScreenContent(
    val state: State<ChangePayDayScreenUiState>,
    val viewModel: ChangePayDayActions,
    val modifier: Modifier
) : Function4<ColumnScope, LazyListState, Composer, Int, Unit> {

    override fun invoke(
        columnScope: ColumnScope,
        it: LazyListState,
        composer: Composer,
        changed: Int
    ) {
        var updatedChanged: Int
        if ((changed and 14) == 0) {
            updatedChanged = changed or (if (composer.changed(columnScope)) 4 else 2)
        } else {
            updatedChanged = changed
        }
        // 130 requires bit 2, which is set only when composer.changed returned false above. Bit 128 must
        // also be set.
        if ((updatedChanged and 651) == 130 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        TitleSectionComponent.showTitleSection(
            stringResource(composer, R.string.change_pay_day_explanation_title),
            null,
            stringResource(composer, R.string.change_pay_day_explanation_explanation),
            null,
            composer,
            0,
            10
        )

        Card(
            Modifier.padding(AppTheme.getShapes(composer).medium),
            null,
            null,
            null,
            null,
            composableLambda(
                composer,
                421080775,
                PayDayCardContent(state, viewModel, modifier)
            ),
            composer,
            196608,
            30
        )

        // The spacer gets columnScope.a with 1.0f and true, placing it between the card and the
        // button.
        Spacer(with(columnScope) { Modifier.weight(1.0f, true) }, composer, 0)

        // The loading and enabled flags come from state on each call, so the button follows state
        // changes.
        ButtonsKt.ActionButton(
            stringResource(composer, R.string.save),
            Modifier.fillMaxWidth(1.0f).padding(bottom = 16f.dp
            ),
            NextButtonAction(viewModel),
            state.getValue().isLoading,
            state.getValue().isButtonEnabled,
            false,
            0.0f,
            null,
            0L,
            composer,
            48,
            480
        )
    }
}
