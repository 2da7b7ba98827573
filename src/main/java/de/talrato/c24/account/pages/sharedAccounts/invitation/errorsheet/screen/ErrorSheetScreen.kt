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
    val uiStateValue by uiState.collectAsState()
    // A null state renders nothing; once a state exists, isSheetVisible decides whether the sheet
    // shows, and dismissal goes to onSheetDismissed.
    uiStateValue?.let { safeUiState ->
        DismissibleBottomSheet(
            onDismissRequest = callback::onSheetDismissed,
            isBottomSheetVisible = safeUiState.isSheetVisible,
        ) {
            ErrorSheetBody(
                uiState = safeUiState,
                callback = callback,
                modifier = modifier
            )
        }
    }
}

@Composable
fun ErrorSheetBody(
    uiState: AddParticipantsErrorSheetUiState,
    callback: SharedAccountsErrorSheetListener,
    modifier: Modifier = Modifier,
) {
    // The context is read here because the click lambda is not composable and cannot read
    // LocalContext itself.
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
        PromotionInfoTile(
            headline = stringResource(R.string.shared_account_add_participants_user_not_found_change_input_headline),
            text = uiState.changeInputContent,
            fallbackImage = R.drawable.ic_stick_dude_hello,
            onButtonClick = callback::onChangeIdentifierClicked,
            isCloseable = false,
            buttonText = stringResource(R.string.shared_account_add_participants_user_not_found_change_input_button),
        )
        PromotionInfoTile(
            headline = uiState.friendReferralTileState.title ?: stringResource(R.string.shared_account_add_participants_user_not_found_standard_headline),
            text = uiState.friendReferralTileState.text ?: stringResource(R.string.shared_account_add_participants_user_not_found_standard_content),
            image = if (uiState.isFriendReferralActive) {
                uiState.friendReferralTileState.imageUri
            } else {
                null
            },
            fallbackImage = if (uiState.isFriendReferralActive) {
                null
            } else {
                R.drawable.stickdude_laptop_con_wizard
            },
            onButtonClick = { callback.onOpenHelp(context) },
            isCloseable = false,
            buttonText = stringResource(R.string.shared_account_add_participants_user_not_found_referral_button),
            topPadding = AppTheme.shapes.verticalPadding,
        )
    }
}
