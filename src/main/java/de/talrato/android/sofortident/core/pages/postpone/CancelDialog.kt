/*
 * Shows the cancel-reason dialog on CancelProcessViewModel. CancelDialog connects the view model's
 * state, its action and the back-press flow to navigation and system intents. CancelDialogInternal
 * draws the state and sends each click, selection and comment edit back as a view model call.
 * Content loads when the dialog opens and again whenever isBackClicked changes. Each action is
 * handled once in an effect keyed on it and is then consumed.
 */
package de.talrato.android.sofortident.core.pages.postpone

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialogOption
import de.talrato.android.sofortident.core.pages.postpone.domain.model.ContactInfo
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentCornflowerBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTextField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The dialog that asks why the user interrupts the identification: title and message, one choice per
 * cancel reason (an OPTIONAL reason takes a comment, a CONTACT reason shows how to reach support)
 * and the server's buttons ("resume" closes the dialog, "cancel" cancels the case).
 * [isBackClicked] says the dialog was opened by the back key; the texts come from the server in
 * both cases. A back press while the dialog shows closes it.
 */
@Composable
fun CancelDialog(
    viewModel: CancelProcessViewModel,
    backPressFlow: Flow<Unit>,
    navController: SofortIdentNavController,
    isBackClicked: Boolean,
    onDismiss: () -> Unit,
) {
    // Read during composition so the effect that starts intents can use it.
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on isBackClicked, so the content reloads if the host changes the flag while the dialog
    // stays shown.
    LaunchedEffect(isBackClicked) { viewModel.loadContent() }
    // Collects for as long as the dialog stays composed. Each back press emitted during that time
    // asks the view model to dismiss the dialog.
    LaunchedEffect(Unit) { backPressFlow.collect { viewModel.dismissDialog() } }

    // Keyed on the action, so a new action restarts the effect and cancels any run still in
    // progress for the previous one.
    LaunchedEffect(uiState.action) {
        when (val action = uiState.action) {
            CancelProcessViewModel.Action.ClosePlugin -> navController.terminateCase(null)
            // Closing goes through onDismiss, so the host decides how the dialog is removed.
            CancelProcessViewModel.Action.DismissDialog -> onDismiss()
            is CancelProcessViewModel.Action.NavigateToCancelLink -> navController.navigate(action.url)
            is CancelProcessViewModel.Action.OpenEmailClient ->
                try {
                    // ACTION_SENDTO with a mailto: URI reaches only apps that handle that scheme.
                    // The address is placed into the URI exactly as given.
                    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${action.email}")))
                } catch (e: ActivityNotFoundException) {
                    // No app on this device can send mail; the address stays shown in the dialog.
                }
            is CancelProcessViewModel.Action.OpenPhoneClient ->
                try {
                    // ACTION_DIAL opens the dialer with the number filled in, and the user still
                    // has to place the call.
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${action.phone}")))
                } catch (e: ActivityNotFoundException) {
                    // No app on this device can dial; the number stays shown in the dialog.
                }
            // With no pending action, the effect returns before consumeAction, since there is
            // nothing to consume.
            null -> return@LaunchedEffect
        }
        // Reached after every non-null action, including intent launches that failed, so no action
        // is handled twice.
        viewModel.consumeAction()
    }

    // Passes the StateFlow itself rather than the collected value, so CancelDialogInternal
    // collects it and can be driven by any flow.
    CancelDialogInternal(
        uiState = viewModel.uiState,
        modifier = Modifier,
        onButtonClick = viewModel::clickButton,
        onOptionSelect = viewModel::selectOption,
        onOptionCommentUpdate = viewModel::optionCommentUpdate,
        onEmailClick = viewModel::requestEmailClient,
        onPhoneClick = viewModel::requestPhoneClient,
    )
}

/**
 * The content of [CancelDialog], driven by the given state only (so previews can show it).
 */
@Composable
internal fun CancelDialogInternal(
    uiState: StateFlow<CancelProcessViewModel.UiState>,
    modifier: Modifier,
    onButtonClick: (String) -> Unit,
    onOptionSelect: (String) -> Unit,
    onOptionCommentUpdate: (String, String) -> Unit,
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit,
) {
    val state by uiState.collectAsState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .semantics { testTag = "cancel_dialog" },
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // While loading, only the spinner is drawn. Returning from the Column lambda skips the
        // texts, the options and the buttons.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = SofortIdentBlue,
            )
            return@Column
        }
        Text(text = state.title, style = MaterialTheme.typography.titleLarge, color = SofortIdentDarkGrey)
        Text(text = state.message, style = MaterialTheme.typography.bodyMedium, color = SofortIdentDarkGrey)

        // Every option is a row that selects its id both from the row itself and from its radio
        // button. Only a selected option shows extra content.
        state.options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onOptionSelect(option.id) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = option.isSelected,
                    onClick = { onOptionSelect(option.id) },
                    colors = RadioButtonDefaults.colors(selectedColor = SofortIdentBlue),
                )
                Text(text = option.title, style = MaterialTheme.typography.bodyLarge)
            }
            // A selected OPTIONAL reason asks for a free comment. Each edit goes to the view model
            // with the option id, and the length limit is passed to the field as maxLength.
            if (option.isSelected && option.type == CancelDialogOption.Type.OPTIONAL) {
                SofortIdentTextField(
                    value = option.text,
                    onValueChange = { onOptionCommentUpdate(it, option.id) },
                    modifier = Modifier.fillMaxWidth(),
                    label = option.title,
                    maxLength = CancelProcessViewModel.MAXIMUM_ALLOWED_COMMENT_LENGTH,
                    testTag = "comment",
                )
            }
            // Copied to a local value so the null check below can smart-cast it. A CONTACT option
            // without contact data shows nothing extra.
            val contact = option.contact
            if (option.isSelected && option.type == CancelDialogOption.Type.CONTACT && contact != null) {
                ContactInfoBlock(contact, onEmailClick, onPhoneClick)
            }
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Buttons come from the state in order. Each button's name is both the id sent to the
            // view model on click and its test tag.
            state.buttons.forEach { button ->
                TextButton(
                    onClick = { onButtonClick(button.name) },
                    modifier = Modifier.semantics { testTag = button.name },
                ) {
                    Text(text = button.text, color = SofortIdentCornflowerBlue)
                }
            }
        }
    }
}

/** How to reach support: the e-mail and technical hotline open the mail and phone apps. */
@Composable
private fun ContactInfoBlock(contact: ContactInfo, onEmailClick: () -> Unit, onPhoneClick: () -> Unit) {
    Column(modifier = Modifier.padding(start = 48.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = contact.hotlineSlogan, style = MaterialTheme.typography.bodyMedium)
        // Tapping the address or the hotline only notifies the view model. The mail and phone
        // intents are started from the action effect in CancelDialog.
        Text(
            text = contact.email,
            color = SofortIdentCornflowerBlue,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier
                .clickable(onClick = onEmailClick)
                .semantics { testTag = "email" },
        )
        Text(
            text = contact.technicalHotline,
            color = SofortIdentCornflowerBlue,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier
                .clickable(onClick = onPhoneClick)
                .semantics { testTag = "hotline" },
        )
        Text(
            text = contact.hotlineTime,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.semantics { testTag = "hotlineTime" },
        )
        Text(text = contact.additionalMessage, style = MaterialTheme.typography.bodySmall)
    }
}
