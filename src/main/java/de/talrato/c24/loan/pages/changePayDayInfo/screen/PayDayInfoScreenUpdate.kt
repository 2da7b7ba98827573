/*
 * A function object in the (Composer, Int) lambda shape that Compose uses to recompose a scope; it
 * calls ChangePayDayInfoScreen again with the stored view model, state flow and modifier.
 */
package de.talrato.c24.loan.pages.changePayDayInfo.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ConsequencesScreenKt
import de.talrato.c24.loan.data.response.SddDateState
import de.talrato.c24.loan.pages.changePayDayInfo.viewModel.ChangePayDayInfoActions
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.updateChangedFlags

class PayDayInfoScreenUpdate(
    val viewModel: ChangePayDayInfoActions,
    val state: StateFlow<SddDateState>,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int,
) : ((Composer, Int) -> Unit) {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is ORed into the saved changed flags before updateChangedFlags normalises them,
        // and the default flags pass through as stored.
        val i = updateChangedFlags(changedFlags or 1)
        ConsequencesScreenKt.ChangePayDayInfoScreen(viewModel, state, modifier, composer, i, defaultFlags)
    }
}
