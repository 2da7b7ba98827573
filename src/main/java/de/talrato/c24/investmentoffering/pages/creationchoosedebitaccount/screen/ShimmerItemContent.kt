/*
 * Draws one placeholder bar for a lazy list item. AnimatedVisibility shows or hides it using the
 * caller's transitions. The bar is an empty card with the shimmer effect drawn over it. Its size
 * copies a line of placeholder text, so it stands in for text that has not yet loaded.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.ShimmerItemContent(visible: Boolean, enter: EnterTransition, exit: ExitTransition, shimmer: Shimmer) {
    AnimatedVisibility(
        visible = visible,
        enter = enter,
        exit = exit,
    ) {
        Card(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.spacingMedium,
                    top = AppTheme.dimensions.spacingLarge,
                    end = AppTheme.dimensions.spacingMedium,
                    bottom = AppTheme.dimensions.spacingMedium,
                )
                .fillMaxWidth(0.8f)
                .height(with(LocalDensity.current) { AppTheme.typography.placeholder.fontSize.toDp() })
                .shimmer(shimmer)
                .animateItemPlacement(),
            shape = RoundedCornerShape(AppTheme.dimensions.spacingMedium),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.shimmerBackground),
            content = EmptyCardContent,
        )
    }
}
