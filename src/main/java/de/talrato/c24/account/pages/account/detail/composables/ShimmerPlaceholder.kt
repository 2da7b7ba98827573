package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The loading placeholder of the account detail: a shimmering block in the placeholder colour,
 * shown while the account is not loaded yet.
 */
@Composable
fun ShimmerPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppTheme.shapes.standard)
            .height(80.dp)
            .clip(RoundedCornerShape(AppTheme.shapes.standard))
            .shimmer()
            .background(AppTheme.colors.placeholder),
    )
}
