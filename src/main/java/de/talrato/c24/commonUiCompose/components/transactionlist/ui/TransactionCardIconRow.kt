/*
 * Draws a full-width rounded card with one row: a chevron image, the title taking the remaining
 * width and, only if showInfoIcon is true, a tinted info image whose tap calls onInfoClick. All
 * three inputs are fixed at construction and drawn again on each composition. The file-wide
 * DEPRECATION_ERROR suppression lets calls marked at that deprecation level compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.transactionlist.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size

/**
 * Card with an icon, a title label and an optional clickable info icon
 */
internal class TransactionCardIconRow(
    private val title: String,
    private val showInfoIcon: Boolean,
    private val onInfoClick: () -> Unit
) {
    /**
     * Declared as an extension on ColumnScope, so it can only be invoked where a ColumnScope
     * receiver is in scope, with the instance as dispatch receiver.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // fillMaxWidth(1f) comes before padding, so the visible card spans the parent's width
        // minus 16dp on each side, with 8dp above and below.
        Card(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.colors.cardBackground
            )
        ) {
            Row(
                Modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(R.drawable.ic_chevron_right_light),
                    null,
                    Modifier
                        .padding(horizontal = 4.dp)
                        .requiredSize(30.dp)
                )
                // weight(1f) gives the title all the width left after the images, which pushes the
                // info icon to the row's end.
                Text(
                    text = title,
                    style = AppTheme.dimensions.titleTextStyle,
                    modifier = Modifier.weight(1f)
                )
                if (showInfoIcon) {
                    // Padding is applied inside the 24dp size, leaving a 24 − 2 × 4 = 16dp-wide
                    // area for the icon and its click target. The interaction source is remembered
                    // so it survives recomposition, and the unbounded ripple may spread past the
                    // icon's bounds.
                    Image(
                        painter = painterResource(R.drawable.ic_info_circle_light),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .padding(horizontal = 4.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(bounded = false)
                            ) {
                                onInfoClick()
                            },
                        colorFilter = ColorFilter.tint(AppTheme.colors.infoIconTint)
                    )
                }
            }
        }
    }
}
