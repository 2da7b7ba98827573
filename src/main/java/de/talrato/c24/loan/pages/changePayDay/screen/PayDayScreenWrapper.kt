package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.runtime.w
import androidx.compose.ui.r
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.ScreenComposablesKt
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayScreenUiState
import kotlinx.coroutines.flow.r1

/**
 * Calls ChangePayDayScreen again with the captured arguments and ignores changed2.
 */
class PayDayScreenWrapper(
    val state: r1<ChangePayDayScreenUiState>,
    val viewModel: ChangePayDayActions,
    val modifier: r,
    val changed: Int,
    val deactivateReason: Int
) : Function2<w, Int, Unit> {

    override fun invoke(composer: w, changed2: Int) {
        // Bit 1 is set on the captured changed before it passes through b.M.
        val updatedChanged = androidx.compose.material.icons.filled.b.M(changed or 1)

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
