/*
 * Draws the card PIN reveal screen from a StateFlow of CardPinRevealState and sends user actions
 * to the PinRevealView callback. Each emission of the flow recomposes the screen. The PIN field
 * shows state.pinCode, masked or in plain digits depending on isShown. The eye button, system
 * back, toolbar back and the bottom change-PIN button each call a callback method. A security
 * bottom sheet is drawn on top only when the state holds one and no load is running.
 */
package de.talrato.c24.payment.cardpinreveal.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BaseScreen
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.buttons.fontAwesomeButton
import de.talrato.c24.commonUiCompose.components.pinInput.PinInput
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CardPinRevealContent
import de.talrato.c24.payment.cardpinreveal.viewmodel.CardPinRevealState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun CardPinRevealScreen(
    uiState: StateFlow<CardPinRevealState>,
    callback: PinRevealView,
    modifier: Modifier = Modifier,
) {
    // collectAsState subscribes to the flow for as long as this composable is shown, and reading
    // value makes every new state trigger a recomposition, so state is the snapshot for this pass.
    val state = uiState.collectAsState().value

    // The system back gesture goes to the same onBackClick as the toolbar arrow, so both ways of
    // leaving behave the same.
    BackHandler(onBack = callback::onBackClick)

    // showProgress is fixed to false, so while loading, the only progress shown is the PinInput's
    // own isLoading display.
    BaseScreen(
        title = stringResource(R.string.c24_mastercard),
        onBackClick = callback::onBackClick,
        modifier = modifier,
        isScrollable = true,
        showProgress = false,
        bottomBar = {
            ChangePinButton(callback = callback)
        }
    ) {
        BasicTile(modifier = Modifier.padding(AppTheme.dimens.spacingSmall)) {
            Text(
                text = stringResource(R.string.card_activation_confirmation_pin_code_title),
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.spacingLarge, vertical = AppTheme.dimens.spacingMedium)
                    .align(Alignment.End)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline,
            )
            // Display-only PIN field: typed input is dropped and the keyboard never opens on its
            // own. Digits stay masked until isShown is true.
            PinInput(
                pin = state.pinCode,
                isMasked = !state.isShown,
                isError = false,
                autoFocus = false,
                onValueChange = EmptyStringConsumer,
                modifier = Modifier.align(Alignment.End),
                isLoading = state.isLoading,
            )
            // The eye button only calls onEyeClicked. Any change to isShown has to come back
            // through uiState before the mask or the icon changes.
            IconButton(
                onClick = callback::onEyeClicked,
                modifier = Modifier.align(Alignment.End),
            ) {
                // The icon follows the mask: a slashed eye while the PIN is hidden (isShown
                // false), an open eye once it is shown.
                Icon(
                    painter = painterResource(
                        if (!state.isShown) R.drawable.ic_eye_slash_signup else R.drawable.ic_eye_signup
                    ),
                    contentDescription = "hidden",
                )
            }
            Text(
                text = stringResource(R.string.card_activation_confirmation_pin_code_description),
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.spacingMedium)
                    .align(Alignment.End)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.spacingExtraLarge))
        }
    }

    // A local copy lets the null check below smart-cast it to non-null for the call.
    val securityBottomSheetState = state.securityBottomSheetState
    // The sheet is not drawn while isLoading is true. For example, a state with a sheet and
    // isLoading true shows no sheet, and the same state with isLoading false shows it.
    if (securityBottomSheetState != null && !state.isLoading) {
        CardPinRevealContent(
            callback = callback,
            securityBottomSheetState = securityBottomSheetState
        )
    }
}

/**
 * Full-width bottom-bar button with vertical padding that calls onPinChangeClick when tapped.
 */
@Composable
fun ChangePinButton(
    callback: PinRevealView,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        fontAwesomeButton(
            text = stringResource(R.string.card_settings_change_pin),
            modifier = Modifier
                .padding(vertical = AppTheme.dimens.spacingLarge)
                .fillMaxWidth(),
            onClick = callback::onPinChangeClick,
        )
    }
}
