/*
 * Renders a fixed number of character slots for a one-time code on top of one BasicTextField,
 * whose edits onTextFieldValueChange turns into slot updates. The caller owns the OtpText state.
 * Each edit is reported through onOtpTextChange with a flag saying whether every slot is filled,
 * and the slots change only once the caller passes the new OtpText back in. The field's caret is
 * kept one position after cursorIndex, and onTextFieldValueChange relies on that to find the typed
 * character. CharView draws each slot with an animated border and either its character or
 * BlinkingCursorText, and a tap on a slot asks the caller to move cursorIndex through
 * onCursorMove.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearOutSlowInEasing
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.error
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

/**
 * Fixed slot width in dp; six slots take 240dp of the 300dp cap set by FIELD_WIDTH_MAX, and
 * SpaceEvenly shares out the remaining 60dp.
 */
private const val CHAR_INPUT_WIDTH = 40
/**
 * Length of one fade in milliseconds; with RepeatMode.Reverse the cursor fades out and back in, so
 * one full blink takes 1000 ms.
 */
const val CURSOR_ANIM_DURATION = 500
private const val FIELD_WIDTH_MAX = 300

/**
 * Displays a text field for One-Time Passwords (OTPs) with customizable characters and appearance.
 *
 * This composable provides a user interface for entering an OTP, supporting character focus
 * tracking, error display, and error message handling.
 *
 * @param otpText The current OTP value and the index of the currently focused character.
 * @param otpCount The maximum number of characters allowed in the OTP.
 * @param onOtpTextChange Callback function invoked when the OTP text changes.
 * @param modifier Modifier applied to the root container of the OTP text field.
 * @param error An optional [OtpError] object to display an error message and visual feedback.
 * @param errorAlign Text alignment of the error message.
 * @param errorPaddingTop Additional padding above the error message.
 * @param enabled If `true`, the OTP text field is enabled for input. Otherwise, it is disabled.
 * @param hideChars If `true`, entered characters are shown as a placeholder symbol.
 * @param onFocusChanged Callback when the focus state of the OTP field changes.
 * @param onCursorMove Callback that indicates that the cursor position needs to be updated.
 *
 * @throws IllegalArgumentException If the length of `otpText.value` exceeds `otpCount`.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
@Suppress("LongParameterList", "ModifierMissing")
internal fun SofortIdentOtpTextField(
    otpText: OtpText,
    otpCount: Int,
    onOtpTextChange: (OtpText, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    error: OtpError? = null,
    errorAlign: TextAlign = TextAlign.Start,
    errorPaddingTop: Dp = 2.dp,
    enabled: Boolean = true,
    hideChars: Boolean = false,
    onFocusChanged: (FocusState) -> Unit = {},
    onCursorMove: (index: Int) -> Unit = {},
) {
    // Keyed on Unit, so the length check runs once when the field enters composition; later
    // OtpText values that grow past otpCount are not checked here.
    LaunchedEffect(Unit) {
        require(otpText.value.length <= otpCount) {
            "Otp text value must not have more than otpCount: $otpCount characters"
        }
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester survives recomposition; each slot's onClick uses it to
    // focus this text field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // The caret sits at cursorIndex + 1, just after the focused slot. A typed character therefore
    // lands at index cursorIndex + 1 of the entered text, and a backspace removes the focused
    // slot's character; onTextFieldValueChange reads each edit on that basis.
    BasicTextField(
        value = TextFieldValue(
            text = otpText.value,
            selection = TextRange(otpText.cursorIndex + 1),
        ),
        onValueChange = {
            onTextFieldValueChange(
                otpCount = otpCount,
                currentValue = otpText,
                enteredValue = it,
                onHideKeyboard = { keyboardController?.hide() },
                onClearFocus = { focusManager.clearFocus() },
                onReceiveNewValue = onOtpTextChange,
            )
        },
        modifier = modifier
            .semantics {
                // Exposes testTag as a resource id so UI test tools outside Compose can find the
                // field by its tag.
                testTagsAsResourceId = true
                testTag = "sofortident_otp_text_field"
                // Marks the whole field as being in error for accessibility services and attaches
                // the message.
                if (error != null) {
                    this.error(error.message)
                }
            }
            .focusRequester(focusRequester)
            .onFocusChanged(onFocusChanged)
            .widthIn(max = FIELD_WIDTH_MAX.dp),
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
                focusManager.clearFocus()
            },
        ),
        // The characters are drawn by CharView; the inner text field is not shown.
        decorationBox = {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (row, errorMessage) = createRefs()

                Row(
                    modifier = Modifier.constrainAs(row) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Stretching the row between both parent edges gives SpaceEvenly the full
                        // field width to distribute.
                        width = Dimension.fillToConstraints
                    },
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // One slot per allowed character; slots at or past the value's length get an
                    // empty string. Only the slot at cursorIndex is focused, so cursorIndex equal
                    // to the value length focuses the first empty slot.
                    repeat(otpCount) { index ->
                        CharView(
                            char = if (index < otpText.value.length) otpText.value[index].toString() else "",
                            hasFocus = index == otpText.cursorIndex,
                            errorColor = error?.color,
                            hideChars = hideChars,
                            testTag = "digit_${index + 1}",
                            onClick = {
                                focusRequester.requestFocus()
                                keyboardController?.show()
                                if (index <= otpText.value.length) {
                                    // Only filled slots and the first empty one can take the
                                    // cursor; with value "12" and six slots, taps on slots 0 to 2
                                    // move it, while taps on slots 3 to 5 only focus the field and
                                    // open the keyboard.
                                    onCursorMove(index)
                                }
                            },
                        )
                    }
                }

                Box(
                    modifier = Modifier.constrainAs(errorMessage) {
                        start.linkTo(row.start)
                        end.linkTo(row.end)
                        top.linkTo(row.bottom)
                        width = Dimension.fillToConstraints
                        // The message box hangs under the row at the same width, and its height
                        // follows the message, so the field grows only while a message is shown.
                        height = Dimension.wrapContent
                    },
                ) {
                    // A null, empty or blank message renders nothing, so the error color can still
                    // mark the borders without any text.
                    if (!error?.message.isNullOrBlank()) {
                        Spacer(modifier = Modifier.size(4.dp))
                        Text(
                            modifier = Modifier
                                .padding(top = errorPaddingTop)
                                .fillMaxWidth(),
                            text = error?.message ?: "",
                            color = error?.color ?: Color.Red,
                            style = MaterialTheme.typography.bodySmall.copy(textAlign = errorAlign),
                        )
                    }
                }
            }
        },
    )
}

/**
 * True only when the input has no spaces and exactly otpCount characters. For example, "123456"
 * with otpCount 6 passes, while "12 456" fails because a space marks a cleared slot inside the
 * value.
 */
fun isValidOtp(input: String, otpCount: Int): Boolean {
    val otpWithoutEmptyChars = input.replace(" ", "")
    return (otpWithoutEmptyChars.length == otpCount && !input.contains(" "))
}

/**
 * Turns one edit of the text field into a new OtpText for the caller. A complete code arriving in
 * one edit, by typing the last digit, pasting or autofill, is accepted whole. Otherwise the edit
 * counts as a deletion when the text shrank and as a write at cursorIndex when it did not. Cleared
 * slots in the middle are kept as spaces, and spaces at the end are dropped.
 */
@Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
fun onTextFieldValueChange(
    otpCount: Int,
    currentValue: OtpText,
    enteredValue: TextFieldValue,
    onHideKeyboard: () -> Unit = {},
    onClearFocus: () -> Unit = {},
    onReceiveNewValue: (OtpText, Boolean) -> Unit = { _, _ -> },
) {
    val enteredString = enteredValue.text

    // A complete code overrides the cursor logic: pasting "123456" into an empty six-slot field
    // emits it with cursorIndex 6 and the complete flag, then closes the keyboard and clears
    // focus.
    if (isValidOtp(enteredString, otpCount)) {
        onHideKeyboard()
        onClearFocus()

        onReceiveNewValue(
            OtpText(
                value = enteredString.replace(" ", ""),
                cursorIndex = otpCount,
            ),
            true,
        )
        return
    } else if (currentValue.value.replace(" ", "").length == otpCount) {
        // When every slot is already filled and the cursor lies outside the value, for example
        // "123456" with cursorIndex 6, further input is dropped and the keyboard closes.
        if (currentValue.cursorIndex < 0 || currentValue.cursorIndex >= currentValue.value.length) {
            onHideKeyboard()
            onClearFocus()
            return
        }
    }

    val code = currentValue.value.toMutableList()

    // A shorter text means a backspace. The focused slot becomes a space instead of being removed,
    // so later slots keep their positions: "1234" with cursorIndex 1 becomes "1 34" with
    // cursorIndex 0.
    if (enteredString.length < currentValue.value.length) {
        if (currentValue.cursorIndex < code.size && currentValue.cursorIndex >= 0) {
            code[currentValue.cursorIndex] = ' '
        }

        // The cursor moves back one slot but never below 0, and trailing spaces are trimmed. When
        // cursorIndex equals the value length, as after typing "123" (cursorIndex 3), no slot is
        // cleared and only the cursor moves back to 2; the next backspace then clears the '3'.
        onReceiveNewValue(
            OtpText(
                code.joinToString("").trimEnd(' '),
                (currentValue.cursorIndex - 1).let { if (it < 0) currentValue.cursorIndex else it },
            ),
            code.joinToString("").replace(" ", "").length == otpCount,
        )
    } else {
        // The typed character is read at the caret, cursorIndex + 1: with "1234", cursorIndex 1
        // and '9' typed, the text is "12934" and index 2 holds '9'. When that index is past the
        // end, as with "12" and cursorIndex 2 giving "123", the fallback reads index 2. If neither
        // index exists, the edit is ignored.
        val charEntered = if (currentValue.cursorIndex + 1 < enteredString.length &&
            currentValue.cursorIndex + 1 >= 0
        ) {
            enteredString[currentValue.cursorIndex + 1]
        } else {
            enteredString.getOrNull(currentValue.cursorIndex) ?: return
        }

        // A focused filled slot is overwritten, so the example above yields "1934". A cursor at or
        // past the end appends to the list instead.
        if (currentValue.cursorIndex < code.size && currentValue.cursorIndex >= 0) {
            code[currentValue.cursorIndex] = charEntered
        } else {
            code.add(charEntered)
        }

        // The complete flag counts only non-space characters, so "1 34" in four slots is reported
        // as incomplete.
        onReceiveNewValue(
            OtpText(
                code.joinToString("").trimEnd(' '),
                currentValue.cursorIndex + 1,
            ),
            code.joinToString("").replace(" ", "").length == otpCount,
        )
    }

    // Runs after onReceiveNewValue and uses the old cursorIndex: keyboard and focus are dismissed
    // only when the edit was made on the last slot and leaves every slot filled.
    if (code.joinToString("").replace(" ", "").length == otpCount &&
        currentValue.cursorIndex == otpCount - 1
    ) {
        onHideKeyboard()
        onClearFocus()
    }
}

/**
 * Draws one 40dp by 52dp bordered slot. It shows its character, the placeholder when hideChars is
 * set, or a blinking bar when it is the focused empty slot.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun CharView(
    char: String,
    hasFocus: Boolean,
    errorColor: Color? = null,
    hideChars: Boolean = false,
    testTag: String = "digit",
    onClick: () -> Unit = { },
) {
    // Only non-blank characters are masked, so empty slots and cleared spaces stay empty.
    val charRepresentation = if (hideChars && char.isNotBlank()) {
        "\u2981"
    } else {
        char
    }

    // The selection highlight appears only on a focused slot that holds a character; a focused
    // empty slot shows the bar instead.
    val backgroundColor = if (hasFocus && char.isNotBlank()) {
        SofortIdentSelectionColor
    } else {
        Color.Unspecified
    }

    val largeRadius = 3.dp
    val thickness = 1.dp
    val borderBlue = SofortIdentBlue
    val transition = updateTransition(targetState = hasFocus, label = "borderColorTransition")

    // The border fades over 250 ms when focus changes. An error color replaces both the blue and
    // the gray, so every slot takes the error color.
    val borderColor by transition.animateColor(
        transitionSpec = {
            tween(durationMillis = 250)
        }, label = "borderColorAnimation",
    ) { focus ->
        errorColor ?: (if (focus) borderBlue else Color.LightGray)
    }
    // Controls the AnimatedVisibility below; the branch at the end of the box sets it on each
    // composition.
    var showCursor by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .width(CHAR_INPUT_WIDTH.dp)
            .semantics {
                testTagsAsResourceId = true
                this.testTag = testTag
                text = buildAnnotatedString { append(char) }
            }
            .height(52.dp)
            .border(
                width = thickness,
                shape = RoundedCornerShape(largeRadius),
                color = borderColor,
            )
            .clickable(onClick = onClick)
            .padding(2.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The character text fades and scales in or out whenever showCursor changes.
        AnimatedVisibility(
            visible = showCursor,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
        ) {
            Text(
                text = charRepresentation,
                modifier = Modifier.background(backgroundColor),
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
        }

        // The focused empty slot hides the character text and draws the blinking bar in its place;
        // every other slot shows its text.
        if (hasFocus && char.isBlank()) {
            showCursor = false

            BlinkingCursorText(
                text = "|",
            )

        } else {
            showCursor = true
        }
    }
}

/**
 * Draws text whose alpha runs from 1 to 0 and back without end, easing the same way in each
 * direction, for as long as it stays in composition.
 */
@Composable
fun BlinkingCursorText(text: String) {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = CURSOR_ANIM_DURATION, easing = LinearOutSlowInEasing), // Adjust duration as needed
            repeatMode = RepeatMode.Reverse,
        ), label = "",
    )

    Text(
        text = text,
        modifier = Modifier.alpha(alpha),
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Preview of one unfocused empty slot: gray border, with no text and no cursor.
 */
@Preview
@Composable
fun CharViewEmptyPreview() {
    SofortIdentTheme {
        CharView(
            char = "",
            hasFocus = false,
        )
    }
}

/**
 * Six empty slots with cursorIndex 0, so only the first slot shows the blinking bar.
 */
@Preview
@Composable
fun OtpTextFieldPreview() {
    SofortIdentTheme {
        SofortIdentOtpTextField(
            otpText = OtpText(
                value = "",
                cursorIndex = 0,
            ),
            otpCount = 6,
            onOtpTextChange = { _, _ -> },
        )
    }
}

/**
 * Preview of the blinking bar on its own, outside any slot.
 */
@Preview
@Composable
fun PreviewBlinkingCursorText() {
    SofortIdentTheme {
        BlinkingCursorText(text = "|")
    }
}
