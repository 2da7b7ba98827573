package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.security.screen.ProfileSecurityScreenUiState
import de.talrato.c24.pages.profile.security.screen.SecurityScreenCallbacks
import de.talrato.c24.pages.profile.security.screen.SharingOptionsCardContent

/**
 * The data protection card of the security page: the contact book, photo and data sharing rows
 * that [uiState] shows, with their switches reporting to [listener].
 */
@Composable
fun SecurityOptionIcon(
    uiState: ProfileSecurityScreenUiState,
    listener: SecurityScreenCallbacks,
) {
    Card(modifier = Modifier.fillMaxWidth().padding(AppTheme.shapes.contentPadding)) {
        with(SharingOptionsCardContent(uiState, listener)) { Content() }
    }
}
