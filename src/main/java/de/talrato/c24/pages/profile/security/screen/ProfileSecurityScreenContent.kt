/*
 * Lays out the profile security screen inside a column from a ProfileSecurityScreenUiState and
 * routes user actions to SecurityScreenCallbacks. Flags in the state decide whether an alert
 * dialog and either consent bottom sheet are drawn over the fixed content. That content is a
 * security section with the biometrics card, a data protection section with sharing options, and a
 * reset button held at the bottom. The two consent-state flows are only passed through to the
 * sheet contents.
 */
package de.talrato.c24.pages.profile.security.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.base.ModalBottomSheet
import de.talrato.c24.commonUiCompose.components.buttons.fontAwesomeButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.BiometricsCard
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.SecurityOptionIcon
import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentBottomSheetContentUiState
import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentSheetCallbacks
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun ColumnScope.ProfileSecurityScreenContent(
    uiState: ProfileSecurityScreenUiState,
    biometricsEnabled: StateFlow<Boolean>,
    selfieSharingConsentState: StateFlow<ConsentBottomSheetContentUiState>,
    photoSharingConsentState: StateFlow<ConsentBottomSheetContentUiState>,
    consentListener: ConsentSheetCallbacks,
    listener: SecurityScreenCallbacks,
) {
    // The dialog is shown only while dialogData is non-null. Dismissing calls the negative button
    // callback, and falls back to the cancel callback only when there is no negative one.
    uiState.dialogData?.run {
        showAlertDialog(
            dialogData = this,
            onDismiss = { negativeCtaCallback?.invoke() ?: onCancelCallback?.invoke() },
            onConfirm = { positiveCtaCallback?.invoke() },
        )
    }

    // Each sheet is composed while its flag is true, and both can be composed at once. Dismissing
    // only notifies the listener, so a sheet stays until its flag is cleared in the state.
    if (uiState.showSelfiSharingConsentBottomSheet) {
        ModalBottomSheet(onDismissRequest = { listener.selfieSharingBottomSheetDismiss() }) {
            SelfiConsentSheetContent(selfieSharingConsentState, consentListener).Content()
        }
    }
    if (uiState.showPhotoSharingConsentBottomSheet) {
        ModalBottomSheet(onDismissRequest = { listener.photoSharingBottomSheetDismiss() }) {
            PhotoConsentSheetContent(photoSharingConsentState, consentListener).Content()
        }
    }
    Spacer(Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.profile_security_security_title),
        modifier = Modifier.padding(horizontal = AppTheme.shapes.contentPadding, vertical = 0.dp),
        style = AppTheme.typography.sectionTitle,
    )
    // collectAsState subscribes to the biometrics flow, so this content recomposes whenever the
    // flag changes and the card always gets the latest Boolean.
    BiometricsCard(
        listener = listener,
        uiState = uiState,
        biometricsEnabled = biometricsEnabled.collectAsState().value,
    )
    Spacer(Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.profile_security_data_protection_title),
        modifier = Modifier.padding(horizontal = AppTheme.shapes.contentPadding, vertical = 0.dp),
        style = AppTheme.typography.sectionTitle,
    )
    SecurityOptionIcon(uiState, listener)
    // Pushes the reset button to the bottom of the screen
    Spacer(Modifier.weight(1f))
    // The reset action goes straight to the listener's unpairDeviceHandler. The button is
    // centered, with the theme's bottom padding.
    fontAwesomeButton(
        text = stringResource(R.string.profile_security_reset_app),
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(bottom = AppTheme.shapes.bottomPadding),
        onClick = listener::unpairDeviceHandler,
    )
}
