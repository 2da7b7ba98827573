/*
 * Suspending function object that forwards each received list unchanged to the view model's
 * refresh events, so it can serve as a callback.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterEntity

class EmitOverviewList(
    private val viewModel: InterestCenterViewModel,
) : suspend (List<InterestCenterEntity>) -> Unit {
    override suspend operator fun invoke(list: List<InterestCenterEntity>) {
        viewModel.refreshEvents.emit(
            list
        )
    }
}
