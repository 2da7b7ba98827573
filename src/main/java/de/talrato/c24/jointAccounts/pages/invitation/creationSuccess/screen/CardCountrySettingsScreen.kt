package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import de.talrato.c24.base.navigation.ScreenScaffold
import de.talrato.c24.base.navigation.showDialog
import de.talrato.c24.payment.profile.cardcountrysettings.screen.CardCountrySecuritySettingsState
import de.talrato.c24.payment.profile.cardcountrysettings.screen.CardCountrySettingsActions
import de.talrato.c24.payment.profile.cardcountrysettings.screen.CardCountrySettingsContent

/**
 * The country settings of a card: the Europe and worldwide switches under the screen title from
 * [state]; back runs [actions]' onDismiss, and the state's dialog (risk countries or an error) is
 * shown while it is set.
 */
@Composable
fun CardCountrySettingsScreen(
    actions: CardCountrySettingsActions,
    state: StateFlow<CardCountrySecuritySettingsState>,
    modifier: Modifier = Modifier,
) {
    val uiState by state.collectAsState()
    ScreenScaffold(
        title = uiState.screenTitle,
        onBackClick = actions::onDismiss,
        modifier = modifier,
    ) {
        CardCountrySettingsContent(uiState, actions)
    }
    uiState.dialogData?.let { dialogData ->
        showDialog(
            message = dialogData.message.toString(),
            onNegativeCtaClicked = { dialogData.negativeCtaCallback?.invoke() },
            onPositiveCtaClicked = { dialogData.positiveCtaCallback?.invoke() },
            positiveCtaText = dialogData.positiveButton,
            negativeCtaText = dialogData.negativeButton,
            dialogTitle = dialogData.title,
        )
    }
}
