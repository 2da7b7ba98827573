/*
 * Holds an information tile's data, a modifier and two flag words, and on each call runs
 * CreationSummaryInfoTile with them and the Composer it is given. The arity of 2 passed to Lambda
 * matches the two invoke parameters.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.composables.CreationSummaryInfoTile
import kotlin.jvm.internal.Lambda

class InfoTileContentLambda(
    val tileData: InvestmentOfferingCreationSummaryInformationTileData,
    val modifier: Modifier,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        CreationSummaryInfoTile(
            tileData,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            changedFlags2,
        )
    }
}
