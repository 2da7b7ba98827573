/*
 * Replays an AccountFilter call during recomposition, holding the filter data, callbacks, enabled
 * and selected flags, modifier, icon data and both bitmasks from the original call.
 */
package de.talrato.c24.documentcenter.composables.filters.accountfilter

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.AccountFilterData
import kotlin.jvm.internal.Lambda

internal class AccountFilterItemContent(
    private val viewModel: AccountFilterData,
    private val screen: MainScreenCallbacks,
    private val isEnabled: Boolean,
    private val modifier: Modifier,
    private val iconData: PocketIconData,
    private val isSelected: Boolean,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Here the composer comes before the masks, unlike the DocumentActionRow call. changed is
        // or-ed with 1, so 2 becomes 3, and default is passed through unchanged.
        AccountFilter(
            viewModel,
            screen,
            isEnabled,
            modifier,
            iconData,
            isSelected,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
