/*
 * Holds a Shimmer, a modifier and two flag words, and on each call runs CreationSummaryShimmer
 * with them and the Composer it is given.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.documentcenter.composables.CreationSummaryShimmer
import kotlin.jvm.internal.Lambda

class ShimmerContentLambda(
    val shimmer: Shimmer,
    val modifier: Modifier,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The arguments follow the same order as in ShimmerCardLambda. The first flag word gains
        // its low bit, so 8 becomes 9, and the second is passed as stored.
        CreationSummaryShimmer(
            updateChangedFlags(changedFlags or 1),
            changedFlags2,
            composer,
            modifier,
            shimmer,
        )
    }
}
