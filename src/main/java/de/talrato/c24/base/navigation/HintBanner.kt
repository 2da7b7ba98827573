package de.talrato.c24.base.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A hint above a screen's content: its headline over its body, on a rounded card. The banner is
 * keyed by [hint], so a new hint starts a new banner.
 */
@Composable
fun HintBanner(
    hint: Any,
    headline: () -> String,
    body: () -> String,
    modifier: Modifier = Modifier,
) {
    key(hint) {
        Column(
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(AppTheme.colors.backgroundTertiary)
                .padding(16.dp),
        ) {
            Text(text = headline(), style = MaterialTheme.typography.titleMedium)
            Text(text = body(), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
