/*
 * Builds the PIN entry keypad from round keys whose side depends on the screen size class.
 * PinKeypad reads that class once and passes it, with the ripple configuration and the enabled
 * flag, to every digit, fingerprint and backspace key. Each key goes through the private PinKey,
 * which applies the size, circular clip, dimming and click handling. Labels and icons take the
 * ripple configuration's defaultColor. Clicks reach the caller's callbacks through
 * PinKeyClickAction or HapticClickAction, with a haptic handle read during composition.
 */
@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.pinInput.HapticClickAction
import de.talrato.c24.commonUiCompose.components.pinInput.PinInputRipple
import de.talrato.c24.commonUiCompose.components.pinInput.PinKeyClickAction
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.utils.ComposeItem

/**
 * Side of one round key of the PIN keypad for the screen height class [pinInputColors], so the
 * keypad fits on short screens.
 */
internal fun pinKeySize(pinInputColors: ComposeItem): Dp = when (pinInputColors) {
    // The key side grows with the screen class: 56dp, 64dp, 72dp, then 80dp for LARGE and above.
    ComposeItem.XSMALL -> 56.dp
    ComposeItem.SMALL -> 64.dp
    ComposeItem.MEDIUM -> 72.dp
    // Every class from LARGE upward shares the largest size, so the keypad stops growing there.
    ComposeItem.LARGE, ComposeItem.XLARGE, ComposeItem.XXLARGE -> 80.dp
}

/**
 * Round key of the PIN keypad. Keys and their labels take the ripple configuration's default
 * colour (as PinButtonIcon does); a disabled key is dimmed and takes no clicks.
 */
@Composable
private fun PinKey(
    enabled: Boolean,
    pinInputColors: ComposeItem,
    rippleConfiguration: RippleTheme,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // NumericPinButton and the icon keys read this same defaultColor for their labels, so the
    // ripple and the label always match.
    val color = rippleConfiguration.defaultColor()
    // The order matters. size fixes the circle, and clip rounds it so the ripple stays inside.
    // alpha halves the whole key when it is disabled. The clickable comes last, with its own
    // remembered interaction source per key.
    Box(
        modifier = modifier
            .size(pinKeySize(pinInputColors))
            .clip(CircleShape)
            .alpha(if (enabled) 1f else 0.5f)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = color),
                enabled = enabled,
                onLongClick = onLongClick,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Digit key: a click hands [text] to [onDigitClick], followed by a haptic pulse.
 */
@Composable
fun NumericPinButton(
    text: String,
    enabled: Boolean,
    pinInputColors: ComposeItem,
    rippleConfiguration: RippleTheme,
    onDigitClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The haptic handle can only be read during composition, so it is taken here and handed to the
    // click action that runs later.
    val hapticFeedback = LocalHapticFeedback.current
    PinKey(
        enabled = enabled,
        pinInputColors = pinInputColors,
        rippleConfiguration = rippleConfiguration,
        onClick = PinKeyClickAction(onDigitClick, text, hapticFeedback),
        modifier = modifier,
    ) {
        // The font size follows the key size, e.g. a 72dp MEDIUM key gives 28.8sp digits and a
        // 56dp XSMALL key gives 22.4sp.
        Text(
            text = text,
            color = rippleConfiguration.defaultColor(),
            fontSize = (pinKeySize(pinInputColors).value * 0.4f).sp,
        )
    }
}

/**
 * Fingerprint key, shown only with [showFingerprint]; otherwise an empty key-sized space keeps the
 * 0 key in the middle column.
 */
@Composable
fun BiometricButton(
    enabled: Boolean,
    showFingerprint: Boolean,
    rippleConfiguration: RippleTheme,
    pinInputColors: ComposeItem,
    onFingerprintClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (!showFingerprint) {
        // This placeholder draws nothing and takes no clicks. It only reserves one key's width and
        // height.
        Box(modifier = modifier.size(pinKeySize(pinInputColors)))
        // Returning early skips the haptic lookup and PinKey, so a hidden fingerprint key composes
        // only this Box.
        return
    }
    val hapticFeedback = LocalHapticFeedback.current
    // enabled goes both to PinKey, which dims the key and blocks clicks, and to HapticClickAction.
    PinKey(
        enabled = enabled,
        pinInputColors = pinInputColors,
        rippleConfiguration = rippleConfiguration,
        onClick = HapticClickAction(enabled, hapticFeedback, onFingerprintClick),
        modifier = modifier,
    ) {
        // Sized to largeSpacing like the backspace icon and tinted like the digit labels.
        Icon(
            painter = painterResource(id = R.drawable.ic_fingerprint),
            contentDescription = null,
            tint = rippleConfiguration.defaultColor(),
            modifier = Modifier.size(AppTheme.dimensions.largeSpacing),
        )
    }
}

/**
 * Backspace key: a click deletes the last digit ([onDeleteClick]), a long click clears the whole
 * PIN ([onClearClick]).
 */
@Composable
fun BackspaceButton(
    enabled: Boolean,
    pinInputColors: ComposeItem,
    rippleConfiguration: RippleTheme,
    onDeleteClick: () -> Unit,
    onClearClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val hapticFeedback = LocalHapticFeedback.current
    // The click and the long click both pass through HapticClickAction with the same enabled flag;
    // only the target callback differs.
    PinKey(
        enabled = enabled,
        pinInputColors = pinInputColors,
        rippleConfiguration = rippleConfiguration,
        onClick = HapticClickAction(enabled, hapticFeedback, onDeleteClick),
        onLongClick = HapticClickAction(enabled, hapticFeedback, onClearClick),
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_backspace),
            contentDescription = null,
            tint = rippleConfiguration.defaultColor(),
            modifier = Modifier.size(AppTheme.dimensions.largeSpacing),
        )
    }
}

/**
 * The PIN keypad: digits 1-9 in three rows, then fingerprint (with [showFingerprint]), 0 and
 * backspace (only while [enabled]). Keys are sized for the screen height class.
 */
@Composable
fun PinKeypad(
    enabled: Boolean,
    showFingerprint: Boolean,
    onDigitClick: (String) -> Unit,
    onFingerprintClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onClearClick: () -> Unit,
    modifier: Modifier = Modifier,
    rippleConfiguration: RippleTheme = PinInputRipple,
) {
    // Computed once per keypad and passed to every key, so all keys and the digit font share one
    // size.
    val pinInputColors = rememberScreenSizeClass()
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The digits are laid out row by row from fixed lists, with bottom spacing under each row
        // before the next one.
        listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9")).forEach { digits ->
            Row(modifier = Modifier.padding(bottom = AppTheme.dimensions.spacing)) {
                // Only the middle key (index 1) gets horizontal largeSpacing. The 0 key below has
                // the same padding, so the three columns line up.
                digits.forEachIndexed { index, digit ->
                    NumericPinButton(
                        text = digit,
                        enabled = enabled,
                        pinInputColors = pinInputColors,
                        rippleConfiguration = rippleConfiguration,
                        onDigitClick = onDigitClick,
                        modifier = if (index == 1) Modifier.padding(horizontal = AppTheme.dimensions.largeSpacing) else Modifier,
                    )
                }
            }
        }
        // Bottom row: the fingerprint key or its placeholder, then 0, then backspace.
        Row {
            BiometricButton(
                enabled = enabled,
                showFingerprint = showFingerprint,
                rippleConfiguration = rippleConfiguration,
                pinInputColors = pinInputColors,
                onFingerprintClick = onFingerprintClick,
            )
            // The 0 key uses the same digit callback and hands "0" to onDigitClick.
            NumericPinButton(
                text = "0",
                enabled = enabled,
                pinInputColors = pinInputColors,
                rippleConfiguration = rippleConfiguration,
                onDigitClick = onDigitClick,
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.largeSpacing),
            )
            // When the keypad is disabled, the backspace key is not composed at all instead of
            // being shown dimmed like the other keys.
            if (enabled) {
                // enabled is always true here, since this key is composed only inside the enabled
                // check.
                BackspaceButton(
                    enabled = enabled,
                    pinInputColors = pinInputColors,
                    rippleConfiguration = rippleConfiguration,
                    onDeleteClick = onDeleteClick,
                    onClearClick = onClearClick,
                )
            }
        }
    }
}
