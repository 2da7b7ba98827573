/*
 * Lays out a scrolling column for confirming a phone number with an SMS code: a step progress bar,
 * a title, a detail text with the phone number inserted, an icon, a six-digit code field and a
 * resend section. It keeps no state of its own. The code text, the error message and the resend
 * state come in as parameters, and every edit goes out through the callbacks, so the caller must
 * pass the updated OtpText back in before the field shows any change.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.UserPhoneNumber
import de.talrato.android.sofortident.core.shared.qes.domain.model.ResendSmsState
import de.talrato.android.sofortident.core.shared.qes.domain.model.UiMessage
import de.talrato.android.sofortident.core.shared.qes.presentation.components.resendsms.ResendSmsSection
import de.talrato.android.sofortident.core.theme.compose.OtpError
import de.talrato.android.sofortident.core.theme.compose.OtpText
import de.talrato.android.sofortident.core.theme.compose.SofortIdentOtpTextField
import de.talrato.android.sofortident.core.theme.compose.SofortIdentRed
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.StepProgressBar
import de.talrato.android.sofortident.core.theme.compose.StepProgressState
import de.talrato.android.sofortident.core.theme.compose.modifiers.addScrollShadow
import de.talrato.android.sofortident.sdk.R

/**
 * Content UI for mobile number verification.
 * Displays the mobile number verification interface.
 * @param content The phone number content to display
 * @param resendSmsState The state of resend SMS
 * @param otp The OTP text input state
 * @param modifier Modifier for the content
 * @param onOtpTextChange Callback when OTP text changes
 * @param onEditPhoneClick Callback when edit phone is clicked
 * @param onCancelSofortIdentClick Callback when cancel SofortIdent is clicked
 * @param onWaitingIntervalComplete Callback when waiting interval completes
 * @param onResendClick Callback when resend is clicked
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun MobileNumberVerificationContent(
    content: UserPhoneNumber,
    resendSmsState: ResendSmsState,
    otp: OtpText,
    otpErrorMessage: UiMessage?,
    stepProgressState: StepProgressState,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    onOtpTextChange: (OtpText) -> Unit = {},
    onEditPhoneClick: () -> Unit = {},
    onCancelSofortIdentClick: () -> Unit = {},
    onWaitingIntervalComplete: () -> Unit = {},
    onResendClick: () -> Unit = {},
    onClearOtpError: () -> Unit = {},
) {
    // Read once here so the icon branch further down can pick a local drawable in previews and the
    // remote image at runtime.
    val isInspectionMode = LocalInspectionMode.current
    // The same scrollState drives both the scrolling and the shadow, so the shadow follows the
    // actual scroll position.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .addScrollShadow(scrollState),
    ) {
        StepProgressBar(
            state = stepProgressState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )

        Spacer(Modifier.height(24.dp))

        // Only the first heading entry is shown. An empty heading list gives an empty title
        // instead of an exception.
        val title = content.heading.firstOrNull().orEmpty()

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // The tag and the exposed text let UI tests find the title and read the same
                    // string that is drawn.
                    testTag = "mobile_number_verification_title"
                    text = AnnotatedString(title)
                },
            text = title,
            style = MaterialTheme.typography.headlineMedium.copy(textAlign = TextAlign.Center),
        )

        Spacer(Modifier.height(16.dp))

        // Takes the first detail that has at least one param. If no detail qualifies, it is null
        // and the text below gets an empty string and no placeholders.
        val detail = content.details.firstOrNull { !it.params.isNullOrEmpty() }

        // Each param is replaced by the phone number, so the param values themselves are never
        // used. For example, a detail with two params gets two copies of content.phoneNumber.
        MobileNumberVerificationText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            backEndText = detail?.text.orEmpty(),
            placeholders = detail?.params.orEmpty().map { _ ->
                content.phoneNumber
            },
            onEditPhoneClick = onEditPhoneClick
        )

        Spacer(Modifier.height(46.dp))

        // Previews cannot load remote images, so a local drawable is shown instead
        if (isInspectionMode) {
            Image(
                painter = painterResource(R.drawable.sofortident_ic_qes_document),
                contentDescription = "Symbol für die mobile Verifizierung",
                modifier =
                    Modifier
                        .size(64.dp)
                        .align(Alignment.CenterHorizontally),
            )
        } else {
            // Passed to Glide as the model. Glide does the loading, so this composable never reads
            // the image itself.
            val iconUrl = content.iconUrl

            GlideImage(
                model = iconUrl,
                contentDescription = "Symbol für die mobile Verifizierung",
                modifier =
                    Modifier
                        .size(64.dp)
                        .align(Alignment.CenterHorizontally),
            )
        }

        Spacer(Modifier.height(24.dp))

        // Stays null when there is no message, and the field then shows no error. A non-null value
        // also enables the reset in onCursorMove. LocalContext is needed to turn the UiMessage
        // into text.
        val otpError = otpErrorMessage?.let {
            OtpError(
                message = it.toString(LocalContext.current),
                color = SofortIdentRed,
            )
        }

        // otpCount must stay at 6 to match the length check in onCursorMove. The second argument
        // of the change callback is dropped and only the new OtpText is forwarded.
        SofortIdentOtpTextField(
            otpText = otp,
            otpCount = 6,
            onOtpTextChange = { newValue, _ -> onOtpTextChange(newValue) },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .animateContentSize(),
            error = otpError,
            TextAlign.Center,
            16.dp,
            onCursorMove = { selection ->
                // A complete code that was rejected is cleared on the next interaction
                if (otpError != null && otp.value.length == 6) {
                    // With an error showing and a full code such as "123456", a cursor move
                    // empties the field with the cursor at 0, and then onClearOtpError lets the
                    // caller remove the message.
                    onOtpTextChange(OtpText("", 0))
                    onClearOtpError()
                } else {
                    // Otherwise the text is kept and only the selection changes. For example,
                    // value "12" with the cursor moved to 1 becomes OtpText("12", 1).
                    onOtpTextChange(OtpText(otp.value, selection))
                }
            }
        )

        Spacer(Modifier.height(12.dp))

        // The labels come from content, but the 20-second wait is fixed here rather than taken
        // from the backend data.
        ResendSmsSection(
            state = resendSmsState,
            resendLabel = content.resendLabel,
            resendText = content.resendText,
            waitingIntervalInSeconds = 20,
            onCancelSofortIdentClick = onCancelSofortIdentClick,
            onWaitingIntervalComplete = onWaitingIntervalComplete,
            onResendClick = onResendClick,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.dp),
        )

        Spacer(Modifier.height(16.dp))
    }
}

@Preview
@Composable
fun MobileNumberVerificationContentPreview() {
    SofortIdentTheme {
    }
}
