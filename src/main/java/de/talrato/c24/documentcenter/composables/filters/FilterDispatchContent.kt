package de.talrato.c24.documentcenter.composables.filters

import androidx.compose.runtime.Composer
import de.talrato.c24.documentcenter.composables.filters.accountfilter.AccountFilterSheet
import de.talrato.c24.documentcenter.composables.filters.datefilter.DateFilterSheet
import de.talrato.c24.documentcenter.composables.filters.documenttypefilter.DocumentTypeSheet
import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.AccountFilters
import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentTypeFilters
import de.talrato.c24.documentcenter.pages.main.viewModel.FilterSection
import de.talrato.c24.documentcenter.pages.main.viewModel.YearFilters
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Shows the sheet matching the current filter section type.
 */
internal class FilterDispatchContent(
    private val filterState: FilterSection,
    private val screenState: MainScreenCallbacks,
    private val onClose: Function0<Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when inputs are unchanged and the composer allows skipping
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The first matching subtype wins. Every sheet gets the same screenState, onClose and
            // fixed trailing arguments.
            if (filterState is YearFilters) {
                composer.startReplaceableGroup(-1796130301)
                DateFilterSheet(filterState, screenState, onClose, null, composer, 8, 8)
                composer.endReplaceableGroup()
            } else if (filterState is DocumentTypeFilters) {
                composer.startReplaceableGroup(-1796000101)
                DocumentTypeSheet(filterState, screenState, onClose, null, composer, 8, 8)
                composer.endReplaceableGroup()
            } else if (filterState is AccountFilters) {
                composer.startReplaceableGroup(-1795868289)
                AccountFilterSheet(filterState, screenState, onClose, null, composer, 8, 8)
                composer.endReplaceableGroup()
            } else {
                // Any other FilterSection shows no sheet, yet still makes the same C and L pair so
                // every branch has one shape.
                composer.startReplaceableGroup(-1795774762)
                composer.endReplaceableGroup()
            }
        }
    }
}
