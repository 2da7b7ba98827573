/*
 * Forwards the state flow, back-press callbacks and modifier unchanged to
 * GooglePayVerificationScreen, adding no state or logic of its own.
 */
package de.talrato.c24.payment.gpayverification.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.GooglePayVerificationScreen
import de.talrato.c24.payment.gpayverification.viewmodel.GooglePayAppVerificationState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun GooglePayVerificationScreenWrapper(
    viewModelState: StateFlow<GooglePayAppVerificationState>,
    onBackPress: GpayVerificationScreenCallbacks,
    modifier: Modifier,
) {
    GooglePayVerificationScreen(
        viewModelState = viewModelState,
        onBackPress = onBackPress,
        modifier = modifier,
    )
}
