/*
 * Draws the loading slot that SubcomposeAsyncImage shows while the partner image loads: a 40 dp
 * circular card in the theme's placeholder color, animated by the caller's Shimmer through the
 * shimmer modifier. CashbackPartnerContent builds it with its own shimmer and passes it as the
 * loading lambda.
 */
package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import coil.compose.SubcomposeAsyncImageScope
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.material3.Card
import androidx.compose.foundation.shape.CircleShape
import com.valentinilk.shimmer.shimmer

// Loading slot of the partner image: a shimmering card of the icon's size.
class ShimmerImagePlaceholder(val shimmer: Shimmer) :
    @Composable (SubcomposeAsyncImageScope, coil.compose.AsyncImagePainter.State.Loading) -> Unit {
    @Composable
    override fun invoke(
        asyncScope: SubcomposeAsyncImageScope,
        state: coil.compose.AsyncImagePainter.State.Loading,
    ) {
        val shape = CircleShape
        val placeholderColor = AppTheme.colors.placeholder
        // The enabled and disabled container colors are both the placeholder color, so the card
        // looks the same in either state.
        val disabledPlaceholderColor = AppTheme.colors.placeholder
        val cardColors = CardDefaults.cardColors(containerColor = placeholderColor, disabledContainerColor = disabledPlaceholderColor)
        // 40 must match the icon size in CashbackPartnerContent.
        val modifier = androidx.compose.ui.Modifier.size(40.dp).shimmer(shimmer)
        // The card's content is the shared CashbackPartnerSingletons.shimmerCardContent.
        Card(
            modifier,
            shape,
            cardColors,
            content = CashbackPartnerSingletons.shimmerCardContent,
        )
    }
}
