/*
 * Lazy-list item content that ignores its LazyItemScope and renders SkeletonContent for every item
 * it is used for.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import de.talrato.c24.loan.pages.overview.composeables.SkeletonContent

// ItemContentLambda
internal object ItemContentLambda : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        SkeletonContent()
    }
}
