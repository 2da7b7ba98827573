/*
 * Callable taking a Composer that re-enters ChangePayDayScreen with the state flow, view model,
 * modifier and deactivateReason captured at construction. It passes the captured changed flags
 * after adjustment by updateChangedFlags.
 */
package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.ScreenComposablesKt
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayScreenUiState
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.updateChangedFlags

class PayDayScreenWrapper(
    val state: StateFlow<ChangePayDayScreenUiState>,
    val viewModel: ChangePayDayActions,
    val modifier: Modifier,
    val changed: Int,
    val deactivateReason: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed2: Int) {
        // Bit 1 is set on the captured changed before it passes through updateChangedFlags.
        val updatedChanged = updateChangedFlags(changed or 1)

        // The composer received by invoke is passed straight through, so this call composes into
        // the caller's composition.
        ScreenComposablesKt.ChangePayDayScreen(
            state,
            viewModel,
            modifier,
            composer,
            updatedChanged,
            deactivateReason
        )
    }
}
