package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import coil.compose.SubcomposeAsyncImageScope
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.material3.Card
import androidx.compose.foundation.shape.CircleShape
import coil.compose.shimmerModifier

// Loading slot of the partner image: a shimmering card of the icon's size.
class ShimmerImagePlaceholder(val shimmer: Shimmer) :
    (SubcomposeAsyncImageScope, coil.compose.AsyncImagePainter.State.Loading, Composer, Int) -> Unit {
    override fun invoke(
        asyncScope: SubcomposeAsyncImageScope,
        state: coil.compose.AsyncImagePainter.State.Loading,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when, of the bits in 0x281, just 0x80 is set and composer.skipping returns true;
        // 0x80 passes, 0x81 does not.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val shape = CircleShape
            val placeholderColor = AppTheme.colors(composer).placeholder
            // The same placeholder colour goes in as the disabled colour, so the card looks alike
            // in both states.
            val disabledPlaceholderColor = AppTheme.colors(composer).placeholder
            val cardColors = CardDefaults.cardColors(placeholderColor, 0L, disabledPlaceholderColor, composer, 0, 10)
            // 40f must match the icon size in CashbackPartnerContent.
            val modifier = androidx.compose.ui.Modifier.size(40f.dp).shimmerModifier(shimmer)
            Card(
                modifier,
                shape,
                cardColors,
                null,
                null,
                CashbackPartnerSingletons.shimmerCardContent,
                composer,
                196608,
                24,
            )
        }
    }
}
