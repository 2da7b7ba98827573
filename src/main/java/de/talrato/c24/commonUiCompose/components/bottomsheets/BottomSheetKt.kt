package de.talrato.c24.commonUiCompose.components.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.base.navigation.DismissibleBottomSheet
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A Composable function that displays a dismissible bottom sheet.
 *
 * This function acts as a convenience wrapper around [dismissibleBottomSheet], pre-filling
 * the content with a standard [BottomSheetBody] configured with the provided [data].
 *
 * @param data The [BottomSheetData] containing the title, description, buttons, and other details to display.
 * @param onSheetDismissed Callback invoked when the sheet is dismissed.
 * @param modifier The modifier to be applied to the sheet body.
 * @param color Optional [Color] to override the default primary button color from [data].
 * @param onPrimaryAction Optional callback for when the primary button is clicked.
 * @param onSecondaryAction Optional callback for when the secondary button is clicked.
 * @param isDismissible Whether the bottom sheet can be dismissed by the user. Defaults to true.
 */
@Composable
fun BottomSheet(
    data: BottomSheetData,
    onSheetDismissed: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color? = data.primaryButtonColor,
    onPrimaryAction: (() -> Unit)? = null,
    onSecondaryAction: (() -> Unit)? = null,
    isDismissible: Boolean = true
) {
    DismissibleBottomSheet(onSheetDismissed = onSheetDismissed, dismissOnBackPressed = isDismissible) {
        // The modifier goes to the body, not the sheet. Passing color as explicit null drops
        // data.primaryButtonColor, because that value is only the default.
        BottomSheetBody(
            data = data,
            onPrimaryClick = onPrimaryAction,
            onSecondaryClick = onSecondaryAction,
            color = color,
            modifier = modifier,
        )
    }
}

/**
 * A Composable function that lays out the body of a bottom sheet.
 *
 * This component renders the title, description, optional image, and buttons based on the provided [data].
 *
 * @param data The [BottomSheetData] object containing all the information to display.
 * @param onPrimaryClick Optional callback invoked when the primary button is clicked.
 * @param onSecondaryClick Optional callback invoked when the secondary button is clicked.
 * @param color An optional [Color] to override the default primary button color, potentially from [data].
 * @param modifier Optional [Modifier] to be applied to the composable.
 */
@Composable
fun BottomSheetBody(
    data: BottomSheetData,
    onPrimaryClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?,
    color: Color?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(bottom = AppTheme.shapes.sheetBottomPadding),
    ) {
        // Each side falls back to 160.dp on its own, so setting only imageWidth still gives a
        // height of 160.dp.
        if (data.drawableResource != null) {
            Image(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(AppTheme.shapes.contentPadding)
                    .size(
                        width = data.imageWidth ?: 160.dp,
                        height = data.imageHeight ?: 160.dp,
                    ),
                painter = painterResource(id = data.drawableResource),
                contentDescription = "",
            )
        }

        // The title is centred only when an image sits above it, so it lines up with the centred
        // image.
        Text(
            modifier = Modifier.padding(start = AppTheme.shapes.contentPadding, end = AppTheme.shapes.contentPadding),
            text = data.title,
            textAlign = if (data.drawableResource != null) TextAlign.Center else TextAlign.Start,
            style = AppTheme.dimensions.titleStyle
        )

        LinksSection(data)

        // Each button shows only when its title is non-null, whether or not a callback is given.
        // The primary button is always enabled, so a null callback leaves a visible button that
        // does nothing when tapped.
        StickyButton(
            modifier = Modifier.padding(top = AppTheme.shapes.contentPadding),
            text = data.primaryButtonTitle,
            showPrimaryButton = data.primaryButtonTitle != null,
            isLoading = data.primaryButtonLoading,
            isEnabled = true,
            containerColor = color,
            onClick = { onPrimaryClick?.invoke() },
            showTextButton = data.secondaryButtonTitle != null,
            textButtonLabel = data.secondaryButtonTitle,
            textButtonIsLoading = data.secondaryButtonLoading,
            textButtonIsEnabled = data.secondaryButtonEnabled,
            textButtonOnClick = { onSecondaryClick?.invoke() },
        )
    }
}

/**
 * Composable function that handles the display of the bottom sheet's description.
 *
 * It handles scenarios where either standard text or description with clickable links
 * needs to be displayed.
 *
 * - If [BottomSheetData.links] is not null, it uses [clickableLinkText] for displaying clickable links.
 * - Otherwise, it uses a simple Text composable for the description.
 *
 * @param data The [BottomSheetData] containing the description and optional links.
 */
@Composable
fun LinksSection(data: BottomSheetData) {
    // One modifier serves both branches, so the description keeps the same spacing with or without
    // links.
    val modifier = Modifier.padding(start = AppTheme.shapes.descriptionPadding, top = 24.dp, end = AppTheme.shapes.descriptionPadding)
    // A null list falls back to plain Text, but an empty list still goes through
    // clickableLinkText, so pass null rather than an empty list when there are no links.
    data.links?.let {
        ClickableLinkText(
            text = data.description,
            links = it,
            modifier = modifier,
            style = AppTheme.dimensions.descriptionStyle
        )
    } ?: Text(
        modifier = modifier,
        text = data.description,
        style = AppTheme.dimensions.descriptionStyle
    )
}
