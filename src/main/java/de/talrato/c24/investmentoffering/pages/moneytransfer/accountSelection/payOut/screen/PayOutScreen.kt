/*
 * Renders the pay-out account selection screen. PayOutContent collects the view model's state flow
 * and places ScreenContent inside a toolbar scaffold. The same callback object handles back
 * navigation, the close button and the screen's own events. AccountCard shows one account as a
 * pocket header row with theme padding and forwards taps to its onClick.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.filters.AccountPocketHeader
import de.talrato.c24.investmentoffering.data.AccountData
import kotlinx.coroutines.flow.StateFlow

/**
 * Composable function representing the layout content for the "Pay Out" screen.
 *
 * @param uiState A state flow of [InvestmentOfferingPayOutUiState].
 * @param callback [PayOutAccountSelectionScreenActions] handling the events in the Pay Out screen.
 * @param modifier [Modifier] which allows us to decorate or add behavior to the screen.
 */
@Composable
fun PayOutContent(
    uiState: StateFlow<InvestmentOfferingPayOutUiState>,
    callback: PayOutAccountSelectionScreenActions,
    modifier: Modifier = Modifier,
) {
    // collectAsState subscribes while this composable is in composition, so each new state emitted
    // by the view model recomposes whatever reads currentState.
    val currentState = uiState.collectAsState()
    ToolbarScaffold(
        title = stringResource(R.string.investment_pay_out_title),
        onNavigationClick = callback::onBackClicked,
        modifier = modifier,
        showNavigationIcon = true,
        onCloseClick = SetEditModeTrueLambda(callback),
        showCloseButton = true,
    ) {
        // The State holder is passed on rather than its value, so ScreenContent reads the current
        // value itself.
        Column { ScreenContent(
            state = currentState,
            viewModel = callback,
        ) }
    }
}

@Composable
internal fun AccountCard(
    account: AccountData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier, verticalArrangement = Arrangement.Top) {
        // Spacing is applied at start, top and end but not at the bottom, so stacked cards are
        // separated only by the top padding of the next card.
        val padding: Dp = AppTheme.dimensions.spacing
        // A null IBAN stays null, because regroupByFourChars is reached only through the safe
        // call.
        AccountPocketHeader(
            title = account.accountName,
            iban = account.iban?.regroupByFourChars(),
            pocketIconResult = account.pocketIconData,
            pocketName = account.icon,
            accountType = account.type,
            onClick = onClick,
            modifier = Modifier.padding(start = padding, top = padding, end = padding),
        )
    }
}
