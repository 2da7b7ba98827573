package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.b2
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.lazy.a0
import androidx.compose.runtime.Z2
import androidx.compose.runtime.w
import androidx.compose.ui.r
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.components.buttons.ButtonsKt
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayScreenUiState

/**
 * Lays out the title and explanation, the day card, a spacer, and then the save button.
 */
class PayDayScreenContent(
    val state: Z2<ChangePayDayScreenUiState>,
    val viewModel: ChangePayDayActions,
    val modifier: r
) : Function4<X, a0, w, Int, Unit> {

    override fun invoke(
        columnScope: X,
        it: a0,
        composer: w,
        changed: Int
    ) {
        var updatedChanged: Int
        if ((changed and 14) == 0) {
            updatedChanged = changed or (if (composer.m(columnScope)) 4 else 2)
        } else {
            updatedChanged = changed
        }
        // 130 requires bit 2, which is set only when composer.m returned false above. Bit 128 must
        // also be set.
        if ((updatedChanged and 651) == 130 && composer.b()) {
            composer.j()
            return
        }

        TitleSectionComponent.showTitleSection(
            androidx.compose.ui.geometry.c.Q(composer, R.string.change_pay_day_explanation_title),
            null,
            androidx.compose.ui.geometry.c.Q(composer, R.string.change_pay_day_explanation_explanation),
            null,
            composer,
            0,
            10
        )

        androidx.compose.material.icons.filled.a_2.c(
            c.v(r.a, AppTheme.getShapes(composer).medium),
            null,
            null,
            null,
            null,
            androidx.compose.material.icons.filled.b.r(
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
        c.f(composer, columnScope.a(r.a, 1.0f, true))

        // The loading and enabled flags come from state on each call, so the button follows state
        // changes.
        ButtonsKt.ActionButton(
            androidx.compose.ui.geometry.c.Q(composer, R.string.save),
            c.z(
                b2.e(r.a, 1.0f),
                0.0f, 0.0f, 0.0f, 16f, 7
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
