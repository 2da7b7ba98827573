package de.talrato.c24.base.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.request.ImageRequest
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.components.appalertdialog.AlertConfirmButton
import de.talrato.c24.commonUiCompose.components.appalertdialog.AlertDismissButton
import de.talrato.c24.commonUiCompose.components.appalertdialog.AlertTextContent
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The user image of [image] (or of [byteArray] without a request) in a [size] square whose corners
 * are rounded by [cornerRadius] px; the [initials] in [textColor] stand in while loading, on failure
 * and when there is no image.
 */
@Composable
fun imageWithFallback(
    initials: String,
    imageLoader: ImageLoader,
    image: ImageRequest?,
    byteArray: ByteArray?,
    size: Dp,
    cornerRadius: Float,
    textColor: Color,
) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(cornerRadius)),
        contentAlignment = Alignment.Center,
    ) {
        UserImageContent(
            initials = initials,
            imageLoader = imageLoader,
            imageRequest = image,
            imageBytes = byteArray,
            size = size,
            fontSize = size * 0.4f,
            textColor = textColor,
        )
    }
}

/**
 * [text] with every occurrence of each entry of [highlights] (case-insensitive) set in bold; with
 * [bold] the whole text is bold. At most [maxLines] lines, ellipsized.
 */
@Composable
fun HighlightText(
    text: String,
    highlights: Array<String>,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    bold: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
) {
    val annotated = buildAnnotatedString {
        append(text)
        highlights.filter { it.isNotEmpty() }.forEach { highlight ->
            var start = text.indexOf(highlight, ignoreCase = true)
            while (start >= 0) {
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + highlight.length)
                start = text.indexOf(highlight, start + highlight.length, ignoreCase = true)
            }
        }
    }
    Text(
        text = annotated,
        modifier = modifier,
        style = if (bold) style.copy(fontWeight = FontWeight.Bold) else style,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * [content] at [alignment]; while [showPlaceholder] it is covered by a placeholder block in the
 * theme placeholder colour, its corners rounded by [cornerRadius] dp.
 */
@Composable
fun PlaceholderBox(
    modifier: Modifier = Modifier,
    showPlaceholder: Boolean,
    cornerRadius: Float = 0f,
    alignment: Alignment = Alignment.CenterStart,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier, contentAlignment = alignment) {
        content()
        if (showPlaceholder) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(AppTheme.colors.placeholder, RoundedCornerShape(cornerRadius.dp)),
            )
        }
    }
}

/**
 * A tile title: [text] in the title style, on the promotion colour.
 */
@Composable
fun titleText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors.onPromotion,
        style = AppTheme.typography.title,
    )
}

/**
 * A plain container of [content].
 */
@Composable
fun ContentContainer(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier, content = content)
}

/**
 * An alert dialog with [title] and [message]; [confirmText] runs [onConfirm]. The dismiss button is
 * shown only with both [onDismiss] and [dismissText]; a tap outside runs [onDismiss] if given.
 */
@Composable
fun showAlertDialog(
    title: String,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)?,
    message: String,
    modifier: Modifier = Modifier,
    confirmText: String,
    dismissText: String? = null,
) {
    AlertDialog(
        onDismissRequest = { onDismiss?.invoke() },
        confirmButton = { AlertConfirmButton(onConfirm, confirmText)() },
        modifier = modifier,
        dismissButton = if (onDismiss != null && dismissText != null) {
            { AlertDismissButton(onDismiss, dismissText)() }
        } else {
            null
        },
        title = { AlertTextContent(title)() },
        text = { AlertTextContent(message)() },
    )
}

/**
 * The alert dialog of [dialogData]: its positive button runs [onConfirm], its negative button (if
 * any) and a tap outside (if the dialog is cancelable) run [onDismiss].
 */
@Composable
fun showAlertDialog(
    dialogData: DialogData,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val negative = dialogData.negativeButton
    AlertDialog(
        onDismissRequest = { if (dialogData.cancelable) onDismiss() },
        confirmButton = { AlertConfirmButton(onConfirm, dialogData.positiveButton)() },
        modifier = modifier,
        dismissButton = negative?.let { { AlertDismissButton(onDismiss, it)() } },
        title = dialogData.title?.let { { AlertTextContent(it)() } },
        text = { AlertTextContent(dialogData.message.toString())() },
    )
}

/**
 * The alert dialog of a navigation step: the positive button of [dialogData] runs [onNext], its
 * negative button and a dismissal run [onBack].
 */
@Composable
fun alertDialogNavigation(
    dialogData: DialogData,
    onBack: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
) {
    showAlertDialog(dialogData, onNext, onBack, modifier)
}

/**
 * A round avatar of [avatarSize] dp: the image of [avatarData] loaded with [icon], or its initials
 * in [contentColor], on [containerColor] at [containerAlpha], ringed in [borderColor].
 */
@Composable
fun UserAvatar(
    avatarData: UserImageData,
    icon: ImageLoader,
    modifier: Modifier = Modifier,
    avatarSize: Float,
    containerAlpha: Float,
    containerColor: Color,
    contentColor: Color,
    borderColor: Color,
) {
    val size = avatarSize.dp
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(containerColor.copy(alpha = containerAlpha))
            .border(1.dp, borderColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        UserImageContent(
            initials = avatarData.userInitials,
            imageLoader = icon,
            imageRequest = avatarData.imageRequest,
            imageBytes = avatarData.byteArray,
            size = size,
            fontSize = size * 0.4f,
            textColor = contentColor,
        )
    }
}

/**
 * An alert dialog with [message] (and [title] if given): [confirmButtonText] runs [onConfirm]; the
 * dismiss button, shown with [dismissButtonText], and a tap outside run [onDismiss].
 */
@Composable
fun AppAlertDialog(
    message: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    confirmButtonText: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    dismissButtonText: String? = null,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { AlertConfirmButton(onConfirm, confirmButtonText)() },
        modifier = modifier,
        dismissButton = dismissButtonText?.let { { AlertDismissButton(onDismiss, it)() } },
        title = title?.let { { AlertTextContent(it)() } },
        text = { AlertTextContent(message)() },
    )
}

/**
 * A loading indicator over the whole screen, on a dimmed background that takes the touches.
 */
@Composable
fun LoadingOverlay(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .pointerInput(Unit) {},
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = AppTheme.colors.primary)
    }
}

/**
 * A detail screen: a toolbar with [title] whose back button runs [navigationButton], the
 * [actionIcon] action (running [onActionClick]) while [isActionVisible], a divider under the
 * toolbar with [hasElevation], and [bottomBar] under [content].
 */
@Composable
fun DetailScreenScaffold(
    title: String,
    navigationButton: () -> Unit,
    modifier: Modifier = Modifier,
    hasElevation: Boolean = true,
    bottomBar: @Composable () -> Unit = {},
    isActionVisible: Boolean = false,
    actionIcon: ImageVector? = null,
    onActionClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Toolbar(
        toolbarTitle = title,
        backPressListener = navigationButton,
        modifier = modifier,
        showDivider = hasElevation,
        bottomContent = bottomBar,
        content = content,
        actions = {
            if (isActionVisible && actionIcon != null) {
                IconButton(onClick = onActionClick) {
                    Icon(imageVector = actionIcon, contentDescription = null)
                }
            }
        },
    )
}

/**
 * [icon] in [tint] on a [size] circle of [backgroundColor]; the glyph takes [iconScale] of the
 * circle, inset by [padding].
 */
@Composable
fun iconWithBackground(
    icon: ActionIcon,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    tint: Color,
    padding: Dp = 0.dp,
    iconScale: Float = 0.5f,
    size: Dp,
) {
    ActionIcon(
        content = icon,
        modifier = modifier.size(size),
        contentColor = tint,
        containerColor = backgroundColor,
        padding = padding.value,
        sizeFraction = iconScale,
    )
}

/**
 * The error snack: the general error message on a full-width rounded bar in the error colour.
 */
@Composable
fun NavigationErrorContent(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
        color = AppTheme.colors.error,
    ) {
        Text(
            text = stringResource(R.string.general_error),
            modifier = Modifier.padding(AppTheme.dimens.spacingLarge),
            color = Color.White,
            style = AppTheme.typography.body,
        )
    }
}
