/*
 * Draws a one-time-code input as a row of fixed boxes laid over a BasicTextField whose own text is
 * never drawn. The caller owns the value: OtpTextField passes each accepted edit to
 * onOtpTextChange and redraws only from otpText, so the boxes change only once the caller feeds
 * the new string back in. Each CharView compares its index with the text length to show a digit or
 * masking glyph, a blinking cursor, or nothing, and animates its border color. An error colors
 * every box and puts its message under the row, and previews render the field, the cursor and a
 * loading spinner.
 */
package de.talrato.android.sofortident.core.pages.phoneverification.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.sofortIdentLoadingBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme

/**
 * Each fade lasts 500 ms, from opaque to transparent, and Reverse plays it back, so one full blink
 * takes one second.
 */
const val CURSOR_ANIM_DURATION = 500

@Composable
fun BlinkingCursorText(text: String) {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = CURSOR_ANIM_DURATION, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "",
    )
    Text(
        text = text,
        modifier = Modifier.alpha(alpha),
        color = SofortIdentDarkGrey,
        fontSize = 22.sp,
        fontWeight = FontWeight.ExtraLight,
    )
}

/**
 * Box width in dp. With the default 6 boxes and 10 dp gaps the row needs 6 × 40 + 5 × 10 = 290 dp,
 * which fits the 300 dp default max width.
 */
private const val CHAR_INPUT_WIDTH = 40
private const val FIELD_WIDTH_MAX = 300

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun CharView(
    index: Int = 0,
    text: String = "",
    errorColor: Color? = null,
    hideChars: Boolean = false,
    testTag: String = "digit",
) {
    // Marks the box that will take the next digit, worked out from the text length rather than
    // real input focus. For "123", box 3 is the focused one.
    val isFocused = text.length == index
    val transition = updateTransition(targetState = isFocused, label = "borderColorTransition")
    // A non-null errorColor wins in both states, so with an error every box shares that color and
    // the focus change no longer shifts it.
    val borderColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = 250) },
        label = "borderColorAnimation",
    ) { focused ->
        errorColor ?: if (focused) SofortIdentBlue else Color.LightGray
    }
    Box(
        modifier = Modifier
            .semantics {
                testTagsAsResourceId = true
                this.testTag = testTag
                this.text = buildAnnotatedString { append(text) }
            }
            .width(CHAR_INPUT_WIDTH.dp)
            .height(52.dp)
            .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(3.dp))
            .padding(2.dp),
        contentAlignment = Alignment.Center,
    ) {
        // actualChar is worked out again on each composition. isCharVisible is remembered so
        // AnimatedVisibility can play its exit when a digit is deleted.
        var actualChar = ""
        var isCharVisible by remember { mutableStateOf(false) }
        when {
            // The cursor box. For "123" that is the fourth box (index 3).
            index == text.length -> {
                isCharVisible = false
                BlinkingCursorText("|")
            }
            // Boxes after the cursor stay empty until digits reach them.
            index > text.length -> {
                isCharVisible = false
                Text("")
            }
            else -> {
                // Here index is below the text length, so the lookup stays in range.
                actualChar = text[index].toString()
                // The masking glyph replaces the digit but keeps the same show and hide animation.
                if (hideChars) actualChar = "\u2981"
                isCharVisible = true
            }
        }
        // Fades and scales the character in when the box fills, and out when it is cleared.
        AnimatedVisibility(
            visible = isCharVisible,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
        ) {
            Text(
                text = actualChar,
                color = Color.DarkGray,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
        }
    }
}

/**
 * Shows a blue spinner centered on the loading background. It shares only the theme with the OTP
 * field.
 */
@Preview
@Composable
fun LoadingUiPreview(
    modifier: Modifier = Modifier,
    backgroundColor: Color = sofortIdentLoadingBackground,
) {
    SofortIdentTheme {
        Column(
            modifier = modifier.background(backgroundColor),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(color = SofortIdentBlue)
        }
    }
}

@Preview
@Composable
fun OtpTextFieldPreview() {
    SofortIdentTheme {
        // With the default count of 6 this shows three digits, the cursor in the fourth box and
        // two empty boxes.
        OtpTextField(otpText = "123")
    }
}

@Preview
@Composable
fun PreviewBlinkingCursorText() {
    SofortIdentTheme {
        BlinkingCursorText("|")
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OtpTextField(
    modifier: Modifier = Modifier,
    otpText: String = "",
    otpCount: Int = 6,
    onOtpTextChange: (String, Boolean) -> Unit = { _, _ -> },
    error: OtpError? = null,
    errorAlign: TextAlign = TextAlign.Start,
    errorPaddingTop: Dp = 2.dp,
    enabled: Boolean = true,
    hideChars: Boolean = false,
    onFocusChanged: (FocusState) -> Unit = {},
    maxWidth: Dp = FIELD_WIDTH_MAX.dp,
    testTag: String = "otpTextField",
    errorTestTag: String = "error",
    onClick: () -> Unit = {},
) {
    // LaunchedEffect(Unit) runs only on the first composition, so only the first otpText is
    // checked against otpCount. If it is too long, require throws IllegalArgumentException.
    LaunchedEffect(Unit) {
        require(otpText.length <= otpCount) { "Otp text value must not have more than otpCount: $otpCount characters" }
    }
    // The controller can be null, so every hide call below uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    BasicTextField(
        value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
        onValueChange = {
            if (it.text.length <= otpCount) {
                // Input longer than otpCount never reaches the caller, so the field keeps its old
                // value. The Boolean is true only for a full code. With otpCount 6, typing the
                // sixth digit sends (text, true) and the keyboard then hides.
                onOtpTextChange.invoke(it.text, it.text.length == otpCount)
            }
            if (it.text.length == otpCount) {
                // Hides the keyboard as soon as the code is complete, without waiting for an IME
                // action.
                keyboardController?.hide()
            }
        },
        modifier = modifier
            .onFocusChanged(onFocusChanged)
            .semantics {
                testTagsAsResourceId = true
                this.testTag = testTag
                // A non-blank error message becomes the field's content description, so
                // accessibility services read the error. A null or blank message sets nothing.
                if (error != null) {
                    val message = error.message
                    if (!message.isNullOrBlank()) {
                        contentDescription = message
                    }
                }
            }
            .pointerInteropFilter {
                // Returning false leaves the pointer event unconsumed, so the text field still
                // gets it and can take focus after onClick runs.
                onClick()
                false
            }
            .widthIn(max = maxWidth),
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }, onNext = { keyboardController?.hide() }),
        decorationBox = {
            // The digits are drawn by the CharViews instead of the inner text field
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // One ref for the box row and one for the error area placed below it.
                val (row, errorRef) = createRefs()
                Row(
                    modifier = Modifier.constrainAs(row) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Stretching the row to the parent width lets spacedBy with
                        // CenterHorizontally center the boxes inside widthIn(max = maxWidth).
                        width = Dimension.fillToConstraints
                    },
                    horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Adds one CharView per slot, tagged from digit_1 upward. Every box gets the
                    // whole otpText and picks out its own character by index.
                    for (i in 0 until otpCount) {
                        CharView(i, otpText, error?.color, hideChars, "digit_${i + 1}")
                    }
                }
                // The error area takes the row's start, end and width and sits directly under it.
                Box(
                    modifier = Modifier.constrainAs(errorRef) {
                        start.linkTo(row.start)
                        end.linkTo(row.end)
                        top.linkTo(row.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                ) {
                    // Shows nothing when there is no error or the message is blank, while the
                    // boxes may still carry the error color.
                    if (!error?.message.isNullOrBlank()) {
                        Spacer(modifier = Modifier.size(4.dp))
                        Text(
                            text = error?.message ?: "",
                            modifier = Modifier
                                .semantics {
                                    testTagsAsResourceId = true
                                    this.testTag = errorTestTag
                                }
                                .padding(top = errorPaddingTop)
                                .fillMaxWidth(),
                            color = error?.color ?: Color.Red,
                            style = MaterialTheme.typography.bodySmall.copy(
                                textAlign = errorAlign,
                                lineHeight = 22.sp,
                            ),
                        )
                    }
                }
            }
        },
    )
}
