/*
 * Wraps a category click as a Function1, forwarding the received id to onCategorySelected on the
 * view-model actions.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

class CategoryClickLambda(
    val viewModel: OverviewViewModelActions,
) : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        viewModel.onCategorySelected(it)
    }
}
