/*
 * Renders the cancel dialog for light and dark previews by passing CancelDialogInternal a fixed
 * UiState, wrapped in a MutableStateFlow, inside a MaterialTheme and a Dialog. The sample state
 * has two buttons and three options, one for each option type, and the contact option is
 * preselected. Every callback is an empty lambda, so tapping anything in the preview changes
 * nothing.
 */
package de.talrato.android.sofortident.core.pages.postpone

import androidx.compose.material.MaterialTheme
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.window.Dialog
import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialogButton
import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialogOption
import de.talrato.android.sofortident.core.pages.postpone.domain.model.ContactInfo

@Composable
@PreviewLightDark
@PreviewThemes
private fun CancelDialogPreview() {
    MaterialTheme {
        // Dialog host with a no-op dismiss callback
        Dialog({}) {
            // The button labels match the cancelButton and submitButton texts that
            // LocalCancelDialogFieldsRepositoryImpl returns, so the preview shows the same wording
            // as the local repository.
            val buttons = listOf(
                CancelDialogButton("1", "weitermachen"),
                CancelDialogButton("2", "unterbrechen"),
            )
            // One option per Type (CONTACT, SIMPLE, OPTIONAL) so every row variant is rendered.
            // Only the CONTACT option carries contact details, and it is the only selected one,
            // matching selectedItemId "ZERO".
            val options = listOf(
                CancelProcessViewModel.UiCancelOption(
                    "ZERO",
                    isSelected = true,
                    title = "Zero opt",
                    type = CancelDialogOption.Type.CONTACT,
                    contact = ContactInfo(
                        email = "ggg@fff.dd",
                        hotline = "+39 031 3123456",
                        additionalMessage = "Additional text",
                        hotlineTime = "12:00-14:00",
                        technicalHotline = "+123 123 123123123",
                        hotlineSlogan = "Send a email",
                    ),
                ),
                CancelProcessViewModel.UiCancelOption(
                    "FIST",
                    isSelected = false,
                    title = "Fist opt",
                    type = CancelDialogOption.Type.SIMPLE,
                ),
                CancelProcessViewModel.UiCancelOption(
                    "SECOND",
                    isSelected = false,
                    title = "Second opt",
                    type = CancelDialogOption.Type.OPTIONAL,
                ),
            )
            // The MutableStateFlow is created inline and nothing ever emits to it, so the dialog
            // stays in this one state. The five trailing lambdas are the dialog's handlers, and
            // the one with two ignored parameters is the only handler that takes arguments.
            CancelDialogInternal(
                uiState = MutableStateFlow(
                    CancelProcessViewModel.UiState(
                        false,
                        title = "Demo title",
                        message = "Long demo message for the cancel reaasons dialog",
                        selectedItemId = "ZERO",
                        buttons = buttons,
                        options = options,
                    ),
                ),
                Modifier,
                {},
                {},
                { _, _ -> },
                {},
                {},
            )
        }
    }
}
