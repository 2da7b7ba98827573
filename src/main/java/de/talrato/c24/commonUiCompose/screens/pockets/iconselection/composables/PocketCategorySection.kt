/*
 * Draws one collapsible icon category as a clipped, surface-colored header row that shows its name
 * and a rotating arrow. Clicking the row or the arrow reports the category to the callback. The
 * composable keeps no expand state of its own, so the caller must pass a category with isExpanded
 * changed before the shape and arrow update.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextOverflow
import de.talrato.c24.base.pockets.data.PocketIconCategoryData
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun renderCategory(
    onExpandStateChangedCallback: (category: PocketIconCategoryData) -> Unit,
    pocketIconCategory: PocketIconCategoryData,
    modifier: Modifier = Modifier,
    ) {
    // Only the top corners stay rounded while the category is expanded
    val shape = if (!pocketIconCategory.isExpanded) {
        RoundedCornerShape(AppTheme.dimensions.cornerRadius)
    } else {
        RoundedCornerShape(
            topStart = AppTheme.dimensions.cornerRadius,
            topEnd = AppTheme.dimensions.cornerRadius,
        )
    }

    // Clip comes before background so the surface color is painted inside the rounded shape rather
    // than as a full rectangle.
    Column(
        modifier
            .clip(shape)
            .background(AppTheme.colors.surface)
    ) {
        Row(
            Modifier.clickable { onExpandStateChangedCallback(pocketIconCategory) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // As the only weighted child, the text takes all the width left after the arrow
            // button, wraps to two lines and then ellipsizes.
            Text(
                text = pocketIconCategory.name,
                modifier = Modifier
                    .padding(AppTheme.dimensions.contentPadding)
                    .weight(0.5f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.title,
            )
            // When expanded, the right arrow is turned to point down (90°); when collapsed, it
            // points up (270°). On each toggle the angle animates linearly over 200 ms, for
            // example from 270 through 180 to 90.
            val targetRotation by rememberUpdatedState(if (pocketIconCategory.isExpanded) 90f else 270f)
            val rotation by animateFloatAsState(
                targetValue = targetRotation,
                animationSpec = tween(durationMillis = 200, easing = LinearEasing),
                label = "",
            )
            // Uses the same callback and category as the row click, wrapped in a zero-argument
            // action because IconButton's onClick takes no parameters.
            IconButton(
                onClick = CategorySelectAction(onExpandStateChangedCallback, pocketIconCategory),
                modifier = Modifier.rotate(rotation),
            ) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = null,
                )
            }
        }
    }
}
