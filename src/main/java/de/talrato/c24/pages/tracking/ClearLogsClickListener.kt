/*
 * Clears the stored logs on click, resets the view model's in-memory list to empty, then reapplies
 * filters so the visible list refreshes.
 */
package de.talrato.c24.pages.tracking

import android.view.View

class ClearLogsClickListener(private val fragment: DebugLogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.viewModel) {
            logCatRepositoryImpl.clear()
            logs = arrayListOf()
            applyFilters()
        }
    }
}
