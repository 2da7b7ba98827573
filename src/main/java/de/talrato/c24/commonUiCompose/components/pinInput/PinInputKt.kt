/*
 * Draws a four-cell PIN entry on top of an invisible BasicTextField that receives focus and
 * keyboard input. PinInput holds the text field, passes each change to onPinChanged, and hides the
 * keyboard once totalCells characters are entered. It also lays out one PinCell per position, and
 * each cell draws from the pin's length whether it is a filled dot or digit or an empty outline.
 * The hasKeyboard flag drives focus and the keyboard, and a shared list of Animatables feeds the
 * wave offset of each cell.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.c24.commonUiCompose.utils.ComposeItem
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.components.animations.Wave
import de.talrato.c24.base.navigation.WaveAnimation

/**
 * Draws one 20.dp cell. A focused cell shows a filled dot when isSecure or isLoading is set, and
 * the centred digit otherwise. An unfocused cell shows a 1.dp outlined circle, in textColor when
 * isEnabled is set and in the theme's pinDigit color otherwise.
 */
@Composable
fun PinCell(
    isFocused: Boolean,
    isEnabled: Boolean,
    isSecure: Boolean,
    isHighlighted: Boolean,
    isLoading: Boolean,
    pinValue: String,
    showCursor: Boolean,
    isCompact: Boolean = false,
    textColor: Color = AppTheme.getColors().textPrimary,
    borderWidth: Float = 0f,
    borderColor: Color = textColor,
    cellState: ComposeItem? = null,
) {
    val textMeasurer = rememberTextMeasurer()
    val textStyle = TextStyle(color = Color(0xFF0949CF), fontSize = 26.sp)
    val digitColor = AppTheme.getColors().pinDigit

    // Re-measured only when the shown digit changes
    val textLayoutResult = remember(pinValue) {
        textMeasurer.measure(pinValue, textStyle)
    }

    // Runs from 0 to 100 and is read as a scale of value / 100. It is remembered per call site, so
    // a cell that moves into the focused branch of PinInput starts again from 0.
    val animatable: Animatable<Float, AnimationVector1D> = remember {
        Animatable(initialValue = 0f)
    }

    // The effect is keyed on Unit, so it starts only when this branch enters composition. The dot
    // grows from zero to full radius once and is not restarted by later recompositions.
    if (isFocused && showCursor) {
        LaunchedEffect(Unit) {
            animatable.animateTo(
                targetValue = 100f
            )
        }
    }
    Canvas(modifier = Modifier.size(20.dp)) {
        val radius = size.minDimension / 2f
        // The centre moves up by borderWidth pixels. PinInput passes the cell's wave animation
        // value here, so the cells bob by that amount.
        val center = Offset(size.width / 2f, size.height / 2f - borderWidth)
        if (isFocused) {
            if (isSecure || isLoading) {
                // With showCursor off the dot is drawn at full radius straight away. With it on, a
                // value of 50 gives a dot of half the radius.
                val scale = if (showCursor) animatable.value / 100f else 1f
                drawCircle(
                    color = if (isHighlighted) digitColor else borderColor,
                    radius = radius * scale,
                    center = center
                )
            } else {
                // Subtracting half the measured layout size from the centre puts the middle of the
                // digit at the middle of the cell.
                drawText(
                    textLayoutResult = textLayoutResult,
                    topLeft = Offset(
                        center.x - textLayoutResult.size.width / 2f,
                        center.y - textLayoutResult.size.height / 2f
                    )
                )
            }
        } else {
            drawCircle(
                color = if (isEnabled) textColor else digitColor,
                radius = radius,
                center = center,
                style = Stroke(width = 1.dp.toPx())
            )
        }
    }
}

@Composable
fun PinInput(
    pin: String,
    isEnabled: Boolean,
    isSecure: Boolean,
    isLoading: Boolean,
    onPinChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = AppTheme.getColors().textPrimary,
    isError: Boolean = false,
    isFocusedByDefault: Boolean = false,
    showKeyboard: Boolean = false,
    isCompact: Boolean = false,
    cellState: ComposeItem? = null,
    hasKeyboard: Boolean = false,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The Box stacks the transparent text field under the Row of cells. Taps and input go to the
    // field while only the cells are visible.
    Box(modifier = modifier.padding(8.dp)) {
        // Without a text input service the software keyboard cannot be opened while in error state
        CompositionLocalProvider(
            *listOfNotNull<ProvidedValue<*>>(
                LocalTextToolbar provides NoOpTextToolbar,
                if (isError) LocalTextInputService provides null else null
            ).toTypedArray()
        ) {
            BasicTextField(
                value = pin,
                onValueChange = { value ->
                    onPinChanged(value)
                    if (value.length == totalCells) {
                        keyboardController?.hide()
                    }
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .alpha(0f),
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (isSecure) KeyboardType.NumberPassword else KeyboardType.Number
                )
            )
        }
        // Reruns whenever hasKeyboard changes. Focus is requested before show() so the keyboard
        // opens for the hidden field, and a false value hides it again.
        LaunchedEffect(hasKeyboard) {
            if (hasKeyboard) {
                focusRequester.requestFocus()
                keyboardController?.show()
            } else {
                keyboardController?.hide()
            }
        }
        Row {
            // Holds one Animatable per cell, and cellAnimations[cellIndex] is indexed below. Its
            // size must therefore stay at least totalCells.
            val cellAnimations = remember {
                listOf(Animatable(0f), Animatable(0f), Animatable(0f), Animatable(0f))
            }
            WaveAnimation(Wave(cellAnimations), isFocusedByDefault, 400)

            repeat(totalCells) { cellIndex ->
                val digit = pin.getOrNull(cellIndex)?.toString() ?: ""
                // Example with pin "12" and showKeyboard false: cells 0 and 1 take the focused
                // branch. Cell 2 is the next empty slot and is outlined as enabled, and cell 3 is
                // outlined as disabled. With showKeyboard true, all four cells take the focused
                // branch, and cells 2 and 3 get an empty digit.
                if (pin.length <= cellIndex && !showKeyboard) {
                    if (pin.length == cellIndex) {
                        PinCell(
                            isFocused = false,
                            isEnabled = true,
                            isSecure = !isError,
                            isHighlighted = isLoading,
                            isLoading = isCompact,
                            pinValue = digit,
                            showCursor = isEnabled,
                            textColor = textColor,
                            cellState = cellState
                        )
                    } else {
                        PinCell(
                            isFocused = false,
                            isEnabled = false,
                            isSecure = !isError,
                            isHighlighted = isLoading,
                            isLoading = isCompact,
                            pinValue = digit,
                            showCursor = isEnabled,
                            textColor = textColor,
                            cellState = cellState
                        )
                    }
                } else {
                    PinCell(
                        isFocused = true,
                        isEnabled = false,
                        isSecure = !isError,
                        isHighlighted = isLoading,
                        isLoading = isCompact,
                        pinValue = digit,
                        showCursor = isEnabled,
                        isCompact = isFocusedByDefault,
                        textColor = textColor,
                        borderWidth = if (isFocusedByDefault) cellAnimations[cellIndex].value else 0f,
                        borderColor = textColor,
                        cellState = cellState
                    )
                }
                // Four cells get three 27.dp gaps, with no trailing space after the last cell.
                if (cellIndex != totalCells - 1) {
                    Spacer(modifier = Modifier.width(27.dp))
                }
            }
        }
    }
}

/**
 * Sets the number of cells drawn and the length that hides the keyboard. It must match the size of
 * cellAnimations.
 */
private const val totalCells = 4
