package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda

/**
 * This has no Column of its own. Both Texts stack inside the column provided by the caller's
 * ColumnScope.
 */
class InfoTileLambda(
    val tileData: InvestmentOfferingCreationSummaryInformationTileData,
) : Lambda<Unit>(3),
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        columnScope.apply {
            // The title comes first and uses the accent colour with the title style.
            Text(
                text = tileData.title,
                color = AppTheme.getColors(composer).accent,
                style = AppTheme.getTypography(composer).titleStyle,
            )

            // No colour is set here, so the subtitle keeps Text's default colour.
            Text(
                text = tileData.subtitle,
                style = AppTheme.getTypography(composer).bodyStyle,
            )
        }
    }
}
