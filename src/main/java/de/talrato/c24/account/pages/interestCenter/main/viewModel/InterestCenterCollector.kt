/*
 * Decides what overview list to pass downstream each time new interest data arrives. It compares
 * the incoming list with the one last stored in the view model's interestItems. When the most
 * recent totals and the monthly entries have both changed, it launches EmitMonthsWithDelay with
 * the new data. In that case it emits the previous list with only the newest year's totals
 * applied. Otherwise it forwards the new list unchanged. Either way, interestItems becomes the
 * full new list before the downstream emit.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class InterestCenterCollector(
    private val downstream: FlowCollector<List<InterestCenterEntity>>,
    private val viewModel: InterestCenterViewModel,
) : FlowCollector<List<InterestCenterEntity>> {
    override suspend fun emit(value: List<InterestCenterEntity>) {
        val new = value
        val old = viewModel.interestItems

        // An empty old or new list, as on the first emission, counts as unchanged, so the incoming
        // list passes straight through.
        val hasChanged = if (old.isEmpty() || new.isEmpty()) {
            false
        } else {
            // Accessing element at position 0 in both lists and compare them
            val interestBeforeUpdate = old.firstOrNull()?.interestTotal to old.firstOrNull()?.interestReceived
            val interestAfterUpdate = new.firstOrNull()?.interestTotal to new.firstOrNull()?.interestReceived

            val yearHasChanged = interestBeforeUpdate != interestAfterUpdate

            val oldMonthlyEntries = old.flatMap { it.months }
            val newMonthlyEntries = new.flatMap { it.months }

            // Size growth is tested separately below, so this only catches edits at equal length;
            // a shorter new list never counts as changed.
            val hasChangedEntry = oldMonthlyEntries != newMonthlyEntries &&
                    oldMonthlyEntries.size == newMonthlyEntries.size

            // Array has changed when new entries have been added or an previous entry has changed
            yearHasChanged && (oldMonthlyEntries.size < newMonthlyEntries.size || hasChangedEntry)
        }

        val valueToEmit = if (hasChanged) {
            viewModel.viewModelScope.launch { EmitMonthsWithDelay(viewModel, value)() }

            // Take over the totals of the most recent year into the previous overview
            val newYearlyOverview = old.toMutableList()
            // maxBy cannot fail here, because this branch requires a non-empty new list.
            val newMostRecentYear = new.maxBy { it.year }

            val foundKey = newYearlyOverview.indexOfFirst { it.year == newMostRecentYear.year }

            if (foundKey >= 0) {
                newYearlyOverview[foundKey] = newYearlyOverview[foundKey].copy(
                    interestTotal = newMostRecentYear.interestTotal,
                    interestReceived = newMostRecentYear.interestReceived,
                    interestPreliminary = newMostRecentYear.interestPreliminary,
                )
            } else {
                // A year missing from the old list is appended without months, so only its totals
                // show in this emission.
                newYearlyOverview += newMostRecentYear.copy(months = listOf())
            }
            newYearlyOverview
        } else {
            value
        }

        // The full list is stored, not the trimmed one emitted, so the next comparison starts from
        // the real latest data.
        viewModel.interestItems = value
        downstream.emit(valueToEmit)
    }
}
