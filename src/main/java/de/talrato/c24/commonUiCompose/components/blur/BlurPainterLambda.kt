/*
 * Builds the inline content that fills a hidden text slot with a drawable resource. The
 * placeholder passed in sets the slot's size in the text layout, and the image is drawn inside it.
 */
package de.talrato.c24.commonUiCompose.components.blur

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder

internal fun blurredTextContent(@DrawableRes imageRes: Int, placeholder: Placeholder): InlineTextContent =
    InlineTextContent(placeholder) {
        // FillBounds stretches the drawable to the exact placeholder size and ignores its aspect
        // ratio.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )
    }
