/*
 * Waits one and a half seconds, then hands the given months to the view model's refresh events in
 * a single emission.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterEntity
import kotlinx.coroutines.delay

class EmitMonthsWithDelay(
    private val viewModel: InterestCenterViewModel,
    private val months: List<InterestCenterEntity>
) {
    suspend operator fun invoke() {
        delay(1500)
        viewModel.refreshEvents.emit(
            months
        )
    }
}
