package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.specialrepayment.startpage.screen.OnBackClickedFunction
import de.talrato.c24.loan.pages.specialrepayment.startpage.screen.StartPageContent
import de.talrato.c24.loan.pages.specialrepayment.startpage.viewmodel.StartPageViewModelCallbacks

/**
 * The start page of a loan's repayment: a toolbar with a back button, then the two choices, a
 * special (partial) repayment and the complete repayment. Clicks go to [viewModel].
 */
@Composable
fun SpecialRepaymentStartScreen(
    viewModel: StartPageViewModelCallbacks,
    modifier: Modifier = Modifier,
) {
    ToolbarScaffold(
        title = stringResource(R.string.loan_action_special_repayment_title),
        onNavigationClick = OnBackClickedFunction(viewModel),
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(AppTheme.shapes.contentPadding),
            verticalArrangement = Arrangement.spacedBy(AppTheme.shapes.contentPadding),
        ) {
            StartPageContent(viewModel)(this)
        }
    }
}
