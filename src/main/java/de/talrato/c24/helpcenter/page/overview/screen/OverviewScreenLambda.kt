/*
 * Captures the arguments of contactSection so Compose can run it again as a restart lambda taking
 * a Composer and flags; the changed value given at invoke is ignored in favour of the captured
 * changedBits.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.runtime.Composer
import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions
import androidx.compose.runtime.updateChangedFlags

class OverviewScreenLambda(
    val expanded: Boolean,
    val viewModel: OverviewViewModelActions,
    val onBack: () -> Unit,
    val title: String,
    val showIcon: Boolean,
    val changedBits: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(c: Composer?, changed: Int) {
        // Setting bit 0 forces the scope to recompose with the captured flags
        OverviewComposables.contactSection(expanded, viewModel, onBack, title, showIcon, (c), updateChangedFlags(changedBits or 1))
    }
}
