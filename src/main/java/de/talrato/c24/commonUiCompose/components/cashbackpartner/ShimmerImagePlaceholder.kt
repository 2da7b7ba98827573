package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.compose.foundation.layout.b2
import androidx.compose.material3.I1
import androidx.compose.runtime.Composer
import coil.compose.SubcomposeAsyncImageScope
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

// Loading slot of the partner image: a shimmering card of the icon's size.
class ShimmerImagePlaceholder(val shimmer: Shimmer) :
    (SubcomposeAsyncImageScope, coil.compose.k, Composer, Int) -> Unit {
    override fun invoke(
        asyncScope: SubcomposeAsyncImageScope,
        state: coil.compose.k,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when, of the bits in 0x281, just 0x80 is set and composer.b() returns true;
        // 0x80 passes, 0x81 does not.
        if ((changed and 0x281) == 128 && composer.b()) {
            composer.j()
        } else {
            val shape = androidx.compose.foundation.shape.j.a
            val placeholderColor = AppTheme.colors(composer).placeholder
            // The same placeholder colour goes in as the disabled colour, so the card looks alike
            // in both states.
            val disabledPlaceholderColor = AppTheme.colors(composer).placeholder
            val cardColors = I1.a(placeholderColor, 0L, disabledPlaceholderColor, composer, 0, 10)
            // 40f must match the icon size in CashbackPartnerContent.
            val modifier = coil.compose.f.Q(b2.p(androidx.compose.ui.r.a, 40f), shimmer)
            androidx.compose.material.icons.filled.a_2.c(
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
