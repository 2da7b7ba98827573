/*
 * Same as the click action, but shaped to accept a Boolean such as a toggle's new state.
 */
package de.talrato.c24.documentcenter.composables.filters.accountfilter

import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.AccountFilterData
import kotlin.jvm.internal.Lambda

internal class AccountFilterSelectHandler(
    private val screen: MainScreenCallbacks,
    private val viewModel: AccountFilterData
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * The Boolean is ignored, so true and false both send the same id to onSearchChanged.
     */
    override fun invoke(it: Boolean) {
        screen.onSearchChanged(viewModel.id)
    }
}
