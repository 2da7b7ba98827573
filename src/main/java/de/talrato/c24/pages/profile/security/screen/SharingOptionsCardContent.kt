/*
 * Builds the toggle rows of a sharing-options card: contact book, profile picture and data, each
 * emitted only when its visibility flag in the screen state is true. Each row reads its on and
 * loading values from its own sub-state and routes toggle clicks through a handler that forwards
 * the Boolean to SecurityScreenCallbacks. Rows keep this fixed order, and if all three flags are
 * false nothing is emitted.
 */
package de.talrato.c24.pages.profile.security.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowWithTitle
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

class SharingOptionsCardContent(
    private val state: ProfileSecurityScreenUiState,
    private val callbacks: SecurityScreenCallbacks
) {

    @Composable
    fun ColumnScope.Content() {

        if (state.isContactBookVisible) {
            ActionRowWithTitle(
                titleStyle = AppTheme.typography.actionRowTitle,
                actionIcon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.ADDRESS_BOOK.code),
                title = stringResource(R.string.profile_security_contact_book),
                toggleIsActive = state.contactBookState.activated,
                toggleIsLoading = state.contactBookState.loading,
                onToggleClicked = ContactBookClickedHandler(callbacks)
            )
        }

        if (state.isProfilePictureShareVisible) {
            ActionRowWithTitle(
                titleStyle = AppTheme.typography.actionRowTitle,
                actionIcon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.USER_ASTRONAUT.code),
                title = stringResource(R.string.profile_security_share_photo),
                toggleIsActive = state.profilePictureShareState.activated,
                toggleIsLoading = state.profilePictureShareState.loading,
                onToggleClicked = SharedPhotoClickedHandler(callbacks)
            )
        }

        if (state.isDataShareVisible) {
            ActionRowWithTitle(
                titleStyle = AppTheme.typography.actionRowTitle,
                actionIcon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.ADDRESS_CARD.code),
                title = stringResource(R.string.profile_security_share_data),
                toggleIsActive = state.dataShareState.activated,
                toggleIsLoading = state.dataShareState.loading,
                onToggleClicked = SharedDataClickedHandler(callbacks)
            )
        }
    }
}
