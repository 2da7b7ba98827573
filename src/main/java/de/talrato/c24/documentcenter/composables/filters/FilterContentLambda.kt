/*
 * Lets Compose rerun DocumentCenterSheet with the filter section, screen callbacks and close
 * action captured from its previous call.
 */
package de.talrato.c24.documentcenter.composables.filters

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.FilterSection
import kotlin.jvm.internal.Lambda

internal class FilterContentLambda(
    private val filterState: FilterSection,
    private val screenState: MainScreenCallbacks,
    private val onClose: Function0<Unit>,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The changed mask gets bit 0 set before updateChangedFlags, so 4 becomes 5, and the
        // incoming force argument is ignored.
        DocumentCenterSheet(
            filterState,
            screenState,
            onClose,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
