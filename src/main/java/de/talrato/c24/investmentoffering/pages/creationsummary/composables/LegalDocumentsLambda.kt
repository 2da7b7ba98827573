/*
 * Holds a legal document list, its click callback, a modifier, an enabled flag and two flag words,
 * and on each call runs LegalDocumentsList with them and the Composer it is given.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.composables.filters.LegalDocumentsList
import kotlin.jvm.internal.Lambda

class LegalDocumentsLambda(
    val documents: List<InvestmentOfferingCreationSummaryLegalDocument>,
    val onDocumentClick: (String, String) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        LegalDocumentsList(
            documents,
            onDocumentClick,
            modifier,
            enabled,
            composer,
            updateChangedFlags(changedFlags or 1),
            changedFlags2,
        )
    }
}
