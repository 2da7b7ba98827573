/*
 * Builds a Material 3 top app bar whose title area can show a user image beside a title and
 * optional subtitle, with an optional back button and action button. ToolbarWithUserImage fills
 * the bar's title, navigation and action slots with the helper composables below. It applies
 * showUserImage itself by passing null image and loader, so the title helper needs only a null
 * check. UserImageIndicator stands apart: it centers a wave animation whose end padding depends on
 * a pending flag.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import de.talrato.c24.base.navigation.UserImage
import de.talrato.c24.commonUiCompose.base.clickListener.ClickListener
import de.talrato.c24.commonUiCompose.base.clickListener.DebouncedClickListener
import de.talrato.c24.commonUiCompose.components.animations.WaveAnimation
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A toolbar that displays a user image.
 * @param title The title of the page
 * @param modifier The modifier for the toolbar
 * @param titleDesign The design data for the title
 * @param showBackButton Whether to show the back button
 * @param showActionButton Whether to show the action button
 * @param backIcon The icon for the back button
 * @param subtitle The subtitle of the page
 * @param backIconTint The tint of the back button
 * @param actionTint The tint of the action button
 * @param actionIcon The icon for the action button
 * @param backPressedCallback The callback for the back button
 * @param onActionClick The callback for the action button
 * @param showUserImage Whether to show the user image
 * @param imageLoader The image loader for the user image
 * @param userImage The user image data
 * @param containerColor The container color of the toolbar
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongParameterList")
@Composable
fun ToolbarWithUserImage(
    title: String,
    containerColor: Color,
    backPressedCallback: () -> Unit,
    modifier: Modifier = Modifier,
    titleDesign: TitleDesignData = TitleDesignData(),
    showBackButton: Boolean = true,
    showActionButton: Boolean = false,
    backIcon: ImageVector = Icons.Filled.ArrowBack,
    subtitle: String? = null,
    backIconTint: Color? = null,
    actionTint: Color? = null,
    actionIcon: ImageVector = Icons.Filled.ArrowBack,
    onActionClick: () -> Unit = backPressedCallback,
    showUserImage: Boolean = false,
    imageLoader: ImageLoader? = null,
    userImage: UserImageData? = null,

    ) {
    // Each slot lambda decides for itself whether to emit content, so a false flag leaves that
    // slot empty. The test tag lets UI tests find the bar.
    TopAppBar(
        title = {
            ToolbarWithUserImageTitle(
                title = title,
                titleDesign = titleDesign,
                subtitle = subtitle,
                imageLoader = if (showUserImage) imageLoader else null,
                userImage = if (showUserImage) userImage else null,
            )
        },
        modifier = modifier.testTag("ToolbarWithUserImage"),
        navigationIcon = {
            if (showBackButton) {
                // Back clicks reach backPressedCallback directly, without the
                // DebouncedClickListener wrapper that the action button uses.
                BackButtonWithUserImage(
                    icon = backIcon,
                    tint = backIconTint,
                    onBack = backPressedCallback,
                )
            }
        },
        actions = {
            if (showActionButton) {
                // If no onActionClick is passed, it defaults to backPressedCallback, so a shown
                // action button then acts like the back button.
                ActionButtonWithUserImage(
                    tint = actionTint,
                    icon = actionIcon,
                    onClick = onActionClick,
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
    )
}

/**
 * The icon has no content description, and a null tint falls back to the ambient
 * LocalContentColor.
 */
@Composable
fun ActionButtonWithUserImage(
    tint: Color?,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    // remember keeps one listener instance per call site across recompositions, so any state it
    // holds between clicks is not reset on each redraw.
    val debouncedClickListener: ClickListener = remember { DebouncedClickListener() }
    // The user callback is handed to the listener instead of being invoked here, so whether a
    // click runs it is decided inside DebouncedClickListener.
    IconButton(
        onClick = { debouncedClickListener.onClick(onClick) },
        modifier = Modifier.testTag("ActionButtonWithUserImage"),
    ) {
        Icon(imageVector = icon, contentDescription = null, tint = tint ?: LocalContentColor.current)
    }
}

/**
 * Uses the same tint fallback as the action button.
 */
@Composable
fun BackButtonWithUserImage(
    icon: ImageVector,
    tint: Color?,
    onBack: () -> Unit,
) {
    IconButton(
        onClick = onBack,
        modifier = Modifier.testTag("BackButtonWithUserImage"),
    ) {
        Icon(imageVector = icon, contentDescription = null, tint = tint ?: LocalContentColor.current)
    }
}
/**
 * Lays out an optional image and a text column as one row, placed inside a full-width box.
 */
@Composable
fun ToolbarWithUserImageTitle(
    title: String,
    titleDesign: TitleDesignData,
    subtitle: String?,
    imageLoader: ImageLoader?,
    userImage: UserImageData?,
) {
    val titleAlignment = titleDesign.titleAlignment
    // The box fills the width so that titleAlignment from titleDesign has space to position the
    // row, for example centered or start-aligned.
    Box(
        modifier = Modifier
            .fillMaxWidth(1F),
        contentAlignment = titleAlignment,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both values must be non-null. Because the caller nulls them when showUserImage is
            // false, showUserImage true with a null imageLoader still shows text only.
            if (userImage != null && imageLoader != null) {
                UserImage(
                    userImageData = userImage,
                    imageLoader = imageLoader,
                    size = 48.dp,
                )
            }
            // The 4 dp start padding spaces the text from the 48 dp image. It applies even when no
            // image is drawn.
            Column(
                modifier = Modifier.padding(start = 4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // A null titleColor falls back to the theme's toolbarContent color.
                val color = titleDesign.titleColor ?: AppTheme.colors.toolbarContent
                // With no subtitle the title may wrap to two lines. With a subtitle it is held to
                // one line, and overflow ends in an ellipsis.
                Text(
                    text = title,
                    modifier = Modifier.testTag("ToolbarWithUserImageTitle"),
                    color = color,
                    fontSize = titleDesign.titleFontSize,
                    fontWeight = titleDesign.titleFontWeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (subtitle == null) 2 else 1,
                )
                if (subtitle != null) {
                    // The subtitle reuses titleColor with the same fallback, but its fixed 18 sp
                    // normal weight ignores titleDesign's font size and weight.
                    val subtitleColor = titleDesign.titleColor ?: AppTheme.colors.toolbarContent
                    Text(
                        text = subtitle,
                        modifier = Modifier.testTag("ToolbarWithUserImageSubTitle"),
                        color = subtitleColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Draws a WaveAnimation with 8 dp bars in the theme's primary color, centered across the full
 * width.
 */
@Composable
fun UserImageIndicator(pending: Boolean) {
    // pending only changes the end padding, choosing between two theme dimensions.
    val paddingEnd = if (pending) {
        AppTheme.dimensions.indicatorEndPaddingPending
    } else {
        AppTheme.dimensions.indicatorEndPadding
    }
    Box(
        modifier = Modifier.fillMaxWidth(fraction = 1F),
        contentAlignment = Alignment.Center,
    ) {
        WaveAnimation(
            modifier = Modifier.padding(end = paddingEnd),
            barHeight = 8.dp,
            color = AppTheme.colors.primary,
        )
    }
}
