/*
 * Shows a shimmering placeholder row in a lazy list while isLoading is true and animates it in and
 * out with the supplied transitions. It is the counterpart of AccountListItems, whose row is
 * visible only when isLoading is false, so the two swap at each change of the loading flag. The
 * Shimmer passed in is handed unchanged to CreationAccountShimmer.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.CreationAccountShimmer

@Composable
internal fun ShimmerListItem(
    itemScope: LazyItemScope,
    isLoading: Boolean,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    shimmer: Shimmer,
) {
  AnimatedVisibility(
          visible = isLoading, enter = enterTransition, exit = exitTransition) {
        CreationAccountShimmer(
                modifier =
                        with(itemScope) {
                          // Only start and end padding, with animateItem taken from the
                          // LazyItemScope receiver.
                          Modifier.padding(
                                  start = AppTheme.getDimensions().medium,
                                  end = AppTheme.getDimensions().medium,
                              )
                              .animateItem()
                        },
                shimmer = shimmer,
        )
      }
}
