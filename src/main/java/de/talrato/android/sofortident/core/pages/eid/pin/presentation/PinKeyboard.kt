/*
 * Draws a twelve-cell PIN pad in Jetpack Compose as a three-column grid, where the cell index
 * picks the key: 0–8 are the digits 1–9, 9 is backspace, 10 is zero and 11 is proceed. PinKeyboard
 * keeps no PIN state of its own. It reports each press upward through onNumberClick,
 * onBackspaceClick or onProceedClick, after a long-press haptic pulse. getButtonNumber turns a
 * digit cell's index into the number that is shown and passed on. Test tags exposed as resource
 * ids let UI tests find the pad and each key.
 */
package de.talrato.android.sofortident.core.pages.eid.pin.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.sdk.R

/**
 * With three columns, index 9 lands in the bottom row, left column.
 */
private const val BACKSPACE_BUTTON_INDEX = 9

/**
 * Index 10 is the bottom row, middle column, so zero sits under the 8 key.
 */
private const val ZERO_BUTTON_INDEX = 10

/**
 * Index 11 is the bottom row, right column.
 */
private const val PROCEED_BUTTON_INDEX = 11

/**
 * The opt-in covers the testTagsAsResourceId semantics property, which is marked with
 * ExperimentalComposeUiApi.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PinKeyboard(
    modifier: Modifier = Modifier,
    buttonsHeight: Dp = 48.dp,
    buttonsFontSize: TextUnit = 24.sp,
    onNumberClick: (Int) -> Unit = {},
    onProceedClick: () -> Unit = {},
    onBackspaceClick: () -> Unit = {},
    showBackspaceButton: Boolean = true,
    showProceedButton: Boolean = true
) {
    // The haptic handle is read here during composition because the onClick lambdas below are not
    // composable and cannot read a CompositionLocal themselves.
    val haptic = LocalHapticFeedback.current

    // Twelve items in three fixed columns give four rows of three keys.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier.semantics {
            // Without this flag the testTag stays inside Compose semantics and is not visible to
            // view-based test tools as a resource id.
            testTagsAsResourceId = true
            testTag = "sofortidentKeyboard"
        },
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each grid position is fixed by its index, so a hidden backspace or proceed cell still
        // holds its slot, and zero stays in the middle column.
        items(12) { index ->
            when (index) {
                BACKSPACE_BUTTON_INDEX -> {
                    // When showBackspaceButton turns false, the button fades and shrinks out
                    // rather than vanishing at once, and the grid cell stays in place.
                    AnimatedVisibility(
                        visible = showBackspaceButton,
                        enter = fadeIn() + scaleIn(),
                        exit = fadeOut() + scaleOut()
                    ) {
                        OutlinedButton(
                            onClick = {
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                onBackspaceClick()
                            },
                            modifier = Modifier
                                .height(buttonsHeight)
                                .semantics {
                                    testTagsAsResourceId = true
                                    testTag = "buttonPinpadDelete"
                                },
                            shape = RoundedCornerShape(6.dp),
                            border = BorderStroke(2.dp, colorResource(R.color.sofortident_blue))
                        ) {
                            // The icon carries no text, so this description is what screen readers
                            // announce for the delete key.
                            Icon(
                                painter = painterResource(R.drawable.ic_backspace),
                                contentDescription = stringResource(R.string.sofortident_content_description_delete),
                                tint = colorResource(R.color.sofortident_blue)
                            )
                        }
                    }
                }

                PROCEED_BUTTON_INDEX -> {
                    // This works like the backspace cell: showProceedButton only animates the
                    // button in or out and never removes the grid slot.
                    AnimatedVisibility(
                        visible = showProceedButton,
                        enter = fadeIn() + scaleIn(),
                        exit = fadeOut() + scaleOut()
                    ) {
                        // A filled Button, unlike the outlined digit keys, sets proceed apart
                        // visually.
                        Button(
                            onClick = {
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                onProceedClick()
                            },
                            modifier = Modifier
                                .height(buttonsHeight)
                                .semantics {
                                    testTagsAsResourceId = true
                                    testTag = "buttonPinpadEnter"
                                },
                            shape = RoundedCornerShape(6.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(R.color.sofortident_blue)
                            )
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_check),
                                contentDescription = stringResource(R.string.sofortident_content_description_check),
                                tint = Color.White
                            )
                        }
                    }
                }

                else -> {
                    // For example, index 4 gives 5 and index 10 gives 0, and the same value feeds
                    // the label, the tag and the callback.
                    val buttonNumber = getButtonNumber(index)
                    OutlinedButton(
                        onClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onNumberClick(
                                buttonNumber
                            )
                        },
                        modifier = Modifier
                            .height(buttonsHeight)
                            .semantics {
                                testTagsAsResourceId = true
                                // The tags run from buttonPinpadKey0 to buttonPinpadKey9, one per
                                // digit.
                                testTag = "buttonPinpadKey$buttonNumber"
                            },
                        shape = RoundedCornerShape(6.dp),
                        border = BorderStroke(2.dp, colorResource(R.color.sofortident_blue))
                    ) {
                        // FontWeight(400) is the normal weight.
                        Text(
                            text = buttonNumber.toString(),
                            style = TextStyle(
                                color = colorResource(R.color.sofortident_blue),
                                fontSize = buttonsFontSize,
                                fontWeight = FontWeight(400),
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }
    }
}

// Grid index 10 is the zero key; indices 0-8 map to the digits 1-9.
private fun getButtonNumber(i: Int): Int {
    // Indices 9 and 11 never reach this function, because the when above handles them first.
    // Otherwise they would map to 10 and 12.
    return if (i == 10) 0 else i + 1
}

/**
 * The preview uses every default: both special keys are shown and every callback does nothing.
 */
@Preview
@Composable
fun PinKeyboardPreview() {
    PinKeyboard()
}
