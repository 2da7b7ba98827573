package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.ActionIconContent
import de.talrato.c24.base.navigation.FormattedText
import de.talrato.c24.commonUiCompose.components.buttons.NotificationText
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.buttons.CircleBadge
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * An action row composable with a title, an optional leading icon, an optional subtitle and label,
 * and a trailing end icon that can be replaced by a success animation after a click.
 *
 * @param title (Required) The title for the row.
 * @param modifier (Optional) A Modifier to apply to the composable, enabling further customization.
 * @param minHeight (Optional) The minimum height of the row.
 * @param titleStyle (Optional) The style to be applied to the title text. Defaults to AppTheme.typography.title.
 * @param singleLine (Optional) If true, the title is limited to one line and ellipsized. Defaults to false.
 * @param subtitle (Optional) An optional subtitle text displayed below the title.
 * @param subtitleStyle (Optional) The style to be applied to the subtitle text. Defaults to AppTheme.typography.subtitle.
 * @param visible (Optional) Passed on to the subtitle text. Defaults to false.
 * @param label (Optional) An optional label text displayed next to the subtitle.
 * @param icon (Optional) Configuration for the leading icon.
 * @param spacing (Optional) Passed on to the leading icon. Defaults to 0.4f.
 * @param colors (Optional) The colors used for icons and content in enabled and disabled state.
 * @param color (Optional) The color passed to the leading icon and used for its badge text when enabled.
 * @param iconBadgeText (Optional) A text shown as a badge on the leading icon.
 * @param selected (Optional) Passed on to the leading icon. Defaults to true.
 * @param showWarningBadge (Optional) Whether to show a "!" badge before the end icon. Defaults to false.
 * @param painter (Optional) The painter of the end icon. Defaults to an arrow forward icon.
 * @param endIconMaxHeight (Optional) The maximum height of the end icon.
 * @param showSuccessAnimation (Optional) Whether a click plays a success animation in place of the end icon.
 * @param enabled (Optional) Whether the row is clickable and drawn in its enabled colors. Defaults to true.
 * @param onClick (Optional) Callback invoked when the row is clicked.
 * @param onEndIconClick (Optional) Callback invoked when the end icon is clicked.
 * @param padding (Optional) Passed on to the leading icon.
 *
 * Example Usage:
 * ```
 * ActionRow(
 *     title = "Title Text",
 *     subtitle = "Optional subtitle text",
 *     label = "New",
 *     onClick = { /* Handle click */ }
 * )
 * ```
 */
@Composable
public fun ActionRow(
    title: String,
    modifier: Modifier = Modifier,
    minHeight: Dp = AppTheme.dimensions.actionRowMinHeight,
    titleStyle: TextStyle = AppTheme.typography.title,
    singleLine: Boolean = false,
    subtitle: String? = null,
    subtitleStyle: TextStyle = AppTheme.typography.subtitle,
    visible: Boolean = false,
    label: String? = null,
    icon: ActionIcon? = null,
    spacing: Float = 0.4f,
    colors: ActionRowColors = ActionRowColors.defaultColors(),
    color: Color = AppTheme.colors.icon,
    iconBadgeText: String? = null,
    selected: Boolean = true,
    showWarningBadge: Boolean = false,
    painter: Painter? = painterResource(R.drawable.ic_arrow_forward),
    endIconMaxHeight: Dp = AppTheme.dimensions.endIconSize,
    showSuccessAnimation: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    onEndIconClick: (() -> Unit)? = null,
    padding: Dp? = null,
    dividerThickness: Dp = 0.dp,
) {
    // Set only by a row click when showSuccessAnimation is true, and cleared once the animation
    // finishes. It is remembered without keys, so it survives recomposition but resets when the
    // row leaves composition.
    var showAnimation by remember { mutableStateOf(false) }
    // The padding comes after clickableArea, so the padded area is also clickable. Start padding
    // is paddingMedium with a leading icon and paddingLarge without one.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = minHeight)
            .background(AppTheme.colors.background)
            .clickableSingle(
                onClick = {
                    if (showSuccessAnimation) {
                        // Without showSuccessAnimation a row click only calls onClick. The success
                        // animation then never starts.
                        showAnimation = true
                    }
                    onClick()
                },
                enabled = enabled,
            )
            .padding(
                start = icon?.let { AppTheme.dimensions.paddingMedium } ?: AppTheme.dimensions.paddingLarge,
                top = AppTheme.dimensions.paddingMedium,
                end = AppTheme.dimensions.rowEndPadding,
                bottom = AppTheme.dimensions.paddingMedium,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Render the leading icon if present
            if (icon != null) {
                // The box is never narrower than leadingIconMinWidth, even when the icon itself is
                // smaller.
                Box(
                    modifier = Modifier
                        .padding(end = AppTheme.dimensions.paddingMedium)
                        .sizeIn(minWidth = AppTheme.dimensions.leadingIconMinWidth),
                ) {
                    ActionIconContent(
                        icon = icon,
                        modifier = Modifier
                            .size(AppTheme.dimensions.leadingIconSize)
                            .align(Alignment.Center),
                        tint = if (enabled) colors.iconStartTint else colors.disabledColor,
                        color = color,
                        selected = selected,
                        spacing = spacing,
                        padding = padding,
                    )
                    // The badge sits at the centre end of the icon box, inset by 16.dp. When the
                    // row is disabled it takes the disabled content color instead of color.
                    iconBadgeText?.let {
                        CircleBadge(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 16.dp),
                            text = it,
                            size = AppTheme.dimensions.paddingLarge,
                            fontSize = 10.sp,
                            color = if (enabled) color else colors.disabledColor,
                        )
                    }
                }
            }

            // weight(1f) gives the text column all remaining width, so the warning badge and end
            // icon keep their own sizes.
            Column(
                modifier = Modifier
                    .padding(end = AppTheme.dimensions.paddingSmall)
                    .weight(1f),
            ) {
                // With singleLine, the title is cut to one ellipsized line; otherwise lines are
                // unlimited. Only the title is greyed when disabled, while subtitle and label keep
                // their styles.
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
                    maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                    style = titleStyle.copy(color = if (enabled) titleStyle.color else colors.disabledColor),
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Optional subtitle
                    subtitle?.let {
                        FormattedText(
                            text = it,
                            modifier = Modifier.padding(end = AppTheme.dimensions.paddingXSmall),
                            style = subtitleStyle,
                            visible = visible,
                        )
                    }

                    // Label next to the subtitle if present
                    label?.let {
                        NotificationText(
                            text = it,
                            modifier = Modifier.padding(start = AppTheme.dimensions.paddingXSmall),
                            color = AppTheme.colors.labelText,
                            size = AppTheme.dimensions.labelSize,
                        )
                    }
                }
            }

            // The warning badge sits between the text and the end icon and does not depend on
            // enabled.
            if (showWarningBadge) {
                CircleBadge(
                    modifier = Modifier.padding(
                        start = AppTheme.dimensions.paddingXSmall,
                        end = AppTheme.dimensions.paddingSmall,
                    ),
                    text = "!",
                    size = AppTheme.dimensions.badgeSize,
                    color = AppTheme.colors.warning,
                )
            }

            // The fixed width of endIconSize keeps the text column's width unchanged when the icon
            // is swapped for the animation.
            Box(
                modifier = Modifier.width(AppTheme.dimensions.endIconSize),
                contentAlignment = Alignment.CenterEnd,
            ) {
                if (painter != null) {
                    // The end icon is hidden while the success animation plays
                    if (showSuccessAnimation && !showAnimation || !showSuccessAnimation) {
                        // This image has its own click handler. When onEndIconClick is null it
                        // calls onClick directly, so a tap here never sets showAnimation, unlike a
                        // tap on the rest of the row.
                        Image(
                            painter = painter,
                            contentDescription = "End Icon",
                            modifier = Modifier
                                .heightIn(max = endIconMaxHeight)
                                .clickableSingle(
                                    onClick = {
                                        if (onEndIconClick != null) onEndIconClick() else onClick()
                                    },
                                    enabled = enabled,
                                ),
                            colorFilter = ColorFilter.tint(
                                if (enabled) colors.endIconTint else colors.endIconDisabledTint,
                            ),
                        )
                    }
                    // This sits inside the painter != null branch, so the animation is drawn only
                    // when an end icon painter exists.
                    if (showAnimation) {
                        // The composition is requested only while this branch is composed. It
                        // loads asynchronously and stays null until ready, and progress stays at 0
                        // meanwhile.
                        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.success_check))
                        // With iterations = 1, progress runs once from 0 to 1f and stops there.
                        // This lets the equality check below fire.
                        val progress by animateLottieCompositionAsState(composition, iterations = 1)
                        LottieAnimation(
                            composition = composition,
                            modifier = Modifier
                                .size(AppTheme.dimensions.animationSize)
                                .align(Alignment.Center)
                                .background(Color.Transparent),
                        )
                        // Show the end icon again once the animation has finished
                        if (progress == 1f) {
                            // Writing state during composition schedules another recomposition.
                            // That pass drops the animation and shows the end icon again.
                            showAnimation = false
                        }
                    }
                }
            }
        }
        // A positive dividerThickness draws a divider under the row, inside the row's insets.
        if (dividerThickness > 0.dp) {
            HorizontalDivider(
                modifier = Modifier.padding(top = AppTheme.dimensions.paddingMedium),
                thickness = dividerThickness,
                color = AppTheme.colors.divider,
            )
        }
    }
}

/**
 * A row of a title over a caption, each in its own style; a tap runs [onClick] and a long press
 * [onLongClick]. It has no icons and the height and insets of the title row above.
 */
@Composable
fun ActionRow(
    title: String,
    titleTextStyle: TextStyle,
    caption: String?,
    captionTextStyle: TextStyle,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = AppTheme.dimensions.actionRowMinHeight)
            .background(AppTheme.colors.background)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(
                start = AppTheme.dimensions.paddingLarge,
                top = AppTheme.dimensions.paddingMedium,
                end = AppTheme.dimensions.rowEndPadding,
                bottom = AppTheme.dimensions.paddingMedium,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = title, modifier = Modifier.fillMaxWidth(), style = titleTextStyle)
        caption?.let {
            Text(text = it, modifier = Modifier.fillMaxWidth().padding(top = 2.dp), style = captionTextStyle)
        }
    }
}

/**
 * The title row in the names of the tax residence list: [action] is the title in the style
 * [title], [description] the subtitle in the style [descriptionTitle], [endIcon] the end icon and
 * [onIconClicked] its click.
 */
@Composable
fun ActionRow(
    action: String,
    title: TextStyle,
    description: String?,
    descriptionTitle: TextStyle,
    modifier: Modifier = Modifier,
    colors: ActionRowColors = ActionRowColors.defaultColors(),
    endIcon: Painter? = painterResource(R.drawable.ic_arrow_forward),
    onIconClicked: (() -> Unit)? = null,
    onClick: () -> Unit = {},
) = ActionRow(
    title = action,
    modifier = modifier,
    titleStyle = title,
    subtitle = description,
    subtitleStyle = descriptionTitle,
    colors = colors,
    painter = endIcon,
    onEndIconClick = onIconClicked,
    onClick = onClick,
)
