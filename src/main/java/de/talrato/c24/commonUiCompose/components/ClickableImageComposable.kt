/*
 * Draws a circular avatar that shows either a loaded image with an initials fallback or, when the
 * item has an icon code, a centred FontAwesome icon, with every size derived from the single size
 * value. Taps and long presses are handled by combinedClickable on the outer box, and taps are
 * routed through the ClickListener rather than calling onClick directly. An edit badge and a
 * pending clock are layered over the circle in its corners according to the item's editable and
 * pending flags.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.base.navigation.iconWithBackground
import de.talrato.c24.base.navigation.imageWithFallback
import de.talrato.c24.commonUiCompose.base.clickListener.ClickListener
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon as FontAwesomeGlyph
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

/**
 * Composable that renders an image with optional click behavior.
 * Without an icon it shows the image (with the user's initials as fallback),
 * otherwise it shows the FontAwesome icon.
 * Also handles pending state and editability overlays.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongMethod", "LongParameterList")
internal fun clickableImageComposable(
    modifier: Modifier,
    size: Dp,
    rippleEnabled: Boolean,
    onLongClick: () -> Unit,
    clickListener: ClickListener,
    onClick: () -> Unit,
    hasBorder: Boolean,
    borderColor: Color?,
    backgroundColor: Color?,
    item: UserImageData,
    iconSize: Dp?,
    editBorderWidth: Dp,
    iconColor: Color?,
    imageLoader: ImageLoader,
    cornerRadius: Float,
    imageScale: Float
) {
    // Remembered so the same interaction source survives recompositions and keeps tracking press
    // state for combinedClickable.
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple is unbounded, so it can spread past the circular clip; a null indication shows no
    // press feedback at all.
    val indication = if (rippleEnabled) rememberRipple(bounded = false) else null
    // Keyed on onLongClick, so the wrapper lambda is rebuilt only when a different long-click
    // callback arrives.
    val longClickAction = remember(onLongClick) { { onLongClick() } }

    // The size is applied before the click handling, so the touch area matches the avatar; a long
    // press calls onLongClick directly, while a tap hands onClick to clickListener.
    val rippleModifier =
        modifier
            .size(size)
            .combinedClickable(
                interactionSource = interactionSource,
                indication = indication,
                onLongClick = longClickAction,
                onClick = { clickListener.onClick(onClick) }
            )

    // Children of this Box are stacked in call order, so the edit badge and the pending clock draw
    // on top of the avatar circle.
    Box(modifier = rippleModifier) {
        // The border is drawn first at the outer edge, then 1dp of padding is applied, then the
        // clip and background, so the fill stays inside the ring; with hasBorder false the width
        // is 0dp and only the 1dp inset remains.
        Box(
            modifier =
                Modifier
                    .size(size)
                    .border(
                        width = if (hasBorder) 3.dp else 0.dp,
                        color = borderColor ?: AppTheme.colors.border,
                        shape = CircleShape
                    ).padding(1.dp)
                    .clip(CircleShape)
                    .background(backgroundColor ?: AppTheme.colors.surface),
        ) {
            val icon = item.iconCode
            // A null icon code selects the image path; any non-null code replaces the image
            // entirely with the glyph.
            if (icon == null) {
                imageWithFallback(
                    initials = item.userInitials,
                    imageLoader = imageLoader,
                    image = item.imageRequest,
                    byteArray = item.byteArray,
                    size = size,
                    cornerRadius = cornerRadius,
                    textColor = iconColor ?: AppTheme.colors.textSecondary,
                )
            } else {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The glyph scales with the avatar, for example size 48dp with imageScale 0.5
                    // gives a 24dp icon centred in the circle.
                    FontAwesomeIcon(
                        iconCode = icon,
                        color = iconColor ?: AppTheme.colors.textSecondary,
                        size = size * imageScale,
                    )
                }
            }
        }

        if (item.editable) {
            // Without an explicit iconSize the badge is a third of the avatar, for example 48dp
            // gives 16dp, and its inner padding is 16/30, roughly 0.53dp.
            val editIconSize = iconSize ?: (size / 3f)
            iconWithBackground(
                icon = ActionIcon(IconSet.FA, fa = FontAwesomeGlyph.EDIT.code),
                modifier =
                    Modifier
                        .align(Alignment.BottomEnd)
                        .border(editBorderWidth, borderColor ?: AppTheme.colors.border, CircleShape)
                        .padding(0.5.dp),
                backgroundColor = Color.White,
                tint = AppTheme.colors.primary,
                padding = editIconSize / 30,
                iconScale = 0.5f,
                size = editIconSize,
            )
        }

        // The clock is sized as size/3.2, so a 48dp avatar gets a 15dp clock pinned to the top end
        // corner over a background-coloured circle.
        if (item.pending) {
            FontAwesomeIcon(
                iconCode = FontAwesomeGlyph.CLOCK.code,
                modifier =
                    Modifier
                        .background(AppTheme.colors.background, CircleShape)
                        .align(Alignment.TopEnd),
                color = AppTheme.colors.primary,
                size = size / 3.2f,
                style = FontAwesomeStyle.SOLID,
            )
        }
    }
}
