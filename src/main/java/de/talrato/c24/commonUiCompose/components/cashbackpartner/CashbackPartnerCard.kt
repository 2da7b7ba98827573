/*
 * Lays out one cashback partner row from plain values: callers pass formatted strings, and the
 * card only chooses what to show. The logo, a text column and the percentage sit in one row. The
 * column's weight gives it all the width that the 40dp logo and the percentage leave. The shared
 * shimmer keeps the loading logo in step with other placeholders that use the same instance.
 */
package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * One cashback partner: its logo (a shimmering box while it loads), the name, the subtitle or the
 * "always valid" label, and on the right the cashback percentage (accent coloured once the maximum
 * is reached). A partner with a query limit (maxProgress > 0) shows its progress bar and amount.
 */
@Composable
fun CashbackPartnerCard(
    title: String,
    iconUrl: String?,
    subTitle: String?,
    alwaysValidLabel: String?,
    percentage: String?,
    percentageMaxReached: Boolean,
    progress: Int,
    maxProgress: Int,
    progressAmount: String?,
    shimmer: Shimmer,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The loading box has the logo's 40dp size, so the row does not shift when the image
        // arrives.
        SubcomposeAsyncImage(
            model = iconUrl,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            loading = {
                Box(modifier = Modifier.size(40.dp).shimmer(shimmer).background(AppTheme.colors.textSecondary))
            },
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = AppTheme.typography.title)
            (subTitle ?: alwaysValidLabel)?.let {
                // The subtitle wins over the always-valid label; with both null, no second line is
                // drawn.
                Text(text = it, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
            }
            // The bar only appears for a positive maximum, which also keeps the division below
            // from dividing by zero; for example, progress 3 of maxProgress 10 gives 0.3.
            if (maxProgress > 0) {
                LinearProgressIndicator(
                    progress = { progress.toFloat() / maxProgress },
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                )
                progressAmount?.let { Text(text = it, style = AppTheme.typography.caption) }
            }
        }
        // With no percentage, the row ends at the text column.
        percentage?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = 8.dp),
                style = AppTheme.typography.title,
                color = if (percentageMaxReached) AppTheme.colors.accent else AppTheme.colors.primary,
            )
        }
    }
}
