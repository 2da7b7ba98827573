package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import de.talrato.c24.loan.pages.overview.viewmodel.OverviewActions
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.updateChangedFlags

class OverviewScreenLambda(
    val stateFlow: StateFlow<LoanOverviewScreenUiState>,
    val viewModel: OverviewActions,
    val modifier: Modifier,
    val changedFlags: Int,
    val otherChangedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  override operator fun invoke(composer: Composer?, i: Int) {
    // Repeats OverviewScreen with the same arguments, setting the low bit of changedFlags first (6
    // becomes 7) before it goes through updateChangedFlags.
    LoanOverviewKt.OverviewScreen(this.stateFlow, this.viewModel, this.modifier, composer, updateChangedFlags(this.changedFlags or 1), this.otherChangedFlags)
  }
}
