/*
 * Draws the consent bottom sheet from a state flow and sends every tap to the given callbacks.
 * Each recomposition reads the latest state: title and text, an optional link, then the two
 * buttons. The click actions are built from the callbacks together with the state read in the same
 * pass, so a tap reports the state that was on screen. While the state is loading, the confirm
 * button shows its loading look and the dismiss button is disabled.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.components.buttons.SecondaryButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConfirmConsentAction
import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentBottomSheetContentUiState
import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentSheetCallbacks
import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentTypeSelectedAction
import de.talrato.c24.pages.profile.security.bottomsheetconsent.DismissConsentAction
import kotlinx.coroutines.flow.StateFlow

/**
 * The consent bottom sheet of the profile security page: title, text and a link that opens the
 * consent's details, then the confirm button (loading while the change is sent) and the dismiss
 * button.
 */
@Composable
fun BottomSheetConsentContent(
    uiState: StateFlow<ConsentBottomSheetContentUiState>,
    callbacks: ConsentSheetCallbacks,
) {
    // The snapshot read here feeds both the texts and the click actions below.
    val state = uiState.collectAsState().value
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = state.title, style = AppTheme.typography.title)
        Text(text = state.text, modifier = Modifier.padding(top = 8.dp), style = AppTheme.typography.body)
        // An empty link text leaves out the whole link row, including its click target.
        if (state.linkText.isNotEmpty()) {
            // The action captures the state of this composition; a later emission builds a new
            // action on the next recomposition.
            Text(
                text = state.linkText,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable(onClick = ConsentTypeSelectedAction(callbacks, state)),
                style = AppTheme.typography.body,
                color = AppTheme.colors.primary,
            )
        }
        // isLoading only changes the button's look here; whether it still takes clicks depends on
        // PrimaryButton.
        PrimaryButton(
            onClick = ConfirmConsentAction(callbacks, state),
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            text = state.primaryButtonText,
            isLoading = state.isLoading,
        )
        // Disabled while isLoading is true, so the sheet cannot be dismissed from this button
        // while a change is being sent.
        SecondaryButton(
            onClick = DismissConsentAction(callbacks),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            text = state.secondaryButtonText,
            enabled = !state.isLoading,
        )
    }
}
