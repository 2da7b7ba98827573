/*
 * Uses the chosen filter tab's label as the view model's search query and reapplies filters.
 * Unselect and reselect do nothing, so tapping the current tab again does not refresh.
 */
package de.talrato.c24.pages.tracking

import com.google.android.material.tabs.TabLayout

class DebugTabSelectedListener(private val fragment: DebugLogFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        with(fragment.viewModel) {
            searchQuery = tab.text.toString()
            applyFilters()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
