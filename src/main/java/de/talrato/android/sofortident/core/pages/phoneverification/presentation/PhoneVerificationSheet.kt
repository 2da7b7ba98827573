/*
 * Draws the security-code bottom sheet on PhoneVerificationViewModel, which owns all of its state.
 * The sheet collects the view model's UI state, the dialog texts and a pending action, and sends
 * each user input back as a view model call. Init runs once when the sheet enters composition. A
 * verified code goes up through onSuccess, and an error is turned into navigation before the sheet
 * dismisses itself. Only the Content state draws anything.
 */
package de.talrato.android.sofortident.core.pages.phoneverification.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.pages.entry.domain.model.ValidateSecurityCodeResult
import de.talrato.android.sofortident.core.pages.phoneverification.PhoneVerificationViewModel
import de.talrato.android.sofortident.core.pages.phoneverification.PhoneVerificationViewModel.Companion.Action
import de.talrato.android.sofortident.core.pages.phoneverification.PhoneVerificationViewModel.Companion.UiState
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.qes.presentation.components.resendsms.ResendSmsSection
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError
import de.talrato.android.sofortident.core.theme.compose.CtaButton
import de.talrato.android.sofortident.core.theme.compose.SofortIdentRed
import de.talrato.android.sofortident.sdk.R

/**
 * Bottom sheet of the entry page's security-code step: the texts of the action dialog, the field for
 * the six-digit code sent by SMS, the resend section and the confirm button. A verified code is
 * handed to [onSuccess]; the close icon calls [onDismiss].
 */
@Composable
internal fun PhoneVerificationSheet(
    viewModel: PhoneVerificationViewModel,
    navController: SofortIdentNavController,
    onSuccess: (ValidateSecurityCodeResult) -> Unit,
    onDismiss: () -> Unit,
) {
    // Both values are read here because CompositionLocals are only available during composition,
    // not inside the effects below.
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val state by viewModel.uiState.collectAsState()
    // Stays null until the view model provides the dialog texts. The title, the text and the
    // button caption below all depend on it.
    val actionDialog by viewModel.actionDialog.collectAsState()
    val action by viewModel.action.collectAsState()

    // Keyed on Unit, so init runs once each time the sheet enters composition.
    LaunchedEffect(Unit) { viewModel.init() }

    // The action is never consumed here, so this effect runs again only when the view model emits
    // a different action value.
    LaunchedEffect(action) {
        when (val current = action) {
            is Action.NavigateToUrl -> {
                navController.navigate(current.url)
                onDismiss()
            }
            Action.ClosePlugin -> navController.terminateCase(null)
            Action.CloseKeyboard -> keyboardController?.hide()
            null -> {}
        }
    }

    // PhoneVerified and Error draw nothing. Their effects are keyed on the state value, so each
    // distinct state fires its callback once, not on every recomposition.
    when (val current = state) {
        is UiState.PhoneVerified -> LaunchedEffect(current) { onSuccess(current.result) }
        is UiState.Error -> LaunchedEffect(current) {
            navController.navigateBasedOnError(current.error, context)
            // The sheet is dismissed only after the error navigation has been requested.
            onDismiss()
        }
        is UiState.Content -> Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .semantics { testTag = "phoneVerificationSheet" },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Image(
                painter = painterResource(id = R.drawable.sofortident_ic_circle_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable(onClick = onDismiss)
                    .semantics { testTag = "buttonClose" },
            )
            // Without dialog texts, the title and text are left out, but the field, the resend
            // section and the button still render.
            actionDialog?.let { dialog ->
                Text(text = dialog.title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
                Text(text = dialog.text, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            }
            // The second callback argument is ignored; only the text goes to the view model. A tap
            // on the field clears any shown error.
            OtpTextField(
                otpText = current.otpText,
                onOtpTextChange = { text, _ -> viewModel.setEnteredCode(text) },
                error = current.otpError?.let { OtpError(it, SofortIdentRed) },
                errorAlign = TextAlign.Center,
                onClick = viewModel::clearOtpError,
            )
            // Takes its SMS state and waiting interval from Content. Cancelling from this section
            // fails the case through the view model.
            ResendSmsSection(
                state = current.smsState,
                waitingIntervalInSeconds = current.resendSmsWaitingIntervalInSeconds,
                onResendClick = viewModel::resendOtp,
                onWaitingIntervalComplete = viewModel::onWaitingIntervalComplete,
                onCancelSofortIdentClick = viewModel::failIdentCase,
            )
            // With no dialog texts, the caption is empty. The spinner shows while the code is
            // being submitted or the case is being failed.
            CtaButton(
                title = actionDialog?.buttonText.orEmpty(),
                isProgressDisplayed = current.isSubmittingCode || current.isFailingCase,
                onClick = viewModel::confirmEnteredCode,
            )
        }
    }
}
