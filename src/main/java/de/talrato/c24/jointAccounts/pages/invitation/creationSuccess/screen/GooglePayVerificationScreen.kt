package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ScreenScaffold
import de.talrato.c24.payment.gpayverification.screen.GooglePayVerificationContent
import de.talrato.c24.payment.gpayverification.screen.GooglePayVerificationScaffoldContent
import de.talrato.c24.payment.gpayverification.screen.GooglePayVerificationScreenWrapper
import de.talrato.c24.payment.gpayverification.screen.GpayVerificationScreenCallbacks
import de.talrato.c24.payment.gpayverification.screen.OnBackPressAction
import de.talrato.c24.payment.gpayverification.viewmodel.GooglePayAppVerificationState
import kotlinx.coroutines.flow.StateFlow

/**
 * The Google Pay verification of a card: the explanation and the card preview, with the confirm
 * and cancel buttons at the bottom; back runs [onBackPress]' onBackPress.
 */
@Composable
fun GooglePayVerificationScreen(
    viewModelState: StateFlow<GooglePayAppVerificationState>,
    onBackPress: GpayVerificationScreenCallbacks,
    modifier: Modifier = Modifier,
) {
    val uiState by viewModelState.collectAsState()
    val context = LocalContext.current
    ScreenScaffold(
        title = stringResource(id = R.string.card_settings_google_pay),
        onBackClick = OnBackPressAction(onBackPress),
        modifier = modifier,
        bottomBar = { GooglePayVerificationContent(uiState, context, onBackPress) },
    ) {
        GooglePayVerificationScaffoldContent(uiState)
    }
}

/** The fragment's form: the view model's state and the view model as the screen callbacks. */
@Composable
fun GooglePayVerificationScreen(
    uiState: StateFlow<GooglePayAppVerificationState>,
    viewModel: GpayVerificationScreenCallbacks,
) {
    GooglePayVerificationScreenWrapper(viewModelState = uiState, onBackPress = viewModel, modifier = Modifier)
}
