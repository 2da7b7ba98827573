/*
 * Holds the arguments for one AccountPlanChangeScreen call and runs it as a Function2<Composer,
 * Int, Unit>. Each invoke ignores the Int it receives, passes on the Composer it receives, and
 * forwards the stored changed flags with bit 0x1 set through updateChangedFlags.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import coil.compose.AccountPlanChangeScreen
import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.OverviewCallbacks
import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.OverviewUiData
import kotlinx.coroutines.flow.StateFlow

class OverviewScreen(
    private val uiState: StateFlow<OverviewUiData>,
    private val viewModel: OverviewCallbacks,
    private val modifier: Modifier,
    private val changed: Int,
    private val otherChanged: Int
) : Function2<Composer, Int, Unit> {
     override fun invoke(composer: Composer, ignored: Int) {
         val changed1 = updateChangedFlags(changed or 0x1)
         AccountPlanChangeScreen(uiState, viewModel, modifier, composer, changed1, otherChanged)
     }
}
