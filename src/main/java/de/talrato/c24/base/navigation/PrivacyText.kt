package de.talrato.c24.base.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.blur.BlurredText

/**
 * Text that is drawn blurred as a whole while [isPrivacyMode] is on (discreet mode), the way
 * NavigationUtils2.MaskableText masks amounts. A null [color] keeps the style's colour.
 */
@Composable
fun PrivacyText(
    text: String,
    style: TextStyle,
    isPrivacyMode: Boolean,
    modifier: Modifier = Modifier,
    color: Color? = null,
) = BlurredText(
    text,
    *(if (isPrivacyMode) arrayOf(text) else emptyArray()),
    modifier = modifier,
    style = style,
    maxLines = Int.MAX_VALUE,
    softWrap = true,
    textAlign = null,
    color = color,
    blurredTextImage = R.drawable.blur_primary_font,
)
