/*
 * Draws a summary row made of a label, a value and an edit icon, plus a loading placeholder row
 * that copies its layout with two shimmering cards. SummaryRow gives the label and value equal
 * weights and the same paddings that ShimmerTiles gives its two cards. ShimmerTiles ends with a
 * fixed-width spacer where SummaryRow has its icon. Because of this, placeholders and real rows
 * line up column for column when one replaces the other. Passing one Shimmer instance to every
 * placeholder card makes them all animate as a single effect.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.investmentoffering.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.base.navigation.clickableSingleWithInteraction
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * Composable function to display a summary row with label, value, and edit icon.
 *
 * @param label The label of the summary entry
 * @param value The value/information to display
 * @param modifier Optional modifier for styling and layout
 * @param enabled Whether the edit icon is highlighted and clickable
 * @param visible Whether the edit icon is shown
 * @param onClick Callback invoked when edit icon is clicked
 */
@Composable
fun SummaryRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    visible: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Label and value each take weight 1f, so they split equally whatever width the icon leaves.
    // Auto hyphenation lets long German-style compound words break rather than overflow their
    // half.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Label
        Text(
            text = label,
            style = AppTheme.typography.labelMedium.copy(hyphens = Hyphens.Auto),
            modifier = Modifier
                .padding(end = AppTheme.spacing.medium)
                .weight(1f)
                .fillMaxWidth()
        )

        // Value
        Text(
            text = value,
            style = AppTheme.typography.bodyMedium.copy(hyphens = Hyphens.Auto),
            modifier = Modifier
                .padding(start = AppTheme.spacing.medium, end = AppTheme.spacing.medium)
                .weight(1f)
                .fillMaxWidth()
        )

        // Edit icon
        // Make the icon clickable with a ripple effect
        FontAwesomeIcon(
            iconCode = FontAwesomeIcon.EDIT.code,
            modifier = Modifier
                .alpha(if (visible) 1f else 0f)
                .clickableSingleWithInteraction(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = false),
                    enabled = enabled,
                    onClick = remember(onClick) { { onClick?.invoke() } }
                ),
            color = if (enabled) AppTheme.colors.primary else AppTheme.colors.disabled,
            size = 16.dp,
        )
    }
}

/**
 * Placeholder version of SummaryRow: it shows one shimmering bar where the label goes and one
 * where the value goes.
 */
@Composable
fun ShimmerTiles(shimmerInstance: Shimmer, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Matches the label slot: the same end padding and weight as the label Text in SummaryRow.
        Card(
            shape = RoundedCornerShape(AppTheme.spacing.large),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.shimmerBackground),
            modifier = Modifier
                .padding(end = AppTheme.spacing.medium)
                .height(with(LocalDensity.current) { AppTheme.typography.bodyMedium.fontSize.toDp() })
                .weight(1f)
                .fillMaxWidth()
                .shimmer(shimmerInstance),
        ) {}
        // Matches the value slot: the same start and end padding and weight as the value Text in
        // SummaryRow.
        Card(
            shape = RoundedCornerShape(AppTheme.spacing.large),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.shimmerBackground),
            modifier = Modifier
                .padding(start = AppTheme.spacing.medium, end = AppTheme.spacing.medium)
                .height(with(LocalDensity.current) { AppTheme.typography.bodyMedium.fontSize.toDp() })
                .weight(1f)
                .fillMaxWidth()
                .shimmer(shimmerInstance),
        ) {}
        // Takes the place of the edit icon, so the two bars end at about the same x as the real
        // label and value.
        Spacer(modifier = Modifier.width(AppTheme.spacing.extraLarge))
    }
}
