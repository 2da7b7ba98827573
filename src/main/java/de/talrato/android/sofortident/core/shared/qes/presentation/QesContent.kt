/*
 * Renders the QES contract-signing step as one stateless, vertically scrolling Compose screen.
 * From top to bottom it shows a step progress bar, a title from the contract's first heading, a
 * subtitle or phone-editing text, a contract icon, a six-digit one-time code field, a resend
 * section, the documents list and the legal text. The caller supplies every value as a parameter
 * and receives every user action through a callback. It must therefore keep the code, message and
 * resend state itself and pass changed values back for the screen to update. A preview draws the
 * screen with a sample contract.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import de.talrato.android.sofortident.core.shared.qes.domain.model.ContractSign
import de.talrato.android.sofortident.core.shared.qes.domain.model.Legals
import de.talrato.android.sofortident.core.shared.qes.domain.model.Document
import de.talrato.android.sofortident.core.shared.qes.domain.model.UiMessage
import de.talrato.android.sofortident.core.shared.qes.presentation.components.DocumentsSection
import de.talrato.android.sofortident.core.shared.qes.presentation.components.QesLegals
import de.talrato.android.sofortident.core.shared.qes.presentation.components.QesText
import de.talrato.android.sofortident.core.shared.qes.presentation.components.resendsms.v2.ResendSmsState
import de.talrato.android.sofortident.core.shared.qes.presentation.components.resendsms.v2.ResendSmsSection
import de.talrato.android.sofortident.core.theme.compose.OtpError
import de.talrato.android.sofortident.core.theme.compose.OtpText
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentOtpTextField
import de.talrato.android.sofortident.core.theme.compose.SofortIdentRed
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.StepProgressBar
import de.talrato.android.sofortident.core.theme.compose.StepProgressState
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import de.talrato.android.sofortident.core.theme.compose.modifiers.addScrollShadow
import de.talrato.android.sofortident.sdk.R

/**
 * The opt-ins are needed for GlideImage and testTagsAsResourceId. All callbacks default to empty
 * lambdas, so the preview can leave them out.
 */
@OptIn(ExperimentalGlideComposeApi::class, ExperimentalComposeUiApi::class)
@Composable
fun QesContent(
    contractSign: ContractSign,
    resendSmsState: ResendSmsState,
    otp: OtpText,
    message: UiMessage?,
    stepProgressState: StepProgressState,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    isPhoneChangeAvailable: Boolean = true,
    onOtpTextChange: (OtpText) -> Unit = {},
    onEditPhoneClick: () -> Unit = {},
    onCancelSofortIdentClick: () -> Unit = {},
    onWaitingIntervalComplete: () -> Unit = {},
    onResendClick: () -> Unit = {},
    onDocumentClick: (Document) -> Unit = {},
    onClearOtpError: () -> Unit = {},
) {
    // The one scrollState drives both verticalScroll and addScrollShadow, so the shadow follows
    // the real scroll offset. The caller can also read or reset the position through it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .addScrollShadow(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StepProgressBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                ),
            state = stepProgressState,
        )
        Spacer(modifier = Modifier.height(24.dp))

        // An empty heading list yields an empty title instead of throwing. The same value is
        // copied into the semantics text so tests can read it through the "qes_screen_title" tag.
        val screenTitle = contractSign.heading.firstOrNull() ?: ""
        Text(
            text = contractSign.heading.firstOrNull().orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // This exposes the test tag as a resource id, so tests that look up views by
                    // id can find this node.
                    testTagsAsResourceId = true
                    testTag = "qes_screen_title"
                    text = buildAnnotatedString { append(screenTitle) }
                },
            style = MaterialTheme.typography.headlineMedium.copy(
                textAlign = TextAlign.Start,
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))

        // When the phone can be changed, QesText shows the first detail text with the phone number
        // and an edit action. Otherwise only a plain subtitle appears and onEditPhoneClick is
        // never reachable.
        if (isPhoneChangeAvailable) {
            QesText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                    ),
                backEndText = contractSign.details.firstOrNull()?.text ?: "",
                phoneNumber = contractSign.phoneNumber,
                onEditPhoneClick = onEditPhoneClick,
            )
        } else {
            // An empty details list falls back to the bundled subtitle string, so the subtitle is
            // never left without text.
            val screenSubtitle = contractSign.details.getOrNull(0)?.text
                ?: stringResource(id = R.string.sofortident_qes_subtitle)
            Text(
                text = screenSubtitle,
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                    )
                    .fillMaxWidth()
                    .semantics {
                        testTagsAsResourceId = true
                        testTag = "qes_screen_subtitle"
                        text = buildAnnotatedString { append(screenSubtitle) }
                    },
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = SofortIdentDarkGrey,
                    textAlign = TextAlign.Start,
                ),
            )
        }

        Spacer(modifier = Modifier.height(46.dp))

        // A null iconUrl shows the bundled document drawable, and any other value is loaded by
        // Glide. Both images have a null description, so accessibility services treat them as
        // decorative.
        contractSign.iconUrl?.let {
            GlideImage(
                model = contractSign.iconUrl,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
        } ?: run {
            Image(
                painter = painterResource(id = R.drawable.sofortident_ic_qes_document),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
        // Any non-null message becomes the code field's error shown in red, not only a rejected
        // code. The text is resolved with the current Context, and a null message means no error.
        val otpError = message?.let {
            OtpError(
                message.toString(LocalContext.current),
                SofortIdentRed,
            )
        }
        // The arguments are passed by position, so their order must follow the field's parameter
        // list. The length of 6 given here must stay equal to the 6 checked in the tap handler
        // below.
        SofortIdentOtpTextField(
            otp,
            6,
            { newValue, _ -> onOtpTextChange(newValue) },
            Modifier.align(Alignment.CenterHorizontally),
            otpError,
            TextAlign.Start,
            16.dp,
        ) { position ->
            // A tap on a complete but rejected code clears it for a fresh entry
            if (otpError != null && otp.value.length == 6) {
                // The code is emptied with the cursor at 0 and then the error is cleared, so a
                // single tap resets both. With an error but only five digits, the tap falls
                // through to the else branch and just moves the cursor.
                onOtpTextChange(OtpText("", 0))
                onClearOtpError()
            } else {
                // The entered digits are kept and only the cursor moves to the tapped position,
                // which the caller stores through onOtpTextChange.
                onOtpTextChange(OtpText(otp.value, position))
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The section draws from resendSmsState and reports resend taps, the end of the waiting
        // interval and cancellation. The caller must answer these by passing a new resendSmsState,
        // or the section keeps showing the old one.
        ResendSmsSection(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    horizontal = 16.dp,
                ),
            state = resendSmsState,
            resendLabel = contractSign.resendLabel,
            resendText = contractSign.resendText,
            onResendClick = onResendClick,
            onWaitingIntervalComplete = onWaitingIntervalComplete,
            onCancelSofortIdentClick = onCancelSofortIdentClick,
        )
        Spacer(modifier = Modifier.height(40.dp))
        // A tap reports the chosen Document, and opening or showing it is left to the caller.
        DocumentsSection(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                ),
            documents = contractSign.documents,
            onDocumentClick = onDocumentClick,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The legal texts come straight from contractSign.legals and offer no callback, so this
        // part of the screen only displays.
        QesLegals(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                ),
            legals = contractSign.legals,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The preview passes no message, so the code field shows no error. The sample contract has a null
 * iconUrl and empty headings and details, so it shows the bundled drawable and an empty title.
 * Because isPhoneChangeAvailable defaults to true, QesText appears with empty text beside the
 * sample number.
 */
@Preview
@Composable
fun QesContentPreview() {
    SofortIdentTheme {
        QesContent(
            stepProgressState = rememberStepProgressState(3, 1),
            contractSign = mockedContractSign,
            resendSmsState = ResendSmsState.CanResend,
            otp = OtpText.INITIAL,
            message = null,
            scrollState = rememberScrollState(),
        )
    }
}

/** Sample contract for the preview: no details, documents or headings, as sent before a TAN. */
private val mockedContractSign = ContractSign(
    buttonText = "Identifikation abschließen",
    details = emptyList(),
    documents = emptyList(),
    heading = emptyList(),
    legals = Legals(details = emptyList(), errorMessage = "", legalsType = "TEXT", text = ""),
    phoneNumber = "+491550000000",
    tanTitle = "Identifikation abschließen",
    iconUrl = null,
    resendText = "erneut senden",
    resendLabel = "Keine SMS erhalten?",
)
