/*
 * Shows the add-participants error as a dismissible bottom sheet. ErrorSheetScreen collects the
 * StateFlow and, for a visible state, hands it to ErrorSheetBody, which lays out a title, an HTML
 * body and two promotion tiles. All user actions go to the SharedAccountsErrorSheetListener:
 * dismissing the sheet calls onRetry, the first tile's button calls onDismissed, and the second
 * tile's button calls onOpenHelp.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation.errorsheet.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import de.c24.bankapp.R
import de.talrato.c24.account.pages.sharedAccounts.invitation.errorsheet.AddParticipantsErrorSheetUiState
import de.talrato.c24.account.pages.sharedAccounts.invitation.errorsheet.SharedAccountsErrorSheetListener
import de.talrato.c24.base.navigation.DismissibleBottomSheet
import de.talrato.c24.commonUiCompose.components.buttons.htmlText
import de.talrato.c24.commonUiCompose.components.promotioninfotile.PromotionInfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ErrorSheetScreen(
    uiState: StateFlow<AddParticipantsErrorSheetUiState?>,
    callback: SharedAccountsErrorSheetListener,
    modifier: Modifier = Modifier,
) {
    // Reading the collected value recomposes the screen each time the flow emits a new state.
    val uiStateValue by uiState.collectAsState()
    // A null state renders nothing; once a state exists, isSheetVisible decides whether the sheet
    // shows, and dismissal only hides it (onRetry).
    uiStateValue?.takeIf { it.isSheetVisible }?.let { safeUiState ->
        DismissibleBottomSheet(
            onSheetDismissed = callback::onRetry,
        ) {
            // The caller's modifier is applied to the body's Column, not to the sheet itself.
            ErrorSheetBody(
                uiState = safeUiState,
                callback = callback,
                modifier = modifier
            )
        }
    }
}

/**
 * Stateless layout of the sheet's content that renders whatever state it is given, regardless of
 * isSheetVisible.
 */
@Composable
fun ErrorSheetBody(
    uiState: AddParticipantsErrorSheetUiState,
    callback: SharedAccountsErrorSheetListener,
    modifier: Modifier = Modifier,
) {
    // The context is captured here because the help click runs outside composition, where
    // LocalContext cannot be read, yet onOpenHelp needs a Context.
    val context = LocalContext.current
    Column(
        modifier = modifier.padding(bottom = AppTheme.shapes.verticalPadding)
    ) {
        Text(
            text = uiState.title,
            modifier = Modifier.padding(horizontal = AppTheme.shapes.horizontalPadding),
            textAlign = TextAlign.Start,
            style = AppTheme.dimensions.title
        )
        htmlText(
            text = uiState.content,
            modifier = Modifier.padding(
                horizontal = AppTheme.shapes.horizontalPadding,
                vertical = AppTheme.shapes.verticalPadding,
            ),
            textStyle = R.style.Text_Body_M_Regular_Secondary
        )
        // The headline and button text are fixed; only the body text comes from the state.
        // The change-input button is onDismissed: it tracks the click and hides the sheet.
        PromotionInfoTile(
            titleText = stringResource(R.string.shared_account_add_participants_user_not_found_change_input_headline),
            infoText = uiState.changeInputContent,
            iconResId = R.drawable.ic_stick_dude_hello,
            onClick = callback::onDismissed,
            closable = false,
            buttonTitle = stringResource(R.string.shared_account_add_participants_user_not_found_change_input_button),
            showSecondaryButton = false,
        )
        // Title and text fall back to the standard not-found strings independently, so a state
        // with only a title still gets the standard content.
        PromotionInfoTile(
            titleText = uiState.friendReferralTileState.title ?: stringResource(R.string.shared_account_add_participants_user_not_found_standard_headline),
            infoText = uiState.friendReferralTileState.text ?: stringResource(R.string.shared_account_add_participants_user_not_found_standard_content),
            iconUri = if (uiState.isFriendReferralActive) {
                uiState.friendReferralTileState.imageUri
            } else {
                null
            },
            iconResId = if (uiState.isFriendReferralActive) {
                null
            } else {
                R.drawable.stickdude_laptop_con_wizard
            },
            onClick = { callback.onOpenHelp(context) },
            closable = false,
            buttonTitle = stringResource(R.string.shared_account_add_participants_user_not_found_referral_button),
            modifier = Modifier.padding(top = AppTheme.shapes.verticalPadding),
            showSecondaryButton = false,
        )
    }
}
