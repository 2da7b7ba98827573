package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import de.talrato.c24.loan.pages.overview.composeables.OverviewSkeletons

// ItemContentLambda
internal object ItemContentLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Every item drawn through this lambda shows the same skeleton, whatever its scope or
     * position.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        OverviewSkeletons.SkeletonContent()
    }
}
