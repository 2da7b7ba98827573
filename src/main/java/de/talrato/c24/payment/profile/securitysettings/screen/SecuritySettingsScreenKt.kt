/*
 * Renders the card security settings screen from a StateFlow of CardSecuritySettingsState and
 * sends user input back through CardSecuritySettingsScreenActions. SecuritySettingsScreen collects
 * the flow and passes each state to a scaffold whose body is SecuritySettingsContent. It also
 * shows a dialog on top whenever the state carries dialog data. PaymentMethodsSection draws one
 * toggle row per payment channel, and every row takes its enabled, checked and loading flags
 * straight from the state. So a toggle only calls the listener, and the switch changes once a new
 * state is emitted.
 */
package de.talrato.c24.payment.profile.securitysettings.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ScreenScaffold
import de.talrato.c24.base.navigation.showDialog
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowWithTitle
import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsState
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun SecuritySettingsScreen(
    uiState: StateFlow<CardSecuritySettingsState>,
    listener: CardSecuritySettingsScreenActions,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState()
) {
    // The delegated value is the latest emission, and each new state emitted by the flow
    // recomposes the whole screen.
    val state by uiState.collectAsState()

    // Title and back handling come from the state and the listener, so the scaffold keeps no state
    // of its own.
    ScreenScaffold(
        title = state.screenTitle,
        onBackClick = listener::onBackClickAction,
        scrollState = scrollState,
    ) {
        SecuritySettingsContent(state, listener)
    }

    // The dialog is shown on every composition while dialogData is non-null. Both callbacks are
    // nullable, so when one is missing, its button's lambda invokes nothing.
    state.dialogData?.let { dialogData ->
        showDialog(
            message = dialogData.message.toString(),
            onNegativeCtaClicked = { dialogData.negativeCtaCallback?.invoke() },
            onPositiveCtaClicked = { dialogData.positiveCtaCallback?.invoke() },
            positiveCtaText = dialogData.positiveButton,
            negativeCtaText = dialogData.negativeButton,
            dialogTitle = dialogData.title
        )
    }
}

@Composable
internal fun PaymentMethodsSection(
    state: CardSecuritySettingsState,
    listener: CardSecuritySettingsScreenActions,
) {
    with(state) {
        // The online and in-store rows are always present. canToggle only decides whether the user
        // may flip them, and isLoading marks a pending change.
        ActionRowWithTitle(
            title = stringResource(R.string.card_security_settings_online_payment),
            canToggle = isOnlinePaymentAvailable,
            isToggleOn = isOnlinePaymentTurnedOn,
            isLoading = isOnlinePaymentLoading,
            onToggleChanged = listener::onOnlinePaymentClick
        )

        ActionRowWithTitle(
            title = stringResource(R.string.card_security_settings_instore_payment),
            canToggle = isShopsPaymentAvailable,
            isToggleOn = isShopsPaymentTurnedOn,
            isLoading = isShopsPaymentLoading,
            onToggleChanged = listener::onShopPaymentClick
        )

        // The ATM and contactless rows are added only when their visibility flags are set, and
        // this check is separate from whether they can be toggled.
        if (isATMVisible) {
            ActionRowWithTitle(
                title = stringResource(R.string.card_security_settings_cash_withdraw),
                canToggle = isATMAvailable,
                isToggleOn = isATMTurnedOn,
                isLoading = isATMLoading,
                onToggleChanged = listener::onATMClick
            )
        }

        if (isContactlessPaymentVisible) {
            ActionRowWithTitle(
                title = stringResource(R.string.card_security_settings_contactless_payment),
                canToggle = isContactlessPaymentAvailable,
                isToggleOn = isContactlessPaymentTurnedOn,
                isLoading = isContactlessPaymentLoading,
                onToggleChanged = listener::onContactlessPaymentClick
            )
        }
    }
}
