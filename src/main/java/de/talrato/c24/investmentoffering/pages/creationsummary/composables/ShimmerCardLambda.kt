/*
 * Holds a Shimmer, a modifier and two flag words, and on each call runs ShimmerCreationSummary
 * with them and the Composer it is given.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.documentcenter.composables.filters.ShimmerCreationSummary
import kotlin.jvm.internal.Lambda

class ShimmerCardLambda(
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
        // Flags go first, then the Composer, modifier and Shimmer. The first flag word gets its
        // low bit set, so 2 becomes 3.
        ShimmerCreationSummary(
            updateChangedFlags(changedFlags or 1),
            changedFlags2,
            composer,
            modifier,
            shimmer,
        )
    }
}
