package de.talrato.c24.loan.pages.specialrepayment.startpage.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.SpecialRepaymentStartScreen
import de.talrato.c24.loan.pages.specialrepayment.startpage.viewmodel.StartPageViewModelCallbacks

// Nested Composables
internal fun StartPageScreenWrapper(
    viewModel: StartPageViewModelCallbacks,
    modifier: Modifier
): @Composable () -> Unit = {
    SpecialRepaymentStartScreen(viewModel, modifier)
}
