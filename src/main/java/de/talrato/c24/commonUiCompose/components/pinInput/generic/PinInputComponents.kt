/*
 * Renders a PIN entry as a row of circles that a hidden, zero-height text field fills from the
 * soft keyboard. PinInput owns the focus requester and a per-digit list of Animatable values, and
 * passes keyboard edits up through onPinChanged. PinTextField and PinCircles only read config.pin,
 * so the caller must store the new pin and pass it back in a fresh config for anything to change.
 * The same Animatable list is handed to WaveAnimation and read by PinCircles for each circle's
 * vertical position when circle animation is enabled.
 */
package de.talrato.c24.commonUiCompose.components.pinInput.generic

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.WaveAnimation
import de.talrato.c24.commonUiCompose.components.animations.Wave
import de.talrato.c24.commonUiCompose.components.buttons.pinInputField
import de.talrato.c24.commonUiCompose.components.pinInput.NoOpTextToolbar

@Composable
fun PinCircles(
    config: PinInputFieldConfig,
    animatableValues: AnimatableValuesList
) {
    Row {
        // Draws one circle per position; with pin "12" and maxDigits 4, circles 0 and 1 are
        // filled, circle 2 is the current input and circle 3 is empty, while forceAnimation marks
        // every circle filled.
        repeat(config.maxDigits) { index ->
            val character = config.pin.getOrNull(index)?.toString() ?: ""
            val filled = config.pin.length > index || config.forceAnimation
            val currentInput = config.pin.length == index
            val currentInputEnabled = !config.keyboardDisabled
            // When animation is on, items is indexed by position, so the list must hold at least
            // maxDigits entries.
            val circleCenterY =
                if (config.circlesAnimationEnabled) animatableValues.items[index].value else 0f

            pinInputField(
                CircleConfig(
                    filled = filled,
                    currentInput = currentInput,
                    currentInputEnabled = currentInputEnabled,
                    hasError = config.hasError,
                    errorFilled = config.errorFilled,
                    value = character,
                    hidden = config.hidden,
                    circleColor = config.circleColor,
                    isAnimated = config.circlesAnimationEnabled,
                    centerYPercent = circleCenterY,
                    windowHeightSizeType = config.windowHeightSizeType
                )
            )

            // Spacers go only between circles, so four circles get three gaps and no trailing
            // space.
            if (index != config.maxDigits - 1) {
                Spacer(modifier = Modifier.width(27.dp))
            }
        }
    }
}

@Composable
fun PinInput(
    config: PinInputFieldConfig,
    onPinChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same requester survives recomposition and the keyboard effect focuses the
    // field it is attached to.
    val focusRequester = remember { FocusRequester() }

    val keyboardController = LocalSoftwareKeyboardController.current

    Box(modifier = modifier.padding(8.dp)) {
        // The text toolbar is always replaced; the text input service is removed while the keyboard is disabled
        CompositionLocalProvider(
            *listOfNotNull(
                LocalTextToolbar provides NoOpTextToolbar,
                if (config.keyboardDisabled) LocalTextInputService provides null else null
            ).toTypedArray()
        ) {
            // Only the text field sees the no-op toolbar and the removed input service; the
            // circles are composed outside these overrides.
            PinTextField(config, focusRequester, keyboardController, onPinChanged)
        }

        // Handle keyboard visibility
        LaunchedEffect(config.isKeyBoardClosed) {
            // The effect reruns only when isKeyBoardClosed changes; focus is requested before
            // showing the keyboard so that input goes to the hidden field.
            if (config.isKeyBoardClosed) {
                keyboardController?.hide()
            } else {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        }

        // The list is sized from maxDigits on first composition and kept across recompositions.
        val animatables = remember {
            List(config.maxDigits) { Animatable(0f) }
        }

        WaveAnimation(Wave(animatables), config.circlesAnimationEnabled, 400)

        // Render the PIN circles
        PinCircles(config, AnimatableValuesList(animatables))
    }
}

/**
 * Selection is pinned to the end of config.pin, so the cursor cannot move inside the PIN and edits
 * append or delete only at the end; Done is offered only once the PIN is full, and pressing it
 * hides the keyboard and resends the current PIN.
 */
@Composable
fun PinTextField(
    config: PinInputFieldConfig,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    onPinChanged: (String) -> Unit
) {
    // Invisible text field that receives the keyboard input for the circles
    BasicTextField(
        value = TextFieldValue(
            text = config.pin,
            selection = TextRange(config.pin.length, config.pin.length)
        ),
        onValueChange = { value ->
            if (value.text.length <= config.maxDigits) {
                // Longer text is dropped without a callback, so with maxDigits 4 and pin "1234" a
                // fifth digit leaves the PIN unchanged.
                onPinChanged(value.text)
            }
        },
        modifier = Modifier
            .focusRequester(focusRequester)
            .fillMaxWidth()
            .height(0.dp),
        enabled = config.enabled,
        textStyle = TextStyle.Default.copy(color = Color.Transparent),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = if (config.pin.length == config.maxDigits) ImeAction.Done else ImeAction.None
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
                onPinChanged(config.pin)
            }
        ),
        singleLine = true
    )
}
