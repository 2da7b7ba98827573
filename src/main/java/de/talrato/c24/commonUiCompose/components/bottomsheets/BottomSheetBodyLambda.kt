/*
 * Lays out a bottom sheet body as a single column: an optional centered image, a title, an
 * optional message, a list of bullet points and a sticky button bar. The image decides the
 * alignment, so the title and message are centered when an image is shown and start-aligned when
 * none is. The two callbacks are wrapped in invokers that do nothing when the callback is null.
 * Button visibility depends only on whether each button title is set.
 */
package de.talrato.c24.commonUiCompose.components.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.TextItemsContent
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun BottomSheetBodyLazy(
    data: BottomSheetBulletPointsData,
    onAction: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    color: Color?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        val image = data.image
        // The image is sized from imageWidth and imageHeight, and each one falls back to 160dp on
        // its own, so a width of 80dp with no height gives 80 by 160dp.
        if (image != null) {
            Image(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(AppTheme.dimensions.spacingM)
                    .size(
                        width = data.imageWidth ?: 160.dp,
                        height = data.imageHeight ?: 160.dp,
                    ),
                painter = image,
                contentDescription = "",
            )
        }

        Text(
            modifier = Modifier.padding(
                start = AppTheme.dimensions.spacingM,
                end = AppTheme.dimensions.spacingM,
            ),
            text = data.title,
            style = AppTheme.typography.title,
            textAlign = if (image != null) TextAlign.Center else TextAlign.Start,
        )
        data.message?.let { message ->
            Text(
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.spacingM,
                    top = AppTheme.dimensions.spacingS,
                    end = AppTheme.dimensions.spacingM,
                ),
                text = message,
                style = AppTheme.typography.body,
                textAlign = if (image != null) TextAlign.Center else TextAlign.Start,
            )
        }
        // Without a message, this spacer stands in for the message's top padding, so the bullet
        // points keep a similar gap below the title.
        if (data.message == null) {
            Spacer(
                Modifier
                    .height(AppTheme.dimensions.spacingS),
            )
        }
        // TextItemsContent returns a composable lambda, and the trailing () calls it here in the
        // column.
        TextItemsContent(
            items = data.bulletPoints,
            modifier = Modifier.padding(
                start = AppTheme.dimensions.spacingM,
                top = AppTheme.dimensions.spacingS,
                end = AppTheme.dimensions.spacingM,
            ),
            spacing = 0.dp,
        )()

        // Both wrappers are remembered and keyed on their callback, so they keep the same instance
        // across recompositions until the callback itself changes.
        val onPrimaryButtonClick = remember(onAction) { NullableActionInvokerOne(action = onAction) }
        val onSecondaryButtonClick = remember(onDismiss) { NullableActionInvokerTwo(onDismiss) }
        // Both buttons are always enabled; a null title hides that button even if a callback is
        // set.
        StickyButton(
            text = data.primaryButtonTitle,
            showPrimaryButton = data.primaryButtonTitle != null,
            isEnabled = true,
            textButtonLabel = data.secondaryButtonTitle,
            showTextButton = data.secondaryButtonTitle != null,
            textButtonIsEnabled = true,
            onClick = onPrimaryButtonClick,
            textButtonOnClick = onSecondaryButtonClick,
            containerColor = color,
            isLoading = data.primaryButtonLoading,
            textButtonIsLoading = data.secondaryButtonLoading,
        )
    }
}
