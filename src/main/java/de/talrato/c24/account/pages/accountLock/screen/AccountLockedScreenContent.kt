/*
 * Draws the account-lock body inside the caller's Column: a surface-coloured card with an icon, a
 * headline and body text, then a centred support paragraph with two tappable links. All text comes
 * from the observed AccountLockedUiState, and because state.value is read here, the composable
 * recomposes when the state changes. Link taps go straight to the AccountLockActions callbacks.
 */
package de.talrato.c24.account.pages.accountLock.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountLock.viewModel.AccountLockActions
import de.talrato.c24.account.pages.accountLock.viewModel.AccountLockedUiState
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Card with the lock icon and texts, followed by the support text with its two links.
 */
@Composable
fun ColumnScope.AccountLockedScreenContent(
    state: State<AccountLockedUiState>,
    viewModel: AccountLockActions,
) {
    // The card gets horizontal padding from the screen, and the inner Column pads all of its
    // sides, so the content is inset twice from each side of the screen.
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.paddingDefault),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimensions.paddingDefault),
        ) {
            // The icon is centred through ColumnScope.align, and the gap above and below it comes
            // from its own 24 dp top padding plus the title's 48 dp top padding.
            Icon(
                painter = painterResource(id = R.drawable.ic_lock_light),
                contentDescription = "Lock",
                modifier =
                    Modifier
                        .padding(top = 24.dp)
                        .size(96.dp)
                        .align(Alignment.CenterHorizontally),
                tint = AppTheme.colors.primary,
            )

            // subTitle is centred as a block by align and line by line by textAlign, so wrapped
            // lines also stay centred.
            Text(
                text = state.value.subTitle,
                modifier =
                    Modifier
                        .padding(
                            start = AppTheme.dimensions.paddingDefault,
                            top = 48.dp,
                            end = AppTheme.dimensions.paddingDefault,
                            bottom = AppTheme.dimensions.paddingDefault,
                        )
                        .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title,
            )

            // Unlike the title, content fills the width and is centred by textAlign alone.
            Text(
                text = state.value.content,
                modifier =
                    Modifier
                        .padding(
                            start = AppTheme.dimensions.paddingDefault,
                            end = AppTheme.dimensions.paddingDefault,
                            bottom = AppTheme.dimensions.paddingDefault,
                        )
                        .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
        }
    }

    // merge keeps the font settings of bodySmall and overrides only the alignment, which becomes
    // centred.
    val textStyle = AppTheme.typography.bodySmall.merge(TextStyle(textAlign = TextAlign.Center))
    val supportText = state.value.supportInformation
    // A tap on the email link calls onContactSupportClicked.
    val emailLink = LinkInfo(value = state.value.emailLink, onClick = { viewModel.onContactSupportClicked() })
    // A tap on the phone link calls onUnlockClicked, so any change to unlock behaviour in the
    // actions also changes what this link does.
    val phoneLink = LinkInfo(value = state.value.phoneNumberLink, onClick = { viewModel.onUnlockClicked() })

    // Both links go to ClickableLinkText in one list, email first and phone second, together with
    // the support text from the state.
    ClickableLinkText(
        text = supportText,
        links = listOf(emailLink, phoneLink),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimensions.paddingScreen,
                    vertical = AppTheme.dimensions.paddingDefault,
                ),
        style = textStyle,
    )
}
