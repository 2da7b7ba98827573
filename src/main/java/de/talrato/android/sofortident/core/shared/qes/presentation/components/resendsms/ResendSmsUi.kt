/*
 * Renders the SMS-resend area of a one-time-code screen as one of four layouts chosen by the
 * ResendSmsState passed in. The layouts are a resend prompt, a pending message, a per-second
 * countdown and a notice with a cancel link. All actions are reported to the caller through the
 * lambda parameters and not handled here. The caller owns the state and must switch it, for
 * example to Sent after a resend click.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components.resendsms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import de.talrato.android.sofortident.core.shared.qes.domain.model.ResendSmsState
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentCornflowerBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDustyGray
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.sdk.R
import kotlinx.coroutines.delay

/**
 * Milliseconds waited before each countdown tick, so one tick is one second.
 */
private const val FAKE_DELAY = 1000L

@Composable
fun ResendSmsSection(
    modifier: Modifier = Modifier,
    state: ResendSmsState,
    resendLabel: String? = null,
    resendText: String? = null,
    waitingIntervalInSeconds: Int = 60,
    onResendClick: () -> Unit = {},
    onWaitingIntervalComplete: () -> Unit = {},
    onCancelSofortIdentClick: () -> Unit = {}
) {
    when (state) {
        ResendSmsState.CanResend -> {
            Row(
                modifier = modifier.semantics { testTag = "labelOtpResend" }
            ) {
                Text(
                    text = resendText
                        ?: stringResource(id = R.string.sofortident_no_sms_received),
                    color = SofortIdentDarkGrey,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = resendLabel ?: stringResource(id = R.string.sofortident_send_again),
                    modifier = Modifier.clickable(onClick = onResendClick),
                    color = SofortIdentCornflowerBlue,
                    fontSize = 14.sp
                )
            }
        }

        ResendSmsState.Sending -> {
            ConstraintLayout(
                modifier = modifier.semantics { testTag = "labelOtpPending" }
            ) {
                val resendingText = createRef()
                Text(
                    text = stringResource(R.string.sofortident_resending_please_wait),
                    modifier = Modifier.constrainAs(resendingText) {
                        // Linking both top and bottom centres the text vertically in the parent,
                        // and linking start aligns it to the start edge.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                    color = SofortIdentDustyGray,
                    fontSize = 14.sp
                )
            }
        }

        ResendSmsState.Sent -> {
            Row(
                modifier = modifier.semantics { testTag = "labelOtpCountdown" }
            ) {
                // The counter is remembered without a key, so it keeps its value across
                // recompositions while Sent stays shown. It starts again from
                // waitingIntervalInSeconds only after this branch leaves composition and comes
                // back.
                val counterText = remember { mutableIntStateOf(waitingIntervalInSeconds) }

                // Counts down once per second and reports completion once the counter reaches zero
                LaunchedEffect(counterText.intValue) {
                    // The effect is keyed on the counter, so each decrement cancels it and starts
                    // a new one; in practice each launch runs one tick. With 60 seconds, the
                    // counter reaches 0 after 60 launches. The next launch waits one more second,
                    // sees 0 and calls onWaitingIntervalComplete, about 61 seconds in. With
                    // waitingIntervalInSeconds of 0, repeat runs no iterations and the completion
                    // callback is not called.
                    repeat(waitingIntervalInSeconds) {
                        delay(FAKE_DELAY)
                        if (counterText.intValue == 0) {
                            onWaitingIntervalComplete()
                            return@LaunchedEffect
                        } else {
                            counterText.intValue = counterText.intValue - 1
                        }
                    }
                }
                // todo translate
                Text(
                    text = "Code gesendet - erneut möglich in ${counterText.intValue} Sekunden",
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = SofortIdentDustyGray,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }

        ResendSmsState.CannotResend -> {
            // This tag both marks the cancel span and is used to look it up in onClick, so the two
            // uses must stay the same string.
            val sofortIdentCancelTextKey = "sofortident_beennden_text"

            val resendDisabledBanner = buildAnnotatedString {
                // Span styles take precedence over the base style passed to ClickableText, so this
                // text renders at 16sp in these colours, not 14sp dark grey.
                withStyle(style = SpanStyle(color = SofortIdentDustyGray, fontSize = 16.sp)) {
                    append(stringResource(R.string.sofortident_no_resend_possible))
                    append(" ")
                    withStyle(style = SpanStyle(color = SofortIdentCornflowerBlue)) {
                        // The annotation covers only the cancel text; pop closes it so later text
                        // does not carry the tag.
                        pushStringAnnotation(tag = sofortIdentCancelTextKey, annotation = "")
                        append(stringResource(R.string.sofortident_exit_sofortident))
                        pop()
                    }
                }
            }

            // onClick receives the character offset that was tapped. Looking up annotations over
            // that single offset finds the tag only inside the cancel span, so taps on the leading
            // notice do nothing.
            ClickableText(
                text = resendDisabledBanner,
                modifier = modifier.semantics { testTag = "labelOtpForbidden" },
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = SofortIdentDarkGrey,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                ),
                onClick = { offset ->
                    resendDisabledBanner
                        .getStringAnnotations(sofortIdentCancelTextKey, offset, offset)
                        .firstOrNull()?.let {
                            onCancelSofortIdentClick()
                        }
                }
            )
        }
    }
}

@Preview
@Composable
fun ResendSmsSectionPreview(
    @PreviewParameter(ResendSmsStateProvider::class) state: ResendSmsState
) {
    // The preview renders once for each ResendSmsState that ResendSmsStateProvider yields.
    SofortIdentTheme(darkTheme = false) {
        SofortIdentBackground {
            // The leading space in resendLabel adds to the 4dp Spacer gap.
            ResendSmsSection(
                state = state,
                resendLabel = " erneut senden",
                resendText = "Keine SMS erhalten?"
            )
        }
    }
}
