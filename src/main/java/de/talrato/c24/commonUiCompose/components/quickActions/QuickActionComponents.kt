/*
 * Draws a quick-action tile made of a rounded icon button with an optional info badge and a
 * centred title below it, plus a shimmering placeholder with the same layout for use while data
 * loads. QuickActionButton passes its colours, icon, badge count and selection state to an
 * overload of the same name, and adds the click handling and the badge on top. Clicks go through a
 * remembered ClickListener, while the badge has its own click callback. Both composables read
 * AppTheme, so they must be called inside that theme.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.quickActions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.commonUiCompose.components.quickActions.QuickActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.base.clickListener.ClickListener
import de.talrato.c24.commonUiCompose.base.clickListener.DebouncedClickListener
import de.c24.bankapp.R

@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun QuickActionButton(
    title: String,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    /**
     * Inner icon of this button.
     */
    icon: FontAwesomeIcon? = null,
    badgeCount: Int? = null,
    primaryColor: Color = AppTheme.colors.primary,
    secondaryColor: Color = Color.White,
    onClick: () -> Unit = {},
    onLongClick: (() -> Unit)? = null,
    showLongClick: Boolean = true,
    selected: Boolean = false,
    showInfoIcon: Boolean = false,
    onInfoClick: () -> Unit = {},
    enabled: Boolean = true,
) {
    // The listener is remembered so the same instance is kept across recompositions, and every tap
    // on the button is routed through it.
    val clickListener: ClickListener = remember { DebouncedClickListener() }

    // The column only wraps its content's width, so the title's fillMaxWidth below spans the
    // button's width and centres under it.
    Column(
        modifier = modifier.wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            // Clipping comes before combinedClickable so the ripple follows the rounded outline.
            // The int argument is a percentage of the shorter side, so a 58 dp square would get
            // corners of about 8 dp. When enabled is false, both click and long click are off.
            // When showLongClick is false, long press has no handler even if onLongClick is set.
            // The selected flag is passed on as showSecondaryAction.
            QuickActionButton(
                modifier = Modifier
                    .clip(RoundedCornerShape(14))
                    .combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = true),
                        enabled = enabled,
                        onLongClick = if (showLongClick) onLongClick else null,
                        onClick = { clickListener.onClick(onClick) }
                    ),
                backgroundColor = primaryColor,
                showSecondaryAction = selected,
                icon = icon,
                badgeCount = badgeCount,
                alignment = alignment,
                contentColor = secondaryColor,
            )

            // Info badge in the top end corner of the button
            when (showInfoIcon) {
                // The badge is offset 8 dp right and 8 dp up so it sits on the button's corner,
                // and zIndex keeps it drawn above the button. The 2 dp padding inside the circular
                // background, around the 20 dp icon, gives a 24 dp circle. The badge stays
                // clickable even when the button is disabled.
                true -> Image(
                    painter = painterResource(R.drawable.ic_info_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .zIndex(1f)
                        .offset(x = 8.dp, y = (-8).dp)
                        .clip(CircleShape)
                        .background(primaryColor)
                        .padding(2.dp)
                        .graphicsLayer(clip = false)
                        .requiredSize(20.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(bounded = true),
                            enabled = true,
                            onClick = onInfoClick
                        ),
                    colorFilter = ColorFilter.tint(Color.White),
                )

                else -> Unit
            }
        }

        // Hyphens.Auto lets a long title break mid-word with a hyphen instead of overflowing the
        // narrow column.
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 2.dp, top = 8.dp, end = 2.dp, bottom = 2.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.label.copy(hyphens = Hyphens.Auto),
        )
    }
}

/**
 * The layout mirrors QuickActionButton, with a square where the button sits and a bar where the
 * title sits. Both cards use the same shimmer, and passing one in from outside lets several
 * placeholders share it.
 */
@Composable
public fun QuickActionPlaceholder(
    modifier: Modifier = Modifier,
    shimmer: Shimmer = rememberShimmer(ShimmerBounds.View),
) {
    Column(
        modifier = modifier.wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            // Because size comes before padding, the visible card is 56 dp square inside a 58 dp
            // slot.
            Card(
                modifier = Modifier
                    .size(58.dp)
                    .padding(1.dp)
                    .shimmer(shimmer),
                shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
            ) {}
        }

        // This uses the same padding as the title text. The bar itself is 60 by 16 dp, and its
        // slot is 64 by 26 dp.
        Card(
            modifier = Modifier
                .padding(start = 2.dp, top = 8.dp, end = 2.dp, bottom = 2.dp)
                .width(60.dp)
                .height(16.dp)
                .shimmer(shimmer),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
        ) {}
    }
}
