/*
 * Click callback for an account filter row that reports the row's id to screen.onSearchChanged;
 * the id is read from the data each time the action runs.
 */
package de.talrato.c24.documentcenter.composables.filters.accountfilter

import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.AccountFilterData
import kotlin.jvm.internal.Lambda

internal class AccountFilterSelectAction(
    private val screen: MainScreenCallbacks,
    private val viewModel: AccountFilterData
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        screen.onSearchChanged(viewModel.id)
    }
}
