/*
 * Renders the SMS resend area as one of four layouts chosen by ResendSmsState: a tappable resend
 * prompt, a waiting message while sending, a countdown after a send, and a message with a tappable
 * exit link once no more resends are allowed. The caller owns the state and receives three
 * callbacks, and this code only reports taps and the end of the waiting interval without changing
 * the state itself. In the Sent case a deadline comes from the state's send time and interval, and
 * a saved countdown, a side effect and a coroutine loop together decide when to call
 * onWaitingIntervalComplete. Each layout sets a test tag that is exposed as a resource id.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components.resendsms.v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.SofortIdentCornflowerBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDustyGray
import de.talrato.android.sofortident.sdk.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import java.util.concurrent.TimeUnit

/**
 * Tick length of the countdown loop in milliseconds, so each tick takes one second off the
 * remaining time.
 */
private const val ONE_SECOND_DELAY = 1_000L

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ResendSmsSection(
    modifier: Modifier = Modifier,
    state: ResendSmsState,
    resendLabel: String?,
    resendText: String?,
    onResendClick: () -> Unit = {},
    onWaitingIntervalComplete: () -> Unit = {},
    onCancelSofortIdentClick: () -> Unit = {},
) {
    when (state) {
        // A null resendText or resendLabel falls back to the bundled string resource, so callers
        // can pass null to keep the default wording.
        ResendSmsState.CanResend -> {
            Row(
                modifier = modifier.semantics {
                    testTagsAsResourceId = true
                    testTag = "labelOtpResend"
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = resendText
                        ?: stringResource(id = R.string.sofortident_no_sms_received),
                    color = SofortIdentDarkGrey,
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Only this second text is clickable, so taps on the leading explanation do
                // nothing.
                Text(
                    text = resendLabel
                        ?: stringResource(id = R.string.sofortident_send_again),
                    modifier = Modifier.clickable { onResendClick() },
                    color = SofortIdentCornflowerBlue,
                    fontSize = 14.sp,
                )
            }
        }
        // Shows a fixed waiting text with no callbacks while a send is in progress.
        ResendSmsState.Sending -> {
            ConstraintLayout(
                modifier = modifier.semantics {
                    testTagsAsResourceId = true
                    testTag = "labelOtpPending"
                },
            ) {
                val text = createRef()

                Text(
                    text = stringResource(id = R.string.sofortident_resending_please_wait),
                    modifier =
                    Modifier.constrainAs(text) {
                        // Linking both start and end to the parent centres the text horizontally
                        // within the layout.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                    color = SofortIdentDustyGray,
                    fontSize = 14.sp,
                )
            }
        }
        is ResendSmsState.Sent -> {
            Row(
                modifier = modifier.semantics {
                    testTagsAsResourceId = true
                    testTag = "labelOtpCountdown"
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Deadline in epoch milliseconds, recomputed only when lastTimeSent changes, so a
                // new send restarts the wait. Example: lastTimeSent 100_000 with a 30-second
                // interval gives 130_000.
                val timeToCallComplete = rememberSaveable(state.lastTimeSent) {
                    TimeUnit.SECONDS.toMillis(state.waitingIntervalInSeconds.toLong()) + state.lastTimeSent
                }

                // Completes right away when the waiting interval has already elapsed
                SideEffect {
                    // A SideEffect runs after every successful composition, so this call can
                    // repeat for as long as the branch keeps recomposing past the deadline. It
                    // also covers the case where the countdown starts at 0 and the loop below
                    // never runs.
                    if (System.currentTimeMillis() > timeToCallComplete) {
                        onWaitingIntervalComplete()
                    }
                }

                // The key is the current millisecond, so the starting value is recomputed whenever
                // this branch recomposes at a new time. Example: now 112_500 and a deadline of
                // 130_000 give 17_500 ms, which truncates to 17 seconds.
                val remainingInSeconds =
                    rememberSaveable(System.currentTimeMillis()) {
                        mutableLongStateOf(
                            if (System.currentTimeMillis() > timeToCallComplete) 0 else
                                getDifferenceInSeconds(
                                    System.currentTimeMillis(),
                                    timeToCallComplete,
                                ),
                        )
                    }

                val now = System.currentTimeMillis()

                // Keyed on the current time, so a recomposition at a new time cancels the running
                // loop and starts a new one from the recomputed remaining value.
                LaunchedEffect(now) {
                    while (remainingInSeconds.longValue > 0) {
                        // Stops the loop when the effect has been cancelled, for example after the
                        // key changed or the branch left composition.
                        if (!isActive) return@LaunchedEffect

                        delay(ONE_SECOND_DELAY)
                        // Writing the state recomposes the text below with the new number of
                        // seconds.
                        remainingInSeconds.longValue--

                        if (remainingInSeconds.longValue == 0L) {
                            // Fires once when the count reaches zero, and the loop condition then
                            // ends the loop.
                            onWaitingIntervalComplete()
                        }
                    }
                }
                Text(
                    text = "Code gesendet - erneut möglich in ${remainingInSeconds.longValue} Sekunden",
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = SofortIdentDustyGray,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }

        // The exit link is marked with a string annotation so that a tap is recognised by its
        // character offset instead of by a separate view.
        ResendSmsState.CannotResend -> {
            val sofortidentBeennden = "sofortident_beennden_text"
            val infoText = stringResource(id = R.string.sofortident_no_resend_possible)
            val instructionText = stringResource(id = R.string.sofortident_exit_sofortident)

            val annotatedText: AnnotatedString = buildAnnotatedString {
                withStyle(SpanStyle(color = SofortIdentDustyGray, fontSize = 16.sp)) {
                    append(infoText)
                    append(" ")
                    withStyle(
                        SpanStyle(
                            color = SofortIdentCornflowerBlue,
                        ),
                    ) {
                        // The annotation covers exactly the appended instruction text, and only
                        // its tag is checked on click, not its value.
                        pushStringAnnotation(sofortidentBeennden, "")
                        append(instructionText)
                        pop()
                    }
                }
            }

            ClickableText(
                text = annotatedText,
                modifier = modifier.semantics {
                    testTagsAsResourceId = true
                    testTag = "labelOtpForbidden"
                },
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = SofortIdentDarkGrey,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                ),
                onClick = { offset ->
                    annotatedText.getStringAnnotations(
                        sofortidentBeennden,
                        offset,
                        offset,
                    ).firstOrNull()?.let {
                        // A tap counts only if its offset falls inside the annotated range. Taps
                        // on the info text find no annotation and are ignored.
                        onCancelSofortIdentClick()
                    }
                },
            )
        }
        else -> { /*do nothing*/
        }
    }
}

/**
 * Truncates toward zero, so 17_999 ms gives 17. The only caller checks first that the deadline has
 * not passed, so the difference is never negative.
 */
private fun getDifferenceInSeconds(from: Long, to: Long): Long {
    return TimeUnit.MILLISECONDS.toSeconds(to - from)
}

/**
 * Wraps the section in the app theme and background with fixed German sample texts, so the
 * CanResend layout shows these texts instead of the string resources.
 */
@Preview
@Composable
fun ResendSmsSectionPreview(state: ResendSmsState) {
    SofortIdentTheme {
        SofortIdentBackground {
            ResendSmsSection(
                state = state,
                resendLabel = " erneut senden",
                resendText = "Keine SMS erhalten?",
            )
        }
    }
}
